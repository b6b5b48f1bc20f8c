/*
 * Shows the user's direct-debit details for confirmation, then requests a mandate and polls until
 * it is reported signed. onCreate reads a JSON user extension from the intent and finds the
 * matching country. It fills the summary text and wires the buttons. The done button calls
 * requestMandate, and a 200 reply starts checkMandate with the checkMandate runnable. That
 * runnable saves the signed state and calls checkMandate again on itself while the mandate is
 * reported unsigned, using checkMandateCount as its retry budget. It ends either on the Gift Aid
 * screen after fetching meta information, or in a failure dialog that returns to the main page.
 */
@file:Suppress("DEPRECATION_ERROR")

package net.fenvevio.droid2.activities.Registration

import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import com.google.gson.Gson
import net.fenvevio.droid2.GivtRunnable
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.MenuActivities.GiftAidRequestActivity
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.models.MetaInformation
import net.fenvevio.droid2.services.LoggingService
import net.fenvevio.droid2.services.NavigationManager
import net.fenvevio.droid2.services.usermanager.IUserManager
import net.fenvevio.droid2.services.usermanager.UserManager
import net.fenvevio.droid2.services.usermanager.UsersExt
import net.fenvevio.droid2.widgets.CustomButton
import net.fenvevio.droid2.widgets.TextViewAvHeavy
import net.fenvevio.droid2.widgets.TextViewAvLight
import org.json.JSONObject
import java.util.NoSuchElementException

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
class BacsMandateVerificationActivity : BaseActivity() {

    /**
     * Built with the activity as context; both onCreate and the checkMandate runnable go through
     * this one instance.
     */
    val userManager: IUserManager = UserManager.getInstance(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bacs_mandate_verification)

        val gson = Gson()
        val userExtensionData = intent.getStringExtra("userExtension")
        // Gson maps the intent's JSON string to UsersExt; the country!! below throws if that JSON
        // has no country.
        val mandateUserExt = gson.fromJson(userExtensionData, UsersExt::class.java)

        // The first country whose code equals the user's sets up the whole screen and returns, so
        // reaching the end of this loop means no match and the method throws.
        for (country in userManager.countries) {
            if (country.countryCode == mandateUserExt.country!!) {
                // Fills placeholders {0} to {4} in order: full name; address, postal code, city
                // and the matched country object; email; sort code; account number. toString()
                // turns a null field into the text null.
                findViewById<TextViewAvLight>(R.id.txvBacsDetail).setText(getString(R.string.BacsVerifyBodyDetails)
                        .replace("{0}", "${mandateUserExt.firstName} ${mandateUserExt.lastName}")
                        .replace("{1}", "${mandateUserExt.address}, ${mandateUserExt.postalCode} ${mandateUserExt.city}, $country")
                        .replace("{2}", mandateUserExt.email.toString())
                        .replace("{3}", mandateUserExt.sortcode.toString())
                        .replace("{4}", mandateUserExt.accountnumber.toString()))

                findViewById<CustomButton>(R.id.buttonDone).setOnClickListener {

                    // Disabled before the request so a second tap can't send another mandate
                    // request while one is in flight.
                    findViewById<CustomButton>(R.id.buttonDone).isEnabled = false
                    showProgress()
                    userManager.requestMandate { pair ->
                        hideProgress()
                        // Stays disabled only on a 200, because that path goes on to polling and
                        // navigation; any other reply, or a null pair, lets the user try again.
                        findViewById<CustomButton>(R.id.buttonDone).isEnabled = pair?.first?.code() != 200
                        // A null pair is treated as having no internet connection.
                        if (pair == null) {
                            showNoInternetDialog()
                        } else {
                            val response = pair.first!!
                            // A 200 starts polling, and 400 and above are parsed for an error
                            // message. Any other code, for example 201 or 302, gets the generic
                            // failure dialog.
                            when (response.code()) {
                                200 -> userManager.checkMandate(checkMandate)
                                in 400..Int.MAX_VALUE -> {
                                    val responseStr = pair.second
                                    try {
                                        // The body is parsed before the 409 check, so a 409 whose
                                        // body is not JSON ends in the catch and gets the generic
                                        // dialog instead.
                                        val responseJOj = JSONObject(responseStr)

                                        if (response.code() == 409) {
                                            showDialog(getString(R.string.DuplicateAccountOrganisationMessage))
                                        } else if (responseJOj.has("AdditionalInformation")) {
                                            val addInfo = responseJOj.getJSONObject("AdditionalInformation")
                                            if (addInfo.has("errorTerm")) {
                                                // errorTerm is looked up by name as a string
                                                // resource of this package, and that text is shown
                                                // under the DDI-failed title.
                                                showDialog(
                                                        getString(resources.getIdentifier(addInfo.getString("errorTerm"), "string", packageName)),
                                                        getString(R.string.DDIFailedTitle)
                                                )
                                            } else {
                                                showDialog(getString(R.string.RequestMandateFailed), getString(R.string.MandateFailed))
                                            }
                                        } else {
                                            // Without AdditionalInformation the body must hold an
                                            // integer Code; if it doesn't, getInt throws and the
                                            // catch shows the generic dialog.
                                            val code = responseJOj.getInt("Code")
                                            when (code) {
                                                111 -> showDialog(
                                                        getString(R.string.UpdateBacsAccountDetailsError),
                                                        getString(R.string.DDIFailedTitle)
                                                )
                                                112 -> {
                                                    showDialog(getString(R.string.DDIFailedMessage), getString(R.string.DDIFailedTitle))
                                                }
                                                else -> {
                                                    showDialog(getString(R.string.RequestMandateFailed), getString(R.string.MandateFailed))
                                                }
                                            }
                                            // Logged for every code reaching this branch, 111 and
                                            // 112 included.
                                            LoggingService.getInstance()?.Error( java.lang.String.format("User trying android bacs flow but failed! GivtStatusCode: %d",code))
                                        }
                                    } catch (e: Exception) {
                                        LoggingService.getInstance()?.Error(e)
                                        showDialog(getString(R.string.RequestMandateFailed), getString(R.string.MandateFailed))
                                    }
                                }
                                else -> {
                                    showDialog(getString(R.string.RequestMandateFailed), getString(R.string.MandateFailed))
                                }
                            }
                        }
                    }
                }

                findViewById<ImageButton>(R.id.backButton).setOnClickListener {
                    onBackPressed()
                }

                findViewById<CustomButton>(R.id.buttonRead).setOnClickListener {
                    // Both info buttons open the same screen, and the case extra picks its
                    // content: ddg here, help for the question mark.
                    startActivity(Intent(this, BacsMandateInfoActivity::class.java).also {
                        it.putExtra("case", "ddg")
                    })
                    overridePendingTransition(R.anim.slidedown, R.anim.noanim)
                }

                findViewById<TextViewAvHeavy>(R.id.questionMark).setOnClickListener {
                    startActivity(Intent(this, BacsMandateInfoActivity::class.java).also {
                        it.putExtra("case", "help")
                    })
                    overridePendingTransition(R.anim.slidedown, R.anim.noanim)
                }

                // Leaving onCreate after the first match means the throw below runs only when no
                // country code matches.
                return
            }
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Set after super so that going back uses the slide-to-right animation pair.
        overridePendingTransition(R.anim.slidein_from_left, R.anim.slideout_to_right)
    }

