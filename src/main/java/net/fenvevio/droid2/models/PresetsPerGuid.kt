package net.fenvevio.droid2.models

import net.fenvevio.droid2.activities.ChangePresetAmountActivity

class PresetsPerGuid(guid: String) {
    var Guid: String
    var Enabled: Boolean? = null
    var Presets: Array<ChangePresetAmountActivity.Preset>

    init {
        // Every new instance gets presets 1 to 3 worth 2.5, 7.5 and 12.5, and starts disabled.
        Presets = arrayOf(ChangePresetAmountActivity.Preset(1, 2.5), ChangePresetAmountActivity.Preset(2, 7.5), ChangePresetAmountActivity.Preset(3, 12.5))
        Enabled = false
        Guid = guid
    }
}
