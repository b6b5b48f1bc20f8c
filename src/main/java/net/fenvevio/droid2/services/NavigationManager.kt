/*
 * NavigationManager decides which screen the app opens next and starts it from a stored Context,
 * adding FLAG_ACTIVITY_NEW_TASK to each intent it starts. loadMainPage picks between the terms
 * update, the main page and first use. executeWithLogin gates a GivtRunnable behind login: it
 * starts a login screen, then waits on a broadcast receiver kept in mDoAfterLogin. startWithLogin,
 * showShareUserData and startRegistration build on that gate. startGiving confirms a scanned or
 * linked medium in a dialog before it falls back to the chosen give screen. The comingFrom link
 * and the pending login receiver are state shared across calls.
 */
package net.fenvevio.droid2.services

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.Log

import androidx.core.content.ContextCompat

import net.fenvevio.droid2.AppConstants
import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.GivtRunnable
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.CustomMenuItem
import net.fenvevio.droid2.activities.Fingerprint.LoginFingerprintActivity
import net.fenvevio.droid2.activities.FirstUse.FirstUseActivity
import net.fenvevio.droid2.activities.GiveActivity.GiveEventActivity
import net.fenvevio.droid2.activities.GiveActivity.QRCodeScanActivity
import net.fenvevio.droid2.activities.GiveActivity.ScanActivity
import net.fenvevio.droid2.activities.GiveActivity.SelectContextActivity
import net.fenvevio.droid2.activities.GiveActivity.beaconlist.SelectFromListActivity
import net.fenvevio.droid2.activities.LoginActivity
import net.fenvevio.droid2.activities.MenuActivities.GiftAidRequestActivity
import net.fenvevio.droid2.activities.MenuActivities.ShareUserDataRequestActivity
import net.fenvevio.droid2.activities.Pincode.LoginPinActivity
import net.fenvevio.droid2.activities.Registration.BacsMandateExplanationActivity
import net.fenvevio.droid2.activities.Registration.MandateExplanationActivity
import net.fenvevio.droid2.activities.Registration.RegisterPasswordActivity
import net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.DiscoverOrAmountInitialActivity
import net.fenvevio.droid2.activities.Stories.US.Routes.OpenRegistration.OpenRegistrationRoute
import net.fenvevio.droid2.activities.TermsUpdateActivity
import net.fenvevio.droid2.baseelements.BaseGiveActivity
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.models.AccountType
import net.fenvevio.droid2.models.GiveContext
import net.fenvevio.droid2.services.interfaces.INeedsContext
import net.fenvevio.droid2.services.usermanager.UserManager
import net.fenvevio.droid2.services.usermanager.tasks.LoginTask
import net.fenvevio.droid2.widgets.GivtDialog

/**
 * The constructor is private, so instances are obtained through the companion's SingletonHolder
 * with a Context and are never built directly.
 */
class NavigationManager private constructor(var appContext: Context) : INeedsContext {

    /**
     * The context property reads and writes appContext. Replacing either one changes the Context
     * that every later intent, receiver registration and unregistration uses.
     */
    override var context: Context
        get() = appContext
        set(value) {
            appContext = value
        }

    /**
     * loadMainPageAfterGiving opens this link with ACTION_VIEW and then resets it to null. A link
     * therefore leads back out of the app only once.
     */
    var comingFrom: String? = null

    enum class AmountActivityState {
        Default,
        OpenMenu,
        GoToDiscover
    }

    /**
     * This holds the receiver from the latest executeWithLogin call. A new call unregisters it
     * first, so at most one pending completion from this field stays registered.
     */
    private var mDoAfterLogin: BroadcastReceiver? = null

    var amountActivityState: AmountActivityState = AmountActivityState.Default
    var toHighLightMenuItems: MutableList<CustomMenuItem.MenuItemName> = ArrayList()

    /**
     * The companion is handed the private constructor reference, which takes a Context.
     */
    companion object : SingletonHolder<NavigationManager, Context>(::NavigationManager)

