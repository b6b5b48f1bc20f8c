/*
 * Drives the login screens through Robolectric against Reg.server. Each test starts an activity
 * with Reg.start, types and clicks by view id, and waits with Reg.awaitStarted or Reg.awaitDialog.
 * It then checks the server's user record, Settings and the login broadcasts. Settings and the
 * server live on across tests, so every test makes a fresh address with Reg.email or Reg.user to
 * keep its accounts apart. Broadcast collectors are registered before any login click, so no
 * message is missed.
 */
package net.fenvevio.droid2.registration

import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.EmailOnlyActivity
import net.fenvevio.droid2.activities.ForgotPasswordActivity
import net.fenvevio.droid2.activities.ForgotPasswordSuccesActivity
import net.fenvevio.droid2.activities.LoginActivity
import net.fenvevio.droid2.activities.Pincode.LoginPinActivity
import net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.DiscoverOrAmountInitialActivity
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.helpers.Settings.AppSetting.NeedsRegistration
import net.fenvevio.droid2.helpers.Settings.AppSetting.PersonalInfoRegistered
import net.fenvevio.droid2.helpers.Settings.AppSetting.Pinset
import net.fenvevio.droid2.services.usermanager.User
import net.fenvevio.droid2.services.usermanager.tasks.LoginTask.LoginMessage
import net.fenvevio.droid2.start.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The e-mail only start, password login, the PIN gate and forgot password, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val app = Reg.app

    /**
     * Types the address into the e-mail only screen and presses continue. It returns without
     * waiting, so each caller must itself await the next screen or dialog.
     */
    private fun emailOnly(email: String): EmailOnlyActivity {
        val screen = Reg.start(EmailOnlyActivity::class.java)
        Reg.type(screen, R.id.emailOnlyEmail, email)
        Reg.click(screen, R.id.emailOnlyContinue)
        return screen
    }

    @Test
    fun aNewAddressGetsATemporaryAccountAndTheHomeScreen() {
        // A fresh random address the server has never seen, which takes the new-account branch.
        val email = Reg.email()
        emailOnly(email)
        Reg.awaitStarted(DiscoverOrAmountInitialActivity::class.java)
        // The user is looked up only after the home screen has started, so the temporary account
        // must exist by then. The guid stored locally must be the server's guid.
        val onServer = Reg.server.user(email)
        assertTrue(onServer.tempUser)
        assertEquals(onServer.guid, Settings.getUser(app).guid)
        // A temporary account still needs registration and has no personal info yet.
        assertTrue(Reg.setting(NeedsRegistration))
        assertFalse(Reg.setting(PersonalInfoRegistered))
    }

    @Test
    fun aRegisteredAddressGoesToThePasswordLoginWithTheAddressFixed() {
        // Reg.user creates the account with password Welkom123 before the app sees the address.
        val u = Reg.user()
        emailOnly(u.email)
        val login = Reg.awaitStarted(LoginActivity::class.java)
        // The default of true makes this assertion fail if the emailIsEditable extra was never
        // passed.
        assertEquals(u.email, login.getStringExtra("email"))
        assertFalse(login.getBooleanExtra("emailIsEditable", true))
    }

    @Test
    fun anAddressTheServerRefusesIsNotRegistered() {
        val email = Reg.email().replace(".com", ".c")
        emailOnly(email)
        assertEquals(app.getString(R.string.reg_invalid_email), Reg.awaitDialog())
        // No account may be created for the refused address.
        assertEquals(null, Reg.server.user(email))
    }

    /**
     * Starts LoginActivity with the extras the e-mail only screen passes, then presses login
     * without waiting.
     */
    private fun passwordLogin(email: String, password: String): LoginActivity {
        val screen = Reg.start(LoginActivity::class.java) { putExtra("email", email); putExtra("emailIsEditable", false) }
        Reg.type(screen, R.id.loginPassword, password)
        Reg.click(screen, R.id.loginButton)
        return screen
    }

    @Test
    fun aWrongPasswordShowsWrongCredentialsAndTheRightOneStoresBearerAndUserAndIsBroadcast() {
        val u = Reg.user()
        // Registered before the first click, so both attempts are observed; after the wrong
        // password the list must still be empty.
        val broadcasts = Reg.loginBroadcasts()
        val screen = passwordLogin(u.email, "Wrong1234")
        assertEquals(app.getString(R.string.WrongCredentials), Reg.awaitDialog())
        assertTrue(broadcasts.isEmpty())
        // The same screen is reused: the password is replaced and login pressed again, so the
        // screen must accept a retry after the error dialog.
        Reg.type(screen, R.id.loginPassword, "Welkom123")
        Reg.click(screen, R.id.loginButton)
        // Polls until the receiver has added a message; the list must then hold exactly one
        // NoError.
        Screens.await { broadcasts.isNotEmpty() }
        assertEquals(listOf(LoginMessage.NoError), broadcasts)
        assertTrue(Settings.getBearer(app).isValid)
        assertEquals(u.guid, Settings.getUser(app).guid)
        // A user made by Reg.user reads true for both PersonalInfoRegistered and NeedsRegistration
        // after login.
        assertTrue(Reg.setting(PersonalInfoRegistered))
        assertTrue(Reg.setting(NeedsRegistration))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aWrongPinShowsTheAttemptsLeftAndTheRightPinLogsIn() {
        // The PIN is set only on the server. The app gets just email, guid and the Pinset flag,
        // with no bearer, so the PIN screen must do the login itself.
        val u = Reg.user { pin = "0419" }
        Settings.setUser(User().apply { email = u.email; guid = u.guid }, app)
        Settings.setSetting(Pinset, true, app)
        val broadcasts = Reg.loginBroadcasts()
        val screen = Reg.start(LoginPinActivity::class.java)
        // Clicks one key view per digit, found by resource name; "0420" clicks textViewBtn0,
        // textViewBtn4, textViewBtn2, then textViewBtn0.
        fun enter(pin: String) = pin.forEach { Reg.click(screen, app.resources.getIdentifier("textViewBtn$it", "id", app.packageName)) }
        // One digit off the stored 0419, and the first wrong try, so the first-try message is
        // expected.
        enter("0420")
        assertEquals(app.getString(R.string.PincodeWrongPinFirstTry), Reg.awaitDialog())
        enter("0419")
        Screens.await { broadcasts.isNotEmpty() }
        assertEquals(listOf(LoginMessage.NoError), broadcasts)
        assertTrue(Settings.getBearer(app).isValid)
    }

    @Test
    fun forgotPasswordMailsTheUserAndShowsTheConfirmation() {
        val u = Reg.user()
        // This screen reads "isEditable", not the "emailIsEditable" key that LoginActivity uses.
        val screen = Reg.start(ForgotPasswordActivity::class.java) { putExtra("email", u.email); putExtra("isEditable", false) }
        Reg.click(screen, R.id.buttonSend)
        Reg.awaitStarted(ForgotPasswordSuccesActivity::class.java)
        // The server's mail log must hold the entry "forgot-password|<address>|" for this user.
        assertTrue(Reg.server.mails().contains("forgot-password|${u.email}|"))
    }

    @Test
    fun forgotPasswordForAnUnknownAddressSaysItFailed() {
        // The address was never registered, and no isEditable extra is passed.
        val screen = Reg.start(ForgotPasswordActivity::class.java) { putExtra("email", Reg.email()) }
        Reg.click(screen, R.id.buttonSend)
        assertEquals(app.getString(R.string.reg_forgot_password_failed), Reg.awaitDialog())
    }
}
