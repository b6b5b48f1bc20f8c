/*
 * Defines the account operations the app relies on: the current user, an optional in-app user, the
 * country list and read-only flags for login, fingerprint and PIN state. Most operations are
 * asynchronous and report through a completion callback instead of returning a value. Callers pass
 * that callback with the request and read the outcome, often a Boolean, String or model that may
 * be null, when it runs. The task classes in the tasks package produce result shapes that match
 * several of these callbacks, such as the response-and-text pair used for mandates.
 */
package net.fenvevio.droid2.services.usermanager

import android.util.Pair
import net.fenvevio.droid2.GivtRunnable
import net.fenvevio.droid2.models.Country
import net.fenvevio.droid2.models.MetaInformation
import net.fenvevio.droid2.models.UserExtUpdateResult
import net.fenvevio.droid2.services.usermanager.tasks.LoginTask
import okhttp3.Response

interface IUserManager {
    val user: User

    var inAppUser: User?

    val countries: ArrayList<Country>

    val isUserInApp: Boolean

    val loggedin: Boolean

    val isFingerprintSet: Boolean

    val isPinSet: Boolean

    fun login(email: String, password: String, completion: GivtRunnable<LoginTask.LoginMessage?>)
    fun loginWithPin(email: String, pin: String, completion: GivtRunnable<LoginTask.LoginMessage?>)
    fun loginWithFingerprint(email: String, fingerprint: String, completion: GivtRunnable<LoginTask.LoginMessage?>)

    fun disableFingerprint()
    fun setFingerprint(fingerprint: String, completion: GivtRunnable<Boolean?>)
    fun setPin(pin: IntArray, completion: GivtRunnable<Boolean?>)

    fun changeGiftAid(enable: Boolean, completion: GivtRunnable<Boolean?>)
    fun checkIfUserExists(email: String, completion: GivtRunnable<String?>)
    fun checkMandate(completion: GivtRunnable<Boolean?>)
    fun checkTLD(email: String, completion: GivtRunnable<Boolean?>)
    fun fetchMetaInformation(completion: GivtRunnable<MetaInformation?>)
    fun registerExtraUserData(ext: UsersExt, completion: GivtRunnable<Boolean?>)
    fun registerTempUser(email: String, completion: GivtRunnable<String?>)
    fun requestAnnualOverview(year: Number, completion: GivtRunnable<Boolean?>)
    /**
     * The pair holds an HTTP response and a string, the same shape RequestMandateTask hands to its
     * completion.
     */
    fun requestMandate(completion: GivtRunnable<Pair<Response?, String?>?>)
    /**
     * Host comes first here, while ReRequestSMSPin reads the cookie from argument 0 and the host
     * from argument 1, so the order must be swapped when forwarding.
     */
    fun resendPincode(host: String, cookie: String, completion: GivtRunnable<Boolean?>)
    fun updateInAppUser(usr: User)
    fun updateExtraUserData(ext: UsersExt, completion: GivtRunnable<UserExtUpdateResult?>)
    fun forgotPassword(email: String, completion: GivtRunnable<Boolean?>)
    fun getUserData(completion: GivtRunnable<UsersExt>)
    fun logout()
    fun onResume()
    fun unregister(completion: GivtRunnable<String?>)
    fun updateUser(usr: User, completion: GivtRunnable<Boolean?>)
}