    /**
     * The main page is started first and the outside link second, so the linked app ends up on
     * top. When comingFrom is null, only the main page opens.
     */
    fun loadMainPageAfterGiving() {
        loadMainPage()
        if (comingFrom != null) {
            LoggingService.getInstance()!!.Info(String.format("Opening an app with link %s after giving and coming from this app", comingFrom))
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(comingFrom)
            // FLAG_ACTIVITY_NEW_TASK is needed here because the Context need not be an Activity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(i)
            comingFrom = null
        }
    }

    /**
     * The fetch is asynchronous, so the screen may open after this method has returned. If the
     * metadata is null or does not ask for Gift Aid permission, nothing opens.
     */
    fun loadGiftAidRequestPage() {
        val userManager = UserManager.getInstance(context)
        userManager.fetchMetaInformation {
            if (it != null && it.giftAidSettings.shouldAskForGiftAidPermission) {
                val giftAidRequestIntent = Intent(context, GiftAidRequestActivity::class.java)
                // With CLEAR_TOP, an existing GiftAidRequestActivity in the task is brought
                // forward instead of stacking a duplicate.
                giftAidRequestIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                giftAidRequestIntent.putExtra("ShowBackButton", false)
                giftAidRequestIntent.putExtra("comingFromShouldAskForGiftAidPermission", true)
                context.startActivity(giftAidRequestIntent)
            }
        }
    }

    /**
     * The checks run in a fixed order. A pending terms update wins, then a user who is in the app
     * gets the main page, and anyone else is logged out and sent to first use.
     */
    fun loadMainPage(shouldShowHistory: Boolean = false) {

        val infraService = InfraManager.getInstance()
        if (infraService!!.checkTermsUpdate()) {
            //Show termsAndConditionsUpdateActivity
            val termsUpdateIntent = Intent(context, TermsUpdateActivity::class.java)
            // CLEAR_TASK only takes effect together with NEW_TASK. Together they empty the current
            // task, so Back cannot return to earlier screens.
            termsUpdateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            termsUpdateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            termsUpdateIntent.putExtra("showDialog", true)
            context.startActivity(termsUpdateIntent)
        } else {
            //show MainPage
            if (UserManager.getInstance(context).isUserInApp) {
                val mainPage = Intent(context, DiscoverOrAmountInitialActivity::class.java)
                mainPage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                mainPage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (Settings.getAccountType(context) == AccountType.CreditCard) {
                    val needsRegistration = Settings.getSetting(Settings.AppSetting.NeedsRegistration, context)
                    // The value is false only when NeedsRegistration is false and MandateSigned is
                    // true. For example, false and true give !(true && true) = false.
                    // NeedsRegistration true with MandateSigned true gives true.
                    mainPage.putExtra("showDialog", !(!needsRegistration && Settings.getSetting(Settings.AppSetting.MandateSigned, context))) //Is true unless registration is done and the mandate is signed
                } else {
                    // Every account type other than CreditCard always gets showDialog true.
                    mainPage.putExtra("showDialog", true)
                }
                // showHistory is false unless the caller passes true.
                mainPage.putExtra("showHistory", shouldShowHistory)
                context.startActivity(mainPage)
            } else {
                val userManager = UserManager.getInstance(context)
                // Without an in-app user, the session is logged out before first use replaces the
                // whole task.
                userManager.logout()
                val firstUseIntent = Intent(context, FirstUseActivity::class.java)
                firstUseIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                firstUseIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(firstUseIntent)
            }
        }
    }


    /**
     * When logged in, the activity starts at once and the method returns true. Otherwise the
     * result of executeWithLogin is returned: false when offline, true once a login screen has
     * been started. Each map entry becomes a String extra, and a null or empty map adds none.
     */
    fun startWithLogin(c: Class<*>, extras: HashMap<String, String>? = null): Boolean? {
        if (UserManager.getInstance(context).loggedin){
            val intent = Intent(context, c);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (extras != null) {
                if (extras.size > 0) {
                    for ((key, value) in extras) {
                        intent.putExtra(key, value)
                    }
                }
            }
            context.startActivity(intent)
            return true
        } else {
            // The intent is built only when the completion runs, after a successful login
            // broadcast.
            return executeWithLogin {
                val intent = Intent(context,c);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (extras != null) {
                    if (extras.size > 0) {
                        for ((key, value) in extras) {
                            intent.putExtra(key, value)
                        }
                    }
                }
                context.startActivity(intent)
            }
        }
    }

