/*
 * Shows the terms text that matches the user's payment account type and colours the status bar.
 * The account type comes from the saved setting. When that is Undefined, the SIM country decides.
 */
package net.fenvevio.droid2.activities.Registration

import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.databinding.ActivityTermsBinding
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.models.AccountType
import net.fenvevio.droid2.services.DeviceService

class TermsActivity : BaseActivity() {
    private var _binding: ActivityTermsBinding? = null

    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView<ActivityTermsBinding>(this, R.layout.activity_terms)

        val window = window
        // This flag is needed for the statusBarColor set on the next line to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)

        // The saved type wins. Otherwise a SIM country of GB, GG or JE gives BACS, US gives
        // CreditCard, and any other code gives SEPA; for example, "DE" gives SEPA. With no SIM
        // country the type stays Undefined.
        var accountType = AccountType.Undefined
        if (Settings.getAccountType(this)!= AccountType.Undefined)
            accountType = Settings.getAccountType(this)
        else if (DeviceService.getInstance().countryFromSim != null)
            accountType = when(DeviceService.getInstance().countryFromSim) {
                "GB", "GG", "JE" -> AccountType.BACS
                "US" -> AccountType.CreditCard
                else -> AccountType.SEPA
            }

        // Both SEPA and Undefined fall through to the general TermsText.
        if (accountType == AccountType.BACS)
            binding.textView17.text = getString(R.string.TermsTextGB)
        else if (accountType == AccountType.CreditCard)
            binding.textView17.text = getString(R.string.TermsTextUS)
        else
            binding.textView17.text = getString(R.string.TermsText)

        (binding.imageButtonClose).setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The close button shares this path, so both close and back slide the screen out to the
        // bottom.
        overridePendingTransition(R.anim.noanim, R.anim.slideout_to_bottom)
    }
}
