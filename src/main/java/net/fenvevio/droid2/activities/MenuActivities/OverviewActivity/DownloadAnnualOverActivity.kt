/*
 * Lets the user pick a year and request an annual overview for it, then reports the outcome in a
 * dialog. onCreate builds a header from a fixed string plus the stored user's email, fills the
 * spinner from the years kept in Settings, and wires the buttons. The continue button checks
 * connectivity, shows progress, and takes one of two request paths depending on whether the stored
 * account type is BACS. Both callbacks switch to the UI thread, hide progress and show either a
 * success or a failure dialog. Going back plays a slide-out-to-the-right transition.
 */
package net.fenvevio.droid2.activities.MenuActivities.OverviewActivity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.Spinner

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import java.util.ArrayList
import java.util.Date

import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.models.AccountType
import net.fenvevio.droid2.requests.Budget.DownloadSummaryCommand.DownloadSummaryCommand
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.usermanager.UserManager
import net.fenvevio.droid2.widgets.CustomButton
import net.fenvevio.droid2.widgets.CustomTypefaceSpan
import net.fenvevio.droid2.widgets.TextViewAvLight

class DownloadAnnualOverActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_download_annual_over)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_download_annual_over)

        //Layout components
        val backButton = findViewById<ImageButton>(R.id.backButton)
        val requestButton = findViewById<CustomButton>(R.id.button)
        val spinner = findViewById<Spinner>(R.id.spinner3)

        //Typeface
        val heavy = Typeface.createFromAsset(assets, "fonts/AvenirLTStd-Light.otf")
        val light = Typeface.createFromAsset(assets, "fonts/AvenirLTStd-Heavy.otf")

        //Building text with typefaces
        val string = getString(R.string.DownloadYearOverviewByChoice)
        val spannableString1 = SpannableString(string)
        // Spanning from 0 to length styles the whole string, and with SPAN_EXCLUSIVE_EXCLUSIVE
        // text added at either edge does not take on the span, so the appended email keeps its own
        // styling.
        spannableString1.setSpan(CustomTypefaceSpan(heavy), 0, spannableString1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // A stored user is required here; a null from Settings.getUser throws before any view is
        // filled.
        val user = Settings.getUser(this)!!
        val spannableString2 = SpannableString(user.email)

        spannableString2.setSpan(CustomTypefaceSpan(light), 0, spannableString2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The email is drawn 6% larger than the prompt, so 16sp text renders at about 17sp.
        spannableString2.setSpan(RelativeSizeSpan(1.06f), 0, spannableString2.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // concat keeps the spans of each piece, so the result is the prompt, one space, then the
        // email, each styled separately.
        val fullText = TextUtils.concat(spannableString1, " ", spannableString2) as Spanned

        val textView35 = findViewById<TextViewAvLight>(R.id.textView35)
        textView35.text = fullText

        // The account type is read once when the screen is built, and the click handler below uses
        // this captured value.
        val isBacsAccount = Settings.getAccountType(applicationContext) == AccountType.BACS

        //Back button
        backButton.setOnClickListener {
            onBackPressed()
        }

        //Continue button
        requestButton.setOnClickListener {
            // With no years in the adapter nothing is selected, so the click does nothing.
            if (spinner.selectedItem == null) return@setOnClickListener

            val internetAvailable = DeviceService.getInstance().isInternetAvailable!!

            if (internetAvailable) {
                showProgress()

                if(isBacsAccount) {
                    val usermanager = UserManager.getInstance(applicationContext)

                    // The adapter holds Ints, so the selected item goes through its string form
                    // and back to the same Int year.
                    usermanager.requestAnnualOverview(spinner.selectedItem.toString().toInt()){
                        // UI work in the callback is posted with runOnUiThread so progress and
                        // dialogs are handled on the main thread.
                        runOnUiThread {
                            hideProgress()
                            // Only a result equal to true counts as success; false or null shows
                            // the failure dialog.
                            if(it == true) {
                                showDialog(getString(R.string.GiftsOverviewSent),getString(R.string.Success))
                            } else {
                                showDialog(getString(R.string.CouldNotSendTaxOverview), getString(R.string.RequestFailed))
                            }
                        }
                    }
                } else {
                    // Non-BACS accounts send a DownloadSummaryCommand through the application's
                    // mediator, with the year as its third argument. The callback's second
                    // argument is ignored.
                    GivtApplication.mediator.sendAsyncWithContext(DownloadSummaryCommand(Date(), Date(), spinner.selectedItem.toString().toInt()),applicationContext) { success, _ ->
                        runOnUiThread {
                            hideProgress()
                            if(success == true) {
                                showDialog(getString(R.string.GiftsOverviewSent),getString(R.string.Success))
                            } else {
                                showDialog(getString(R.string.CouldNotSendTaxOverview), getString(R.string.RequestFailed))
                            }
                        }
                    }
                }
            } else {
                // Without a connection no progress is shown and no request is made.
                showNoInternetDialog()
            }
        }

        //Spinner
        val years: MutableList<Int> = ArrayList()
        // A null or empty result leaves the list empty, so the spinner has no items and the
        // continue button stays inert.
        val currentLocalYears = Settings.getYearsWithGivts(this)

        if (currentLocalYears != null && currentLocalYears.isNotEmpty()) {
            for (item in currentLocalYears) {
                years.add(item)
            }
        }
        spinner.adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, years)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This is called after super so the slide pair replaces the default finish animation, for
        // both the on-screen back button and system back.
        overridePendingTransition(R.anim.slidein_from_left, R.anim.slideout_to_right)
    }
}