    // Executes a GivtRunnable after the user has logged in.
    fun executeWithLogin(completion: GivtRunnable<Void?>?): Boolean? {
        // Previous called values are reused
        return executeWithLogin(UserManager.getInstance(context).inAppUser?.email, false, false, completion)
    }

    // Executes a GivtRunnable after the user has logged in.
    fun executeWithLogin(emailEditable: Boolean, completion: GivtRunnable<Void?>?): Boolean? {
        // Previous called values are reused
        return executeWithLogin(UserManager.getInstance(context).inAppUser?.email, emailEditable, false, completion)
    }

    /**
     * Offline, the method returns false and does nothing. When already logged in, the completion
     * runs synchronously. Otherwise a login screen starts and the completion waits for a NoError
     * broadcast. In both of those cases true only means the flow began, not that login succeeded.
     */
    fun executeWithLogin(email: String?, emailEditable: Boolean, skipFingerprint: Boolean, completion: GivtRunnable<Void?>?): Boolean? {
        //If this is going to fail, inform this to the caller (give up)
        if (!DeviceService.getInstance().isInternetAvailable) {
            return false
        }
        if (UserManager.getInstance(context).loggedin) {
            completion?.run(null)
        } else {
            // Fingerprint login wins only while skipFingerprint is false; retries from the
            // receiver always pass true. After that a set PIN is preferred, and the password
            // screen is the fallback.
            val intent = if (UserManager.getInstance(context).isFingerprintSet && !skipFingerprint) {
                Intent(context, LoginFingerprintActivity::class.java)
            } else if (UserManager.getInstance(context).isPinSet) {
                Intent(context, LoginPinActivity::class.java)
            } else {
                Intent(context, LoginActivity::class.java)
            }
            try {
                // Dropping the previous receiver discards its pending completion. On the first
                // call the field is null or not registered, and the resulting exception is
                // swallowed.
                context.unregisterReceiver(mDoAfterLogin)
            } catch (ignored: Exception) { /* not yet registered... */
            }
            if (email != null) {
                intent.putExtra("email", email)
            }
            // emailIsEditable is always sent, but email only when a value is known.
            intent.putExtra("emailIsEditable", emailEditable)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            // The receiver reacts only to broadcasts with this action.
            val filter = IntentFilter("net.fenvevio.droid2.login")
            mDoAfterLogin = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val loggedIn = intent.getSerializableExtra("loggedin") as LoginTask.LoginMessage
                    try {
                        // Only NoError runs the completion. The PIN outcomes clear Pinset and
                        // retry with fingerprint skipped. UnExpectedError drops the completion.
                        // DontUseFingerprint retries without fingerprint. Any other message leaves
                        // the receiver registered for a later broadcast.
                        when (loggedIn) {
                            LoginTask.LoginMessage.NoError -> {
                                completion?.run(null)
                                // The completion runs before unregistering. If this receiver was
                                // already unregistered, the IllegalArgumentException is caught
                                // below.
                                context.unregisterReceiver(this)
                            }
                            LoginTask.LoginMessage.PincodeForgotten, LoginTask.LoginMessage.NoPinSet, LoginTask.LoginMessage.PinWiped -> {
                                Settings.setSetting(Settings.AppSetting.Pinset, false, context)
                                context.unregisterReceiver(this)
                                // The retry starts a new login screen and registers a fresh
                                // receiver with the same email, emailEditable and completion. When
                                // that retry tries to unregister this receiver again, the failure
                                // is swallowed there.
                                executeWithLogin(email, emailEditable, true, completion) // pin is set but false, we need to log in again
                            }
                            // The receiver is removed without running the completion, so the
                            // caller's action is abandoned.
                            LoginTask.LoginMessage.UnExpectedError -> context.unregisterReceiver(this)
                            LoginTask.LoginMessage.DontUseFingerprint -> {
                                context.unregisterReceiver(this)
                                executeWithLogin(email, emailEditable, true, completion) // log in again without fingerprint
                            }
                            else -> {
                            }
                        }
                    } catch (ex: IllegalArgumentException) {
                        // This catch only covers unregistering; it does not cover the completion's
                        // own exceptions of other types.
                        Log.e("noreceiver", "onReceive: ", ex)
                    }
                }
            }
            // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action. The receiver is
            // registered after the login screen has been started.
            context.registerReceiver(mDoAfterLogin, filter, Context.RECEIVER_NOT_EXPORTED)
        }
        return true
    }

    /**
     * The Boolean from executeWithLogin is ignored, so when offline nothing opens and the caller
     * is not told.
     */
    fun showShareUserData() {
        executeWithLogin {
            val shareUserDataIntent = Intent(context, ShareUserDataRequestActivity::class.java)
            shareUserDataIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(shareUserDataIntent)
        }
    }

    /**
     * A US SIM goes to the mediator's registration route. Any other country resumes at the first
     * unfinished step: personal info first, then an unsigned SEPA or BACS mandate. When every step
     * is done, or the account type is another one, nothing happens.
     */
    fun startRegistration(email: String, password: String? = null) {
        // The SIM country must equal "US" exactly.
        if (DeviceService.getInstance().countryFromSim == "US") {
            // The mediator's result and error are both ignored by the empty callback.
            GivtApplication.mediator.sendAsyncWithContext(OpenRegistrationRoute(email, password), context) { _, _ -> }
        } else {

            if (!Settings.getSetting(Settings.AppSetting.PersonalInfoRegistered, context)) {
                val firstScreen = Intent(context, RegisterPasswordActivity::class.java)
                firstScreen.putExtra("Email", email)
                // Password is attached only when the caller has one.
                if (password != null) {
                    firstScreen.putExtra("Password", password)
                }
                firstScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(firstScreen)
            } else if (!Settings.getSetting(Settings.AppSetting.MandateSigned, context) && Settings.getAccountType(context) == AccountType.SEPA) {
                executeWithLogin {
                    val sepaIntent = Intent(context, MandateExplanationActivity::class.java)
                    sepaIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(sepaIntent)
                }

            } else if (!Settings.getSetting(Settings.AppSetting.MandateSigned, context) && Settings.getAccountType(context) == AccountType.BACS) {
                executeWithLogin {
                    //BacsMandateExplanationActivity
                    val bacsIntent = Intent(context, BacsMandateExplanationActivity::class.java)
                    bacsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(bacsIntent)
                }
            }
        }
    }


    /**
     * A medium opens a confirmation dialog and returns only when both the activity and mediumId
     * are given and an organisation name is found. A non-null orgid with no externalAppText entry
     * falls through to the normal flow silently. A medium without a found name logs a warning
     * first.
     */
    fun startGiving(giveContext: GiveContext.GiveContextType?, mediumId: String?, orgid: String?, activity: BaseGiveActivity?) {

        if (activity != null && mediumId != null) {
            // Mediums shorter than 20 characters are never looked up, so they count as illegal and
            // reach the warning branch.
            val orgFromMedium = if (mediumId.length >= 20) activity.mGivtService?.getOrgNameFromMedium(mediumId) else null
            if (orgFromMedium != null) {
                if (orgid != null) {
                    // The externalAppText entry for orgid supplies the "name" and "logo" values
                    // used for the dialog.
                    val mVal = AppConstants.externalAppText[orgid]
                    if (mVal != null) {
                        var message = activity.getString(R.string.ExternalSuggestionLabel)
                        // In ExternalSuggestionLabel, {0} becomes the external app's name and {1}
                        // becomes the organisation name.
                        message = message.replace("{0}", mVal["name"].toString())
                        message = message.replace("{1}", activity.mGivtService?.getOrgNameFromMedium(mediumId)!!)

                        val res = context.resources
                        // The logo is resolved by its name as a mipmap resource in this package.
                        val drawableId = res.getIdentifier(mVal["logo"], "mipmap", context.packageName)
                        val drawable = ContextCompat.getDrawable(context,drawableId)

                        val confirmDialog = GivtDialog(activity as Activity, message, drawable)
                        // Confirming gives to the medium, then finishes the activity the dialog
                        // was shown over.
                        confirmDialog.setPositiveClickListener {
                            activity.giveManually(mediumId)
                            confirmDialog.dismiss()
                            activity.finish()
                        }
                        confirmDialog.setBackClickListener {
                            confirmDialog.dismiss()
                            // Calling again with all nulls skips the medium checks and opens
                            // SelectContextActivity.
                            startGiving(null, null, null, null)
                            activity.overridePendingTransition(R.anim.enter, R.anim.exit)
                        }

                        // The transparent window background leaves only the dialog's own layout
                        // visible.
                        confirmDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        confirmDialog.show()
                        return
                    }
                    // Unknown external app: continue with the normal give flow
                } else {
                    // The medium type is the text after the first dot. A type starting with "c"
                    // gets the QR dialog, while a missing dot or any other type gets the plain
                    // out-of-app warning.
                    val firstDotInMedium = mediumId.indexOf('.')
                    val warningMsg = activity.getString(R.string.GiveOutOfApp).replace("{0}", activity.mGivtService?.getOrgNameFromMedium(mediumId)!!)
                    val confirmDialog: GivtDialog = if (firstDotInMedium > -1) {
                        val mediumType = mediumId.substring(firstDotInMedium + 1)
                        if (mediumType.startsWith("c")) {
                            val beacons = Settings.getBeaconList(context)
                            var message = activity.mGivtService?.getOrgNameFromMedium(mediumId)!!
                            // For an active QR code, the message becomes the organisation name,
                            // plus ": " and the code name when one exists, placed into
                            // QRScannedOutOfApp. An inactive code uses InvalidQRcodeMessage with
                            // the organisation name only.
                            message = if (beacons.isQrCodeActive(mediumId)) {
                                val mediumName = activity.mGivtService?.getNameFromQrCode(mediumId)
                                if (mediumName != null) {
                                    message = message + ": " + mediumName
                                }
                                val responseMsg = activity.getString(R.string.QRScannedOutOfApp).replace("{0}", message)
                                responseMsg
                            } else {
                                val invalidQRMessage = activity.getString(R.string.InvalidQRcodeMessage).replace("{0}", message)
                                invalidQRMessage
                            }
                            Log.d("tag", "qr code!")
                            val res = context.resources
                            val drawableId = res.getIdentifier("qr_scan_phone", "mipmap", context.packageName)

                            val qrCodeIcon = ContextCompat.getDrawable(context,drawableId)

                            GivtDialog(activity as Activity, message, qrCodeIcon)
                        } else {
                            GivtDialog(activity as Activity, warningMsg)
                        }
                    } else {
                        GivtDialog(activity as Activity, warningMsg)
                    }
                    // Confirming here dismisses the dialog first, then logs, gives to the medium
                    // and finishes the activity.
                    confirmDialog.setPositiveClickListener {
                        confirmDialog.dismiss()
                        LoggingService.getInstance()!!.Info("QR Scanned")
                        activity.giveManually(mediumId)
                        activity.finish()
                    }
                    confirmDialog.setBackClickListener {
                        confirmDialog.dismiss()
                        startGiving(null, null, null, null)
                        activity.overridePendingTransition(R.anim.enter, R.anim.exit)
                    }
                    confirmDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    confirmDialog.show()
                    return
                }
            } else {
                LoggingService.getInstance()!!.Warning("Illegal medium \"" + mediumId + "\" used. Going to normal give flow")
            }
        }

        // If nothing is chosen take user to selectActivity
        if (giveContext == null) {
            // SelectContextActivity lets the user choose how to give when no context was passed.
            val firstScreen = Intent(context, SelectContextActivity::class.java)
            firstScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(firstScreen)
        } else {
            // Pick the desired activity
            val intent: Intent? = when (giveContext) {
                // Each of the four give contexts maps to its own screen, such as Bluetooth
                // scanning, QR scanning, list selection or an event.
                GiveContext.GiveContextType.GiveWithBluetooth -> Intent(context, ScanActivity::class.java)
                GiveContext.GiveContextType.GiveWithQR -> Intent(context, QRCodeScanActivity::class.java)
                GiveContext.GiveContextType.GiveFromList -> Intent(context, SelectFromListActivity::class.java)
                GiveContext.GiveContextType.GiveToEvent -> Intent(context, GiveEventActivity::class.java)
                else -> null
            }
            // Open the activity in a new task
            intent!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The chosen give screen starts with FLAG_ACTIVITY_NEW_TASK because the stored Context
            // may not be an Activity.
            context.startActivity(intent)
        }
    }
}
