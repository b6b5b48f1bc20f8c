/*
 * Account operations for the app are handled here. Each call starts a background task from the
 * tasks package and, when the task reports back, copies the result into Settings (the stored User,
 * login, registration and mandate flags) before calling the caller's GivtRunnable. Password, PIN
 * and fingerprint login all go through privateLogin, which chains LoginTask, then
 * GetExtraUserDataTask, then a push-token sync. registerTempUser follows the same store-flags-sync
 * order after RegisterExtraUserDataTaskv2. A shared-preference flag records the last notification
 * state the server confirmed, so onResume only resends the push id when that state changes. The
 * countries getter merges hard-coded countries with SEPA enum entries into one sorted list.
 */
package net.fenvevio.droid2.services.usermanager

import android.content.Context
import android.content.Intent
import android.util.Base64
import android.util.Pair
import com.google.firebase.messaging.FirebaseMessaging
import java.security.SecureRandom
import java.util.Calendar
import java.util.Locale
import net.fenvevio.droid2.AppConstants
import net.fenvevio.droid2.GivtRunnable
import net.fenvevio.droid2.R
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.models.AccountType
import net.fenvevio.droid2.models.Country
import net.fenvevio.droid2.models.CountryCodesSEPA
import net.fenvevio.droid2.models.MetaInformation
import net.fenvevio.droid2.models.PhoneNumber
import net.fenvevio.droid2.models.PhoneNumberPrefixesSEPA
import net.fenvevio.droid2.models.UserExtUpdateResult
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.FeatureManager
import net.fenvevio.droid2.services.LoggingService
import net.fenvevio.droid2.services.NavigationManager
import net.fenvevio.droid2.services.NotificationService
import net.fenvevio.droid2.services.SingletonHolder
import net.fenvevio.droid2.services.interfaces.INeedsContext
import net.fenvevio.droid2.services.usermanager.tasks.CheckIfUserExistsTask
import net.fenvevio.droid2.services.usermanager.tasks.CheckMandateTask
import net.fenvevio.droid2.services.usermanager.tasks.CheckTLDTask
import net.fenvevio.droid2.services.usermanager.tasks.FetchMetaInformationTask
import net.fenvevio.droid2.services.usermanager.tasks.ForgotPasswordTask
import net.fenvevio.droid2.services.usermanager.tasks.GetExtraUserDataTask
import net.fenvevio.droid2.services.usermanager.tasks.LoginTask
import net.fenvevio.droid2.services.usermanager.tasks.ReRequestSMSPin
import net.fenvevio.droid2.services.usermanager.tasks.RegisterExtraUserDataTaskv2
import net.fenvevio.droid2.services.usermanager.tasks.RequestAnnualOverview
import net.fenvevio.droid2.services.usermanager.tasks.RequestMandateTask
import net.fenvevio.droid2.services.usermanager.tasks.SetFingerPrintTask
import net.fenvevio.droid2.services.usermanager.tasks.SetPinTask
import net.fenvevio.droid2.services.usermanager.tasks.UnregisterTask
import net.fenvevio.droid2.services.usermanager.tasks.UpdateGiftAidTask
import net.fenvevio.droid2.services.usermanager.tasks.UpdatePushNotificationId
import net.fenvevio.droid2.services.usermanager.tasks.UpdateUserExtensionDataTask
import net.fenvevio.droid2.services.usermanager.tasks.UpdateUserTask
import okhttp3.Response
import org.json.JSONObject

/**
 * The constructor is private, so instances come only from the companion SingletonHolder. Every
 * task and Settings call uses the context property, which reads appContext.
 */
class UserManager private constructor(var appContext: Context) : IUserManager, INeedsContext {
    /**
     * True as soon as any fingerprint configuration is stored. disableFingerprint clears it, and
     * so does a fingerprint login that fails with a non-null result.
     */
    override val isFingerprintSet: Boolean get() {
        val fingerprintConfig = Settings.getFingerprintConfiguration(context)
        return fingerprintConfig != null
    }

    /**
     * The fingerprint is passed as the secret to the shared login flow, tagged with
     * LoginType.Fingerprint. That tag is what makes a failed attempt clear the stored
     * configuration.
     */
    override fun loginWithFingerprint(
        email: String,
        fingerprint: String,
        completion: GivtRunnable<LoginTask.LoginMessage?>
    ) {
        privateLogin(email, fingerprint, LoginTask.LoginType.Fingerprint, completion)
    }

