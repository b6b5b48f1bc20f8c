/*
 * Builds and shows a list of frequently asked questions whose entries depend on the user's payment
 * account type. onCreate inflates the data-bound layout, records an open event and wires the close
 * button. onStart runs after onCreate: it resolves the account type, from the saved setting first
 * and the SIM country second, and fills a FAQAdapter with question and answer string pairs in a
 * fixed order. The screen slides down on entry and slides up when leaving through back.
 */
package net.fenvevio.droid2.activities.FAQ

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.databinding.ActivityFaqBinding
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.models.AccountType
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.LoggingService

class FAQActivity : BaseActivity() {

    /**
     * Set in onCreate; because binding uses !!, it must only be read after that, which onStart and
     * later callbacks satisfy.
     */
    var _binding: ActivityFaqBinding? = null
    val binding get() = _binding!!
    /**
     * Rebuilds the whole list each time the activity becomes visible, so a changed saved account
     * type shows up on return.
     */
    override fun onStart() {
        super.onStart()
        val faqItems = ArrayList<FAQItem>()

        // A saved type wins, and otherwise the SIM country decides; with neither, the type stays
        // Undefined, which gets only the shared entries, the default answer for FAQvraag0 and no
        // terms or privacy items.
        var accountTypeToon = AccountType.Undefined
        if (Settings.getAccountType(this) != AccountType.Undefined)
            accountTypeToon = Settings.getAccountType(this)
        else if (DeviceService.getInstance().countryFromSim != null) {
            // Example: SIM country JE maps to BACS and US to CreditCard, and any other non-null
            // code, such as NL, falls through to SEPA.
            accountTypeToon = when (DeviceService.getInstance().countryFromSim) {
                "GB" -> AccountType.BACS
                "GG" -> AccountType.BACS
                "JE" -> AccountType.BACS
                "US" -> AccountType.CreditCard
                else -> AccountType.SEPA
            }
        }

        // BACS users get one extra entry at the very top of the list.
        if (accountTypeToon == AccountType.BACS)
            faqItems.add(FAQItem(getString(R.string.FAQVraagDDI), getString(R.string.FAQAntwoordDDI)));
        // Only CreditCard gets the US answer; BACS, SEPA and Undefined all share the default one.
        if (accountTypeToon == AccountType.CreditCard)
            faqItems.add(FAQItem(getString(R.string.FAQvraag0), getString(R.string.FAQantwoord0US)));
        else
            faqItems.add(FAQItem(getString(R.string.FAQvraag0), getString(R.string.FAQantwoord0)))
        faqItems.add(FAQItem(getString(R.string.FAQHowDoesGivingWork), getString(R.string.AnswerHowDoesGivingWork)))
        faqItems.add(FAQItem(getString(R.string.FAQQuestion14), getString(R.string.FAQAnswer14)))
        faqItems.add(FAQItem(getString(R.string.FAQWhyBluetoothEnabledQ), getString(R.string.FAQWhyBluetoothEnabledA)))
        faqItems.add(FAQItem(getString(R.string.FAQHowDoesManualGivingWork), getString(R.string.AnswerHowDoesManualGivingWork)))
        faqItems.add(FAQItem(getString(R.string.KerkdienstGemistQuestion), getString(R.string.KerkdienstGemistAnswer)))
        faqItems.add(FAQItem(getString(R.string.FAQVraag16), getString(R.string.FAQAntwoord16)))

        // From here each paired branch adds a GB variant for BACS, a general variant for SEPA, and
        // nothing for CreditCard or Undefined.
        if (accountTypeToon == AccountType.BACS)
            faqItems.add(FAQItem(getString(R.string.FAQvraag5), getString(R.string.FAQantwoord5GB)));
        else if (accountTypeToon == AccountType.SEPA)
            faqItems.add(FAQItem(getString(R.string.FAQvraag5), getString(R.string.FAQantwoord5)));

        if (accountTypeToon == AccountType.BACS)
            faqItems.add(FAQItem(getString(R.string.FAQQuestion12), getString(R.string.FAQAnswer12GB)));
        else if (accountTypeToon == AccountType.SEPA)
            faqItems.add(FAQItem(getString(R.string.FAQQuestion12), getString(R.string.FAQAnswer12)));

        faqItems.add(FAQItem(getString(R.string.FAQvraag9), getString(R.string.FAQantwoord9)))

        if (accountTypeToon == AccountType.BACS)
            faqItems.add(FAQItem(getString(R.string.FAQvraag15GB), getString(R.string.FAQantwoord15GB)));
        else if (accountTypeToon == AccountType.SEPA)
            faqItems.add(FAQItem(getString(R.string.FAQvraag15), getString(R.string.FAQantwoord15)));

        if (accountTypeToon == AccountType.BACS)
            faqItems.add(FAQItem(getString(R.string.QuestionHowDoesRegisteringWorks), getString(R.string.AnswerHowDoesRegistrationWorkGB)));
        else if (accountTypeToon == AccountType.SEPA)
            faqItems.add(FAQItem(getString(R.string.QuestionHowDoesRegisteringWorks), getString(R.string.AnswerHowDoesRegistrationWork)));

        faqItems.add(FAQItem(getString(R.string.FAQQuestion11), getString(R.string.FAQAnswer11)));
        faqItems.add(FAQItem(getString(R.string.FaqVraag10), getString(R.string.FaqAntwoord10)));
        faqItems.add(FAQItem(getString(R.string.FAQvraag3), getString(R.string.FAQantwoord3)));
        faqItems.add(FAQItem(getString(R.string.FAQvraag8), getString(R.string.FAQantwoord8)))
        faqItems.add(FAQItem(getString(R.string.FAQvraag1), getString(R.string.FAQantwoord1)))
        faqItems.add(FAQItem(getString(R.string.FAQvraag2), getString(R.string.FAQantwoord2)))
        faqItems.add(FAQItem(getString(R.string.FAQvraag4), getString(R.string.FAQantwoord4)))
        faqItems.add(FAQItem(getString(R.string.FAQvraag6), getString(R.string.FAQantwoord6)));

        if (accountTypeToon == AccountType.BACS)
            faqItems.add(FAQItem(getString(R.string.FAQvraag7), getString(R.string.FAQantwoord7GB)));
        else if (accountTypeToon == AccountType.SEPA)
            faqItems.add(FAQItem(getString(R.string.FAQvraag7), getString(R.string.FAQantwoord7)));

        faqItems.add(FAQItem(getString(R.string.FAQuestAnonymity), getString(R.string.FAQanswerAnonymity)));
        faqItems.add(FAQItem(getString(R.string.QuestionWhyAreMyDataStored), getString(R.string.AnswerWhyAreMyDataStored)));

        // Terms and privacy texts are picked per account type; CreditCard gets only these two,
        // without the FAQvraag18 entry, and Undefined gets none.
        if (accountTypeToon == AccountType.BACS) {
            faqItems.add(FAQItem(getString(R.string.FAQvraag18), getString(R.string.FAQantwoord18GB)));
            faqItems.add(FAQItem(getString(R.string.TermsTitle), getString(R.string.TermsTextGB)));
            faqItems.add(FAQItem(getString(R.string.PrivacyTitle), getString(R.string.PolicyTextGB)));
        } else if (accountTypeToon == AccountType.SEPA) {
            faqItems.add(FAQItem(getString(R.string.FAQvraag18), getString(R.string.FAQAntwoord18)));
            faqItems.add(FAQItem(getString(R.string.TermsTitle), getString(R.string.TermsText)));
            faqItems.add(FAQItem(getString(R.string.PrivacyTitle), getString(R.string.PolicyText)));
        } else if(accountTypeToon == AccountType.CreditCard) {
            faqItems.add(FAQItem(getString(R.string.TermsTitle), getString(R.string.TermsTextUS)));
            faqItems.add(FAQItem(getString(R.string.PrivacyTitle), getString(R.string.PolicyTextUS)));
        }
        // The adapter receives the faq_item row layout and the list in exactly the order built
        // above.
        val adapter =
            FAQAdapter(this, R.layout.faq_item, faqItems)
        binding.lstFaqItems.setAdapter(adapter)
    }

