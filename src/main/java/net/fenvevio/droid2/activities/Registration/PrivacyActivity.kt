/*
 * Shows the privacy statement full screen, choosing its text from the stored account type or, when
 * that is Undefined, from the SIM country. It leaves with a slide-down whether it is closed by the
 * cross or by back.
 */
package net.fenvevio.droid2.activities.Registration

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.databinding.ActivityPrivacyBinding
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.models.AccountType
import net.fenvevio.droid2.services.DeviceService

/**
 * The privacy statement, picked by account type as TermsActivity picks the terms: BACS (GB, GG, JE)
 * gets PolicyTextGB, CreditCard (US) PolicyTextUS, anything else PolicyText.
 */
class PrivacyActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityPrivacyBinding>(this, R.layout.activity_privacy)

        var accountType = Settings.getAccountType(this)
        // Only an Undefined stored type is replaced, and only when the SIM gives a country.
        // Otherwise the type stays Undefined and falls through to PolicyText. Example: Undefined
        // with SIM "JE" becomes BACS, which shows PolicyTextGB.
        if (accountType == AccountType.Undefined && DeviceService.getInstance().countryFromSim != null)
            accountType = when (DeviceService.getInstance().countryFromSim) {
                "GB", "GG", "JE" -> AccountType.BACS
                "US" -> AccountType.CreditCard
                else -> AccountType.SEPA
            }
        binding.textView28.text = getString(R.string.PrivacyTitle)
        binding.textView17.text = getString(
            when (accountType) {
                AccountType.BACS -> R.string.PolicyTextGB
                AccountType.CreditCard -> R.string.PolicyTextUS
                else -> R.string.PolicyText
            }
        )
        binding.imageButtonClose.setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super so that this finish uses these animations: noanim for the screen
        // coming back underneath and slideout_to_bottom for this one.
        overridePendingTransition(R.anim.noanim, R.anim.slideout_to_bottom)
    }
}
