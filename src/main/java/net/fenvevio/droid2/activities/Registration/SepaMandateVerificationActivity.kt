/*
 * Shows the user's stored personal and bank details for confirmation and, when the done button is
 * tapped, asks for a mandate, then opens the completion screen or shows an error dialog. onCreate
 * hides the details panel and shows progress until the getUserData callback fills in name, email,
 * address and IBAN. requestMandate disables the button while its request runs and re-enables it in
 * the callback. The reply is a pair: the first part's code() picks the outcome, and the second
 * part is a body string read only for logging.
 */
@file:Suppress("DEPRECATION_ERROR")

package net.fenvevio.droid2.activities.Registration

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.FAQ.FAQActivity
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.services.LoggingService
import net.fenvevio.droid2.services.usermanager.UserManager
import net.fenvevio.droid2.widgets.CustomButton
import net.fenvevio.droid2.widgets.TextViewAvHeavy
import net.fenvevio.droid2.widgets.TextViewAvMedium
import android.content.Intent

class SepaMandateVerificationActivity: BaseActivity() {
    /**
     * Created with the activity object and shared by the user-data load in onCreate and the
     * mandate request.
     */
    val userManager = UserManager.getInstance(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sepa_mandate_verification)

        showProgress()

        // INVISIBLE rather than GONE keeps the layout's space while the panel stays hidden until
        // the user data arrives.
        findViewById<ConstraintLayout>(R.id.ll_details).visibility = View.INVISIBLE
        userManager.getUserData { ext ->
            hideProgress()
            // A null reply means no user data came back, which is treated as having no connection.
            if (ext == null) {
                showNoInternetDialog()
                return@getUserData
            }
            // The country name stays empty when countries holds no entry for the user's country
            // code.
            val country = userManager.countries.firstOrNull {
                it.countryCode == ext?.country
            }

            findViewById<ConstraintLayout>(R.id.ll_details).visibility = View.VISIBLE
            findViewById<TextViewAvMedium>(R.id.txvName).text =
                "${ext?.firstName} ${ext?.lastName}"
            findViewById<TextViewAvMedium>(R.id.txvEmail).text = ext?.email
            findViewById<TextViewAvMedium>(R.id.textViewAddress).text =
            "${ext?.address} \n${ext?.postalCode} ${ext?.city}, ${country?.country ?: ""}"
            findViewById<TextViewAvMedium>(R.id.txvIBAN).text = ext?.iban
        }

        findViewById<ImageButton>(R.id.backButton).setOnClickListener {
            onBackPressed()
        }

        // Taps on the done button go through requestMandate, which guards against repeat taps by
        // disabling the button.
        findViewById<CustomButton>(R.id.buttonDone).setOnClickListener { requestMandate() }
        findViewById<TextViewAvHeavy>(R.id.questionMark).setOnClickListener {
            val intent = Intent(this, FAQActivity::class.java)
            // The FAQ screen receives the extra "case" with the value "help".
            intent.putExtra("case", "help")
            startActivity(intent)
            overridePendingTransition(
                R.anim.slidedown,
                R.anim.noanim
            )
        }
    }

    private fun requestMandate() {
        findViewById<CustomButton>(R.id.buttonDone).apply {
            // Disabled so a second tap cannot start another request while one is pending; the
            // callback re-enables it whatever the outcome.
            isEnabled = false
        }
        showProgress()
        userManager.requestMandate {
            hideProgress()

            val button = findViewById<CustomButton>(R.id.buttonDone)
            button.isEnabled = true
            if (it == null) {
                showNoInternetDialog()
            } else if (it.first!!.code() >= 400) {
                try {
                    val givtStatusCode =
                        Gson().fromJson(it.second, JsonObject::class.java)
                            .get("Code").asInt
                    LoggingService.getInstance()
                        ?.Error(String.format("User trying to request mandate but failed! GivtStatusCode: %d", givtStatusCode))
                } catch (e: Exception) {
                    LoggingService.getInstance()
                        ?.Error(String.format("User trying to request mandate but failed! No GivtStatusCode"))
                } finally {
                    // 400 leads to the personal-information message and 409 to the duplicate
                    // account message. Any other code from 401 up, such as 500, gets the
                    // try-again-later text with the MandateFailed title.
                    if (it.first!!.code() == 400) {
                        showDialog(getString(R.string.MandateFailPersonalInformation))
                    } else if (it.first!!.code() == 409) {
                        showDialog(getString(R.string.DuplicateAccountOrganisationMessage))
                    } else {
                        showDialog(
                            getString(R.string.MandateFailTryAgainLater),
                            getString(R.string.MandateFailed)
                        )
                    }
                }


            } else if (it.first!!.code() in 200..299) {
                val i = Intent(this, RegistrationCompleteActivity::class.java)
                // finish() then removes this screen once the completion screen has started.
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(i)
                overridePendingTransition(
                    R.anim.slidein_from_right,
                    R.anim.slideout_to_left
                )
                finish()
            } else {
                // Reached only for codes below 400 that fall outside 200–299, such as 1xx or 3xx
                // replies.
                showDialog(
                    getString(R.string.RequestMandateFailed), getString(R.string.MandateFailed)
                )
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(
            R.anim.slidein_from_left,
            R.anim.slideout_to_right
        )
    }
}