    /**
     * The completion is wrapped in a lambda that forwards the task's Boolean unchanged. The
     * fingerprint is the only argument to execute.
     */
    override fun setFingerprint(fingerprint: String, completion: GivtRunnable<Boolean?>) {
        val setFingerPrintTask = SetFingerPrintTask(context) { b -> completion.run(b) }
        setFingerPrintTask.execute(fingerprint)
    }

    override fun changeGiftAid(enable: Boolean, completion: GivtRunnable<Boolean?>) {
        val updateGiftAidTask = UpdateGiftAidTask(context, completion)
        updateGiftAidTask.execute(enable)
    }

    override fun disableFingerprint() {
        Settings.setFingerprintConfiguration(null, context)
    }

    override fun forgotPassword(email: String, completion: GivtRunnable<Boolean?>) {
        val forgotPasswordTask = ForgotPasswordTask(context, completion)
        forgotPasswordTask.execute(email)
    }

    /**
     * The task receives the year as its decimal string, built with toString on the Number.
     */
    override fun requestAnnualOverview(year: Number, completion: GivtRunnable<Boolean?>) {
        val requestAnnualOverview = RequestAnnualOverview(context, completion)
        requestAnnualOverview.execute(year.toString())
    }

    /**
     * If personal info is registered, the unregister task runs only inside
     * NavigationManager.executeWithLogin. Otherwise it starts at once. In both cases the
     * completion receives the task's String result as is.
     */
    override fun unregister(completion: GivtRunnable<String?>) {
        val needsToReregister =
            Settings.getSetting(Settings.AppSetting.PersonalInfoRegistered, context)
        if (needsToReregister) {
            val navigationManager = NavigationManager.getInstance(context)
            navigationManager.executeWithLogin({
                val unregisterTask = UnregisterTask(context) { completion.run(it) }
                unregisterTask.execute()
            })
        } else {
            val unregisterTask = UnregisterTask(context) { completion.run(it) }
            unregisterTask.execute()
        }

    }

    override fun fetchMetaInformation(completion: GivtRunnable<MetaInformation?>) {
        val fetchMetaInformationTask = FetchMetaInformationTask(context) { completion.run(it) }
        fetchMetaInformationTask.execute()
    }

    /**
     * The task receives its arguments as cookie first, then host. This is the reverse of this
     * method's parameter order.
     */
    override fun resendPincode(host: String, cookie: String, completion: GivtRunnable<Boolean?>) {
        val reRequestSMSPin = ReRequestSMSPin(context) { completion.run(it) }
        reRequestSMSPin.execute(cookie, host)
    }


    /**
     * Reads and writes the whole stored User. Unlike updateInAppUser, nothing is merged, so
     * setting null replaces whatever was stored.
     */
    override var inAppUser: User?
        get() = Settings.getUser(context)
        set(u) {
            Settings.setUser(u, context)
        }

    /**
     * Merges the incoming user into the stored one. If nothing is stored yet, it starts from an
     * empty User.
     */
    override fun updateInAppUser(usr: User) {
        var existingUser = Settings.getUser(context)
        if (existingUser == null) {
            existingUser = User()
        }
        // email, guid and amountLimit keep their stored values when the incoming value is null.
        // For example, stored email a@x with limit 499, merged with email null and limit 250,
        // gives a@x with limit 250.
        existingUser.email = if (usr.email != null) usr.email else existingUser.email
        existingUser.guid = if (usr.guid != null) usr.guid else existingUser.guid
        existingUser.amountLimit =
            if (usr.amountLimit == null) existingUser.amountLimit else usr.amountLimit
        // giftAidEnabled is always overwritten, because it is not null-checked like the three
        // fields above.
        existingUser.giftAidEnabled = usr.giftAidEnabled
        Settings.setUser(existingUser, context)
    }

    override val loggedin: Boolean get() {
        // Logged in only when a bearer is stored and reports isValid. A missing bearer gives
        // false.
        return if (Settings.getBearer(context) != null) Settings.getBearer(context)!!.isValid else false
    }

    override val isPinSet: Boolean get() {
        // The Pinset setting is unwrapped with !!, so a null value throws here instead of
        // returning false.
        return Settings.getSetting(Settings.AppSetting.Pinset, context)!!
    }

