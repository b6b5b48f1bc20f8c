/*
 * Preset amounts stored per guid and serialized by Gson under capitalized keys; a newly
 * constructed instance starts disabled with three default presets, numbered 1 to 3.
 */
package net.fenvevio.droid2.models

import com.google.gson.annotations.SerializedName
import net.fenvevio.droid2.activities.ChangePresetAmountActivity

class PresetsPerGuid(guid: String) {
    @SerializedName("Guid") var guid: String
    @SerializedName("Enabled") var enabled: Boolean? = null
    @SerializedName("Presets") var presets: Array<ChangePresetAmountActivity.Preset>

    init {
        presets = arrayOf(ChangePresetAmountActivity.Preset(1, 2.5), ChangePresetAmountActivity.Preset(2, 7.5), ChangePresetAmountActivity.Preset(3, 12.5))
        enabled = false
        this.guid = guid
    }
}
