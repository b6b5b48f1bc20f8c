package net.fenvevio.droid2.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.databinding.ActivitySetupPresetAmountBinding
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.models.PresetsPerGuid

/**
 * Switches the amount presets on or off for this user and opens the presets themselves.
 */
class SetupPresetAmountActivity : BaseActivity() {
    private lateinit var binding: ActivitySetupPresetAmountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setup_preset_amount)
        binding.activity = this
        binding.backButton.setOnClickListener { onBackPressed() }
        binding.switch2.isChecked = presets().enabled == true
        showChangePresets(binding.switch2.isChecked)
        binding.llChangePresets.setOnClickListener {
            startActivity(Intent(this, ChangePresetAmountActivity::class.java))
            overridePendingTransition(R.anim.slidein_from_right, R.anim.noanim)
        }
    }

    /** Called by the layout's switch: stores the choice for the logged-in user. */
    fun onCheckedChanged(checked: Boolean) {
        val presets = presets()
        presets.enabled = checked
        Settings.setPresets(presets, this)
        showChangePresets(checked)
    }

    /** The stored presets of this user, or new ones (switched off) when none are stored. */
    private fun presets(): PresetsPerGuid = Settings.getPresets(this) ?: PresetsPerGuid(Settings.getUser(this).guid!!)

    private fun showChangePresets(enabled: Boolean) {
        binding.llChangePresets.visibility = if (enabled) View.VISIBLE else View.GONE
    }
}