    /**
     * Returns a new User holding only amountLimit, email, guid and giftAidEnabled. Changing the
     * result does not change storage until it is written back, and other stored fields such as
     * pushNotificationId are not carried over.
     */
    override val user: User get() {
        val usr = Settings.getUser(context)
        val result = User()
        result.amountLimit = usr.amountLimit
        result.email = usr.email
        result.guid = usr.guid
        result.giftAidEnabled = usr.giftAidEnabled
        return result
    }

    override val isUserInApp: Boolean get() {
        // The explicit logged-in-app flag decides whenever it is stored. Only when it is absent
        // does any stored user count as being in the app.
        return if (Settings.getLoggedInApp(
                context
            ) != null
        ) Settings.getLoggedInApp(context)!! else Settings.getUser(context) != null
    }

    override fun login(email: String, password: String, completion: GivtRunnable<LoginTask.LoginMessage?>) {
        privateLogin(email, password, LoginTask.LoginType.Default, completion)
    }

    override fun loginWithPin(email: String, pin: String, completion: GivtRunnable<LoginTask.LoginMessage?>) {
        privateLogin(email, pin, LoginTask.LoginType.Pincode, completion)
    }

    override fun logout() {
        LoggingService.getInstance()?.Info("User logged out.")
        // Clears the stored preferences through Settings. The bearer, stored user and flags that
        // the getters above read all come from Settings.
        Settings.wipeSharedPreferences(context)
    }

    override fun registerTempUser(email: String, completion: GivtRunnable<String?>) {
        LoggingService.getInstance()?.Info("Registering temp user.")
        // The SIM country may be null. The fallbacks below depend on it.
        val countryCode = DeviceService.getInstance().countryFromSim
        // The account is built with fixed personal and bank fields, the given email, and a random
        // password. Language, country and time zone come from the device.
        val userData = UsersExt()
        userData.email = email
        userData.iban = "FB66GIVT12345678"
        userData.phoneNumber = "060000000"
        userData.firstName = "John"
        userData.lastName = "Doe"
        userData.address = "Foobarstraat 5"
        userData.city = "Foobar"
        userData.postalCode = "B3 1RD"
        userData.password = randomTempPassword()
        userData.appLanguage = Locale.getDefault().language
        // When the SIM gives no country, the account is registered as NL.
        userData.country = if (countryCode == null) "NL" else countryCode
        // The comparison ignores case, so a SIM code of "us" or "US" gives a limit of 4999. Any
        // other code, or none, gives 499.
        userData.amountLimit = if (countryCode != null && countryCode.uppercase() == "US") 4999 else 499
        userData.timeZoneId = Calendar.getInstance().timeZone.id
        val task = RegisterExtraUserDataTaskv2(
            context
        ) { iu: UsersExt? ->
            if (iu == null) {
                completion.run(null)
            } else {
                // The latest feature is marked as seen only on a first-time setup: no feature
                // marked yet (-1), no stored user, and at least one feature. This check must run
                // before updateInAppUser below, because that call creates the stored user and
                // makes the check fail.
                if (FeatureManager.getInstance(context).lastSeenFeature == -1 && inAppUser == null && FeatureManager.getInstance(
                        context
                    ).features.size > 0
                ) {
                    FeatureManager.getInstance(context)
                        .lastSeenFeature = FeatureManager.getInstance(context).features.last().id
                }
                // Stores the user the server returned, merged through updateInAppUser.
                updateInAppUser(iu)
                Settings.setLoggedInApp(true, context)
                // These flags mark the account as temporary. Registration is still needed, and
                // neither personal info nor a signed mandate is recorded until later flows set
                // them.
                Settings.setSetting(Settings.AppSetting.NeedsRegistration, true, context)
                Settings.setSetting(Settings.AppSetting.PersonalInfoRegistered, false, context)
                Settings.setSetting(Settings.AppSetting.MandateSigned, false, context)
                // Forced, because this new user has never sent a push id. Without force, nothing
                // would be sent unless the notification state differed from the stored default of
                // false.
                updatePushNotificationState(true)
                // On success the completion receives the new guid. On failure it receives null,
                // and no Settings are touched.
                completion.run(iu.guid)
            }
        }
        task.execute(userData)
    }