    /**
     * Counts repeat checks. With the limit of 20, one request gets the first check from the 200
     * reply plus up to 20 repeats, 21 checks in all, before the not-signed dialog.
     */
    internal var checkMandateCount = 0
    internal var checkMandate: GivtRunnable<Boolean?> = object : GivtRunnable<Boolean?> {
        override fun run(param: Boolean?) {

            // A null result counts as a failed check and ends polling at once.
            if (param == null) {
                hideProgress()
                showMandateNotSigned()
            } else {

                // Both settings are written on every non-null answer, so an unsigned answer also
                // marks the user as still needing registration.
                Settings.setSetting(Settings.AppSetting.MandateSigned, param, this@BacsMandateVerificationActivity)
                Settings.setSetting(Settings.AppSetting.NeedsRegistration, !param, this@BacsMandateVerificationActivity)

                if (!param) { // needs registration is !MandateSigned
                    if (checkMandateCount < 20) {
                        // Passes this same runnable, so each answer comes back into run and the
                        // count decides whether to ask again.
                        userManager.checkMandate(this)
                        checkMandateCount++
                    } else {
                        hideProgress()
                        showMandateNotSigned()
                    }
                } else {
                    // Once signed, meta information is fetched and its result is not read.
                    // Whatever comes back, the user moves to the Gift Aid request screen, flagged
                    // as coming from registration, and this activity finishes.
                    userManager.fetchMetaInformation(GivtRunnable<MetaInformation?> { param ->
                        hideProgress()
                        LoggingService.getInstance()!!.Info("Meta Fetched.")
                        val intent = Intent(this@BacsMandateVerificationActivity, GiftAidRequestActivity::class.java)
                        intent.putExtra("ComingFromRegistration", true)
                        startActivity(intent)
                        overridePendingTransition(R.anim.slidein_from_right, R.anim.slideout_to_left)
                        finish()
                    })
                }
            }
        }
    }

    /**
     * The dialog's button dismisses it and loads the main page. finishAffinity then closes this
     * activity and those below it in the task that share its affinity.
     */
    internal fun showMandateNotSigned() {
        showDialogWithTitle(getString(R.string.MandateSigingFailed), getString(R.string.MandateFailed)
        ) { dialogInterface, i ->
            dialogInterface.dismiss()
            hideProgress()
            NavigationManager.getInstance(this@BacsMandateVerificationActivity).loadMainPage()
            finishAffinity()

        }
    }
}