    /**
     * Both toolbar helpers look the view up by id on each call; GONE also frees the toolbar's
     * layout space, unlike INVISIBLE.
     */
    fun hideToolbar() {
        findViewById<View>(R.id.toolbar).visibility = View.GONE
    }

    fun showToolbar() {
        findViewById<View>(R.id.toolbar).visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding =
            DataBindingUtil.setContentView(this@FAQActivity, R.layout.activity_faq)

        // Records the screen opening in analytics and, only when a logging instance exists, in the
        // log as well.
        DeviceService.getInstance().mixpanel.track("OPEN_FAQ")

        if (LoggingService.getInstance() != null)
            LoggingService.getInstance()!!.Info("OPEN_FAQ");


        // Slides the FAQ in from above while the previous screen stays still; onBackPressed plays
        // the reverse.
        overridePendingTransition(R.anim.slidedown, R.anim.noanim);

        // The close button goes through onBackPressed so it gets the same slide-up exit as the
        // system back.
        binding.close.setOnClickListener { v -> onBackPressed() }

        // Status bar colouring needs API 21, and the system-bar flag must be set for
        // setStatusBarColor to take effect.
        if (Build.VERSION.SDK_INT >= 21) {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.setStatusBarColor(resources.getColor(R.color.colorPrimaryDark))
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.noanim, R.anim.slideup)
    }
}