    /**
     * Builds a fresh list on each read. It combines the SEPA enum entries with a value above 5 and
     * seven hard-coded countries at indices 0 to 6, then sorts them.
     */
    override val countries: ArrayList<Country> get() {
        val result = ArrayList<Country>()
        val list = ArrayList<JSONObject>()
        for (countryCodeSepa in CountryCodesSEPA.values()) {
            val element = JSONObject()
            // Enum values of 5 or less are skipped.
            if (countryCodeSepa.value > 5) {
                element.put("index", countryCodeSepa.value)
                element.put("countryCode", countryCodeSepa.name)
                // The display name is looked up by building a resource name, "CountryString" plus
                // the enum name. For example, an entry named AT resolves the string resource
                // CountryStringAT.
                element.put(
                    "countryName",
                    context.getString(
                        context.resources
                            .getIdentifier(
                                "CountryString" + countryCodeSepa.name,
                                "string",
                                context.packageName
                            )
                    )
                )
                // PhoneNumberPrefixesSEPA.valueOf throws if it has no entry with the same name as
                // the CountryCodesSEPA entry.
                element.put(
                    "countryPrefix",
                    PhoneNumberPrefixesSEPA.valueOf(countryCodeSepa.name).prefix
                )
                list.add(element)
            }
        }
        // Only these hard-coded entries carry mobile prefixes and digit counts. The United States
        // entry, like the enum-based ones added below, has an empty prefix array and 0 digits.
        val alwaysTheSame: ArrayList<Country> = object : ArrayList<Country>() {
            init {
                add(
                    Country(
                        0,
                        context.getString(R.string.Belgium),
                        "BE",
                        PhoneNumber("+32", arrayOf("4"), 8)
                    )
                )
                add(
                    Country(
                        1,
                        context.getString(R.string.Netherlands),
                        "NL",
                        PhoneNumber("+31", arrayOf("6"), 8)
                    )
                )
                add(
                    Country(
                        2,
                        context.getString(R.string.Germany),
                        "DE",
                        PhoneNumber("+49", arrayOf("15", "16", "17"), 8)
                    )
                )
                add(
                    Country(
                        3,
                        context.getString(R.string.UnitedKingdom),
                        "GB",
                        PhoneNumber("+44", arrayOf("7"), 9)
                    )
                )
                add(
                    Country(
                        4,
                        context.getString(R.string.Jersey),
                        "JE",
                        PhoneNumber("+44", arrayOf("7"), 9)
                    )
                )
                add(
                    Country(
                        5,
                        context.getString(R.string.Guernsey),
                        "GG",
                        PhoneNumber("+44", arrayOf("7"), 9)
                    )
                )
                add(Country(6, "United States", "US", PhoneNumber("+1", arrayOf(), 0)))
            }
        }
        for (countryJSON in list) {
            alwaysTheSame.add(
                Country(
                    countryJSON.getInt("index"),
                    countryJSON.getString("countryName"),
                    countryJSON.getString("countryCode"),
                    PhoneNumber(countryJSON.getString("countryPrefix"), arrayOf(), 0)
                )
            )
        }
        // Sorted by each Country's country property. sortBy is stable, so equal keys keep the
        // order in which they were added.
        alwaysTheSame.sortBy { c -> c.country }
        // Copied into result, so callers get a plain ArrayList rather than the anonymous subclass.
        for (c in alwaysTheSame) {
            result.add(c)
        }
        return result
    }

    /**
     * Twelve random bytes are 96 bits, which encode to exactly 16 URL-safe Base64 characters with
     * no padding. Adding "Aa1@" gives a 20-character password that always contains an uppercase
     * letter, a lowercase letter, a digit and a symbol.
     */
    private fun randomTempPassword(): String {
        val bytes = ByteArray(12)
        SecureRandom().nextBytes(bytes)
        return Base64.encodeToString(bytes, Base64.NO_WRAP or Base64.NO_PADDING or Base64.URL_SAFE) + "Aa1@"
    }

    /**
     * On success, the user the server returned is merged into storage and the completion gets
     * true. A null result gives false and leaves storage unchanged.
     */
    override fun registerExtraUserData(ext: UsersExt, completion: GivtRunnable<Boolean?>) {
        LoggingService.getInstance()?.Info("Registering user data")

        val task = RegisterExtraUserDataTaskv2(
            context
        ) { iu: UsersExt? ->
            if (iu != null) {
                updateInAppUser(iu)
                completion.run(true)
            } else {
                completion.run(false)
            }
        }
        task.execute(ext)
    }

    /**
     * When the update is ok, the submitted ext is merged into storage, not any data from the
     * server. The completion always receives the full result object, whether it is ok or not.
     */
    override fun updateExtraUserData(ext: UsersExt, completion: GivtRunnable<UserExtUpdateResult?>) {
        val task = UpdateUserExtensionDataTask(
            context
        ) { `object` ->
            if (`object`.ok) {
                updateInAppUser(ext)
            }
            completion.run(`object`)
        }
        task.execute(ext)
    }

    override fun setPin(pin: IntArray, completion: GivtRunnable<Boolean?>) {
        val setPinTask = SetPinTask(context, completion)
        setPinTask.execute(pin)
    }

    /**
     * A stored user is required, since its guid is unwrapped with !!. The task's pair is repacked
     * into an android.util.Pair, and a null pair stays null.
     */
    override fun requestMandate(completion: GivtRunnable<Pair<Response?, String?>?>) {
        val task = RequestMandateTask(context) { p -> completion.run(if (p == null) null else Pair(p.first, p.second)) }
        task.execute(Settings.getUser(context)!!.guid)
    }

    /**
     * With no stored user, this returns before calling the completion.
     */
    override fun checkMandate(completion: GivtRunnable<Boolean?>) {
        if (Settings.getUser(context) == null) return
        // Credit-card accounts are reported as having a valid mandate at once. No task runs and no
        // flags change.
        if (Settings.getAccountType(context) === AccountType.CreditCard) {
            completion.run(true)
            return
        }
        val task = CheckMandateTask(context) { mandateOk ->
            if (mandateOk != null) {
                // A non-null answer sets the two flags as opposites: signed true means
                // registration is not needed. A null answer leaves both flags unchanged and is
                // passed on as null.
                Settings.setSetting(Settings.AppSetting.MandateSigned, mandateOk, context)
                Settings.setSetting(Settings.AppSetting.NeedsRegistration, !mandateOk, context)
                LoggingService.getInstance()
                    ?.Info(String.format("Mandate signed : %b", mandateOk))
            }
            completion.run(mandateOk)
        }
        // The user was checked for null at the top, so the !! here relies on the same stored user
        // still being present.
        task.execute(Settings.getUser(context)!!.guid)
    }

    override fun checkTLD(email: String, completion: GivtRunnable<Boolean?>) {
        val task = CheckTLDTask(context, completion)
        task.execute(email)
    }

    override fun checkIfUserExists(email: String, completion: GivtRunnable<String?>) {
        val task = CheckIfUserExistsTask(context, completion)
        task.execute(email)
    }

    /**
     * On true, the stored user (required by !!) takes email and amountLimit from usr and goes back
     * through updateInAppUser. On false or null, storage is unchanged. The completion gets the raw
     * result either way.
     */
    override fun updateUser(usr: User, completion: GivtRunnable<Boolean?>) {
        LoggingService.getInstance()?.Info("Updating user")
        val task = UpdateUserTask(context) { result ->
            if (result == true) {
                val existingUsr = inAppUser!!
                existingUsr.email = usr.email
                existingUsr.amountLimit = usr.amountLimit
                updateInAppUser(existingUsr)
            }
            completion.run(result)
        }
        task.execute(usr)
    }

    /**
     * The task's result is forwarded unchanged. No Settings are updated here.
     */
    override fun getUserData(completion: GivtRunnable<UsersExt>) {
        val getExtraUserDataTask = GetExtraUserDataTask(context) { result ->
            completion.run(result)
        }
        getExtraUserDataTask.execute()
    }

    /**
     * Shared by password, PIN and fingerprint login. pass holds whichever secret matches
     * loginType, and both are passed to LoginTask in the order user, pass.
     */
    private fun privateLogin(user: String, pass: String, loginType: LoginTask.LoginType, completion: GivtRunnable<LoginTask.LoginMessage?>) {
        LoggingService.getInstance()?.Info("User logging in.")
        val loginTask = LoginTask(
            loginType,
            context
        ) { result ->
            if (result == LoginTask.LoginMessage.NoError) {
                // This is the same first-time feature check as in registerTempUser. It reads
                // inAppUser before anything below stores user data.
                if (FeatureManager.getInstance(context).lastSeenFeature == -1 && inAppUser == null && FeatureManager.getInstance(
                        context
                    ).features.size > 0
                ) {
                    FeatureManager.getInstance(context)
                        .lastSeenFeature = FeatureManager.getInstance(context).features.last().id
                }
                // After login succeeds, the extra user data decides the local flags. The
                // completion runs only after that fetch finishes, not when LoginTask returns.
                val getExtraUserDataTask = GetExtraUserDataTask(context) { `object` ->
                    if (`object` != null) {
                        // The broadcast is sent before any flags are written, so receivers may
                        // still read the old Settings values.
                        context.sendBroadcast(Intent(AppConstants.userLoggedInBroadcastName()))
                        Settings.setSetting(Settings.AppSetting.PersonalInfoRegistered, true, context)
                        updatePushNotificationState(true)
                        // A status of "closed.completed" gives MandateSigned true and
                        // NeedsRegistration false. Any other value, including null, gives the
                        // reverse.
                        Settings.setSetting(Settings.AppSetting.MandateSigned, `object`.payProvMandateStatus == "closed.completed", context)
                        Settings.setSetting(Settings.AppSetting.NeedsRegistration, `object`.payProvMandateStatus != "closed.completed", context)
                        Settings.setLoggedInApp(true, context)
                        completion.run(LoginTask.LoginMessage.NoError)
                    } else {
                        // The completion still reports NoError here, but no flags change and the
                        // logged-in-app flag is not set.
                        LoggingService.getInstance()?.Warning("Strange. We can login but not retrieve our own usersext data. Dashboard user?")
                        completion.run(LoginTask.LoginMessage.NoError)
                    }
                }
                getExtraUserDataTask.execute()
            } else {
                // A null result is logged as having no internet and leaves the fingerprint
                // configuration in place. Only a non-null failure on a fingerprint login clears
                // it.
                if (result == null) {
                    LoggingService.getInstance()
                        ?.Error(String.format("Error while logging in for user with email %s no internet", user))
                } else {
                    if (loginType == LoginTask.LoginType.Fingerprint) {
                        Settings.setFingerprintConfiguration(null, context)
                    }
                    LoggingService.getInstance()?.Warning(result.toString())
                }
                completion.run(result)
            }
        }
        loginTask.execute(user, pass)
    }

    override fun onResume() {
        // Not forced, so the push id is sent only when the system notification state differs from
        // the last state the server confirmed.
        updatePushNotificationState()
    }

    /**
     * Does nothing without a stored user. The stored flag defaults to false, so a user whose
     * notifications are disabled and who was never synced needs force to send anything.
     */
    private fun updatePushNotificationState(force: Boolean = false) {
        if (inAppUser == null) return
        val prefs = context.getSharedPreferences(context.getString(R.string.app_prefs), Context.MODE_PRIVATE)
        val currentState = prefs.getBoolean("fcmNotificationsEnabled", false)
        val newState = NotificationService.getInstance(context).notificationsEnabled
        if (force || currentState != newState) {
            // Writes the id (null when notifications are off) onto the stored user's copy and
            // sends it. The preference is updated only after the server confirms, so a failed send
            // is tried again on the next onResume.
            val updateServerWithId = { fcmId: String? ->
                LoggingService.getInstance()!!.Info("FCM ID : $fcmId")
                val currentUser = inAppUser!!
                currentUser.pushNotificationId = fcmId
                val task = UpdatePushNotificationId(
                    context
                ) { result ->
                    if (result!!) {
                        LoggingService.getInstance()!!
                            .Info("Pushnotification id updated.")
                        // Records the notification state at the time of confirmation, not
                        // newState. A toggle during the request is then caught by the next
                        // comparison.
                        prefs.edit().putBoolean(
                            "fcmNotificationsEnabled",
                            NotificationService.getInstance(
                                context
                            ).notificationsEnabled
                        ).apply()
                    } else LoggingService.getInstance()!!
                        .Error("Pushnotification id is not updated.")
                }
                task.execute(currentUser)
            }
            // The FCM token arrives asynchronously, and only success is handled. If fetching it
            // fails, nothing is sent and the stored flag stays as it was.
            if (newState) {
                FirebaseMessaging.getInstance().token
                    .addOnSuccessListener { instanceIdResult -> updateServerWithId(instanceIdResult) }
            } else {
                updateServerWithId(null)
            }
        }
    }

    /**
     * Each error carries a fixed numeric value; for example, PdfNotAvailable.value is 110.
     */
    enum class UserMgmtError(val value: Int) {
        SlimPayMandateSigningError(103), MandatePinCodeNotCorrect(105), WrongUserData(
            108
        ),
        PdfNotAvailable(110);
    }

    /**
     * Backed by appContext. Setting it changes the context used by every later task, Settings call
     * and resource lookup in this class.
     */
    override var context: Context
        get() = appContext
        set(value) {
            appContext = value
        }

    /**
     * The companion builds instances from the private constructor reference, with a Context as its
     * argument.
     */
    companion object : SingletonHolder<UserManager, Context>(::UserManager )
}
