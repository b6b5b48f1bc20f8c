/*
 * Drives the menu activities under Robolectric against the shared server from TestHost. Each test
 * checks a screen's input rules, what it saves on the server or in Settings, and how it reports a
 * refused request. Most tests first call loggedIn, which registers a fresh user with a random
 * address and logs in through UserManager. They then open an activity with an Intent carrying its
 * extras and act on it through the small view helpers. Work that finishes later is awaited with
 * Screens.await, or with result, which turns a callback into a return value; delayed posts are
 * reached by moving the main looper clock with later. Server refusals are scripted with failNext
 * before the action that sends the request, and tests read the server user's fields afterwards to
 * see what was saved.
 */
package net.fenvevio.droid2.menu

import android.Manifest
import android.app.Activity
import android.app.KeyguardManager
import android.app.ProgressDialog
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.Switch
import android.widget.TextView
import java.time.Duration
import java.util.UUID
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.ChangePresetAmountActivity
import net.fenvevio.droid2.activities.FAQ.FAQActivity
import net.fenvevio.droid2.activities.Fingerprint.FingerprintActivity
import net.fenvevio.droid2.activities.Fingerprint.FingerprintService
import net.fenvevio.droid2.activities.FirstUse.FirstUseActivity
import net.fenvevio.droid2.activities.MenuActivities.AboutActivity
import net.fenvevio.droid2.activities.MenuActivities.ChangeAddressActivity
import net.fenvevio.droid2.activities.MenuActivities.ChangePersonalInfoActivity
import net.fenvevio.droid2.activities.MenuActivities.ChangePhoneNumberActivity
import net.fenvevio.droid2.activities.MenuActivities.GiftAidRequestActivity
import net.fenvevio.droid2.activities.MenuActivities.NewFeatureActivity.NewFeatureActivity
import net.fenvevio.droid2.activities.MenuActivities.PersonalInfoActivity
import net.fenvevio.droid2.activities.MenuActivities.RegisterAmountActivity
import net.fenvevio.droid2.activities.MenuActivities.UnregisterActivity.UnregisterActivity
import net.fenvevio.droid2.activities.MenuActivities.UnregisterActivity.UnregisterCompleteFragment
import net.fenvevio.droid2.activities.Pincode.PincodeActivity
import net.fenvevio.droid2.activities.SetupPresetAmountActivity
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.models.AccountType
import net.fenvevio.droid2.services.usermanager.UserManager
import net.fenvevio.droid2.services.usermanager.tasks.LoginTask
import net.fenvevio.droid2.start.AndroidKeyStoreStandIn
import net.fenvevio.droid2.start.Screens
import net.fenvevio.droid2.start.TestHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager
import stubserver.StubServer

/** The menu screens against the stand-in server, their checks and their error branches. */
@RunWith(RobolectricTestRunner::class)
class MenuTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The server is shared across tests and keeps its users, so each test makes its own user
     * instead of expecting a clean server.
     */
    private val server = TestHost.server
    private val users = UserManager.getInstance(app)

    /** A user registered on the server and logged in here (bearer and user data stored). */
    private fun loggedIn(): StubServer.User {
        // A random address keeps this user from clashing with users that earlier tests left on the
        // same server.
        val u = server.addUser("menu-${UUID.randomUUID()}@example.com", "Welkom123")
        // Login must report NoError here, so a failed login stops the test at once rather than
        // showing up later as a wrong screen.
        assertEquals(LoginTask.LoginMessage.NoError, result { done -> users.login(u.email, "Welkom123") { done(it) } })
        return u
    }

    /**
     * The start function receives a callback that stores the value and sets a separate done flag,
     * and Screens.await blocks until that flag is set. Because done is separate from out, a
     * callback that passes null still ends the wait and null is returned.
     */
    private fun <T> result(start: ((T?) -> Unit) -> Unit): T? {
        var out: T? = null
        var done = false
        start { out = it; done = true }
        Screens.await { done }
        return out
    }

    /**
     * The given intent is retargeted at A, the activity is run through setup, and then the main
     * looper is idled for 100 ms so that work posted during creation can run.
     */
    private inline fun <reified A : Activity> open(intent: Intent = Intent()): A =
        Robolectric.buildActivity(A::class.java, intent.setClass(app, A::class.java)).setup().get().also { later(100) }

    /**
     * Moves the main looper clock forward by ms and runs whatever falls due, as the 5000 ms wait
     * after unregistering does for the delayed move to FirstUseActivity.
     */
    private fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.type(id: Int, s: String) = findViewById<EditText>(id).setText(s)
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.enabled(id: Int) = findViewById<View>(id).isEnabled
    /** Waits for a dialog other than the progress one and answers its message. */
    private fun dialogText(): String {
        // While a request runs, the latest dialog may be a ProgressDialog, so the wait only ends
        // once a showing dialog of another kind is the latest one.
        Screens.await { ShadowDialog.getLatestDialog()?.let { it.isShowing && it !is ProgressDialog } == true }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
    }

    @Test
    fun personalInfoShowsTheUserAndOpensTheEditors() {
        val u = loggedIn()
        val screen = open<PersonalInfoActivity>()
        // The user's details arrive after the screen opens, so the test waits for the email before
        // reading the other fields.
        Screens.await { screen.text(R.id.txvEmail) == u.email }
        assertEquals(u.iban, screen.text(R.id.txvIBAN))
        screen.click(R.id.LL_Email)
        // Clicking the email row does not edit in place; it starts ChangePersonalInfoActivity with
        // the property extra set to email.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ChangePersonalInfoActivity::class.java.name, next.component?.className)
        assertEquals("email", next.getStringExtra("property"))
    }

    @Test
    fun aCardIsShownLockedAfterItsRemoval() {
        val u = loggedIn()
        // A primary card account is added to the server user, and the CreditCard account type set
        // next makes the screen show the card number in the IBAN row.
        u.accounts += StubServer.Account().apply { id = 1; primary = true; cardNumber = "XXXX XXXX XXXX 4242"; cardType = "Visa" }
        Settings.setAccountType(AccountType.CreditCard, app)
        val screen = open<PersonalInfoActivity>()
        Screens.await { screen.text(R.id.txvIBAN) == "XXXX XXXX XXXX 4242" }
        // Clicking the card row asks for confirmation, and the positive button removes the card.
        screen.click(R.id.LL_IBAN)
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // After removal the row is disabled and the server account is marked inactive.
        Screens.await { !screen.enabled(R.id.LL_IBAN) }
        assertFalse(u.accounts[0].active)
    }

    @Test
    fun aChangedAddressIsSavedAndReadBack() {
        val u = loggedIn()
        // The editor starts from the user's current address fields, passed as extras.
        val screen = open<ChangeAddressActivity>(Intent().putExtra("address", u.address).putExtra("postalCode", u.postalCode)
            .putExtra("city", u.city).putExtra("country", u.country))
        // A city made only of a space keeps Save disabled, so blank input counts as empty.
        screen.type(R.id.ThirdAddressInput, " ")
        assertFalse(screen.enabled(R.id.buttonSave))
        screen.type(R.id.ThirdAddressInput, "Amersfoort")
        screen.click(R.id.buttonSave)
        // The activity finishes once the server accepts the update, and by then the server user
        // holds the new city.
        Screens.await { screen.isFinishing }
        assertEquals("Amersfoort", u.city)
        // A fresh PersonalInfoActivity loads the address from the server again, which shows the
        // change was stored there.
        val info = open<PersonalInfoActivity>()
        Screens.await { info.text(R.id.textView_address).contains("Amersfoort") }
    }

    @Test
    fun anIbanIsCheckedAndSaved() {
        val u = loggedIn()
        val screen = open<ChangePersonalInfoActivity>(Intent().putExtra("property", "iban").putExtra("input", u.iban))
        // Save stays disabled for this value, while the next value, typed with spaces, is
        // accepted.
        screen.type(R.id.editTextProperty, "NL91ABNA0417164301")
        assertFalse(screen.enabled(R.id.button_save))
        screen.type(R.id.editTextProperty, "NL02 ABNA 0123 4567 89")
        screen.click(R.id.button_save)
        Screens.await { screen.isFinishing }
        // The spaces are stripped before the IBAN is sent.
        assertEquals("NL02ABNA0123456789", u.iban)
    }

    @Test
    fun aPhoneNumberIsCheckedPerCountryAndSaved() {
        val u = loggedIn()
        val screen = open<ChangePhoneNumberActivity>(Intent().putExtra("input", u.phoneNumber))
        // A number starting 05 keeps Save disabled, and one starting 06 enables it.
        screen.type(R.id.phoneTextView, "0512345678")
        assertFalse(screen.enabled(R.id.button_save))
        screen.type(R.id.phoneTextView, "0687654321")
        assertTrue(screen.enabled(R.id.button_save))
        screen.click(R.id.button_save)
        Screens.await { screen.isFinishing }
        // The saved number is in international form, with the leading 0 replaced by +31.
        assertEquals("+31687654321", u.phoneNumber)
        val again = open<ChangePhoneNumberActivity>(Intent().putExtra("input", u.phoneNumber))
        // A number written with the 0031 prefix is also normalised to +31.
        again.type(R.id.phoneTextView, "0031612121212")
        again.click(R.id.button_save)
        Screens.await { again.isFinishing }
        assertEquals("+31612121212", u.phoneNumber)
    }

    @Test
    fun aRefusedBacsUpdateShowsItsOwnMessage() {
        val u = loggedIn()
        // The next PUT to /api/UsersExtension answers 400 with Code 111. The screen maps that code
        // to the BACS account details message instead of a general error.
        server.failNext("PUT", "/api/UsersExtension", 400, "{\"Code\":111}")
        val screen = open<ChangePhoneNumberActivity>(Intent().putExtra("input", u.phoneNumber))
        screen.type(R.id.phoneTextView, "0687654321")
        screen.click(R.id.button_save)
        assertEquals(app.getString(R.string.UpdateBacsAccountDetailsError), dialogText())
        // After the refusal, the server still holds the number the user was created with.
        assertEquals("+31612345678", u.phoneNumber)
    }

    @Test
    fun giftAidIsSwitchedOn() {
        val u = loggedIn()
        // The screen starts with Gift Aid off, as passed in the extra.
        val screen = open<GiftAidRequestActivity>(Intent().putExtra("GiftAidEnabled", false))
        screen.findViewById<Switch>(R.id.switchGiftAid).isChecked = true
        // On this screen the save button is customButton.
        screen.click(R.id.customButton)
        Screens.await { screen.isFinishing }
        assertTrue(u.giftAidEnabled)
    }

    @Test
    fun theLimitIsCheckedAndSaved() {
        val u = loggedIn()
        val screen = open<RegisterAmountActivity>()
        // A limit of 3 keeps the register button disabled.
        screen.type(R.id.editTextAmount, "3")
        assertFalse(screen.enabled(R.id.buttonRegisterMaxAmount))
        // Entering the current limit again also keeps it disabled, so only a changed value can be
        // saved.
        screen.type(R.id.editTextAmount, u.amountLimit.toString())
        assertFalse(screen.enabled(R.id.buttonRegisterMaxAmount))
        screen.type(R.id.editTextAmount, "250")
        screen.click(R.id.buttonRegisterMaxAmount)
        Screens.await { screen.isFinishing }
        assertEquals(250, u.amountLimit)
    }

    @Test
    fun presetsAreSwitchedOnCheckedAgainstTheLimitAndSaved() {
        loggedIn()
        val setup = open<SetupPresetAmountActivity>()
        // Switching presets on is stored in Settings straight away.
        setup.click(R.id.switch2)
        Screens.idle()
        assertEquals(true, Settings.getPresets(app).enabled)
        // The change row starts the preset editor rather than changing anything itself.
        setup.click(R.id.llChangePresets)
        assertEquals(ChangePresetAmountActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        val screen = open<ChangePresetAmountActivity>()
        // The three amount fields sit inside TextInputLayouts and are reached through editText.
        val fields = listOf(R.id.tilPreset1, R.id.tilPreset2, R.id.tilPreset3).map { screen.findViewById<com.google.android.material.textfield.TextInputLayout>(it).editText!! }
        // 5000 is checked against the user's limit, and Save stays disabled.
        fields[0].setText("5000")
        assertFalse(screen.enabled(R.id.buttonSave))
        // Three amounts inside the limit enable Save.
        listOf("5", "10", "20").forEachIndexed { i, v -> fields[i].setText(v) }
        assertTrue(screen.enabled(R.id.buttonSave))
        screen.click(R.id.buttonSave)
        // Settings is read straight after the click, with no wait, so saving the presets happens
        // within the click handler, before the activity finishes.
        assertEquals(listOf(5.0, 10.0, 20.0), Settings.getPresets(app).presets.map { it.Value })
        assertTrue(screen.isFinishing)
    }

    @Test
    fun thePresetsScreenStoresTheDefaultsWhenNoneAreStored() {
        loggedIn()
        // Opening the editor with no presets stored saves the defaults and marks presets as
        // enabled.
        open<ChangePresetAmountActivity>()
        assertEquals(true, Settings.getPresets(app).enabled)
    }

    @Test
    fun aPinSetLogsInWithThePincodeGrantAndLogOffClearsTheBearerButKeepsTheUser() {
        val u = loggedIn()
        val screen = open<PincodeActivity>()
        // Turning the switch on starts pin entry, and the following 200 ms lets the screen reach
        // its digit pad.
        screen.click(R.id.switch1)
        later(200)
        val digits = listOf(R.id.textViewOne, R.id.textViewTwo, R.id.textViewThree, R.id.textViewFour)
        // The four digits choose the pin, and the same four digits entered again below confirm it.
        digits.forEach { screen.click(it) }
        Screens.idle()
        digits.forEach { screen.click(it) }
        Screens.await { screen.isFinishing }
        // The confirmed pin reaches the server, and the Pinset flag is stored locally.
        assertEquals("1234", u.pin)
        assertTrue(Settings.getSetting(Settings.AppSetting.Pinset, app))
        // The pin then works as a login grant for this email.
        assertEquals(LoginTask.LoginMessage.NoError, result { done -> users.loginWithPin(u.email, "1234") { done(it) } })

        // A time zone is put on the stored user so the test can check that logout keeps the user's
        // data.
        Settings.setUser(Settings.getUser(app).apply { timeZoneId = "Europe/Amsterdam" }, app)
        // as in a new process, where the first read of the user also converts the older flags
        Settings::class.java.getDeclaredField("backwardsCompatChecked").apply { isAccessible = true }.set(null, false)
        // Logout clears the bearer, but the stored user keeps its time zone, even after the older
        // flags are converted on the first read.
        users.logout()
        assertNull(Settings.getBearer(app))
        assertEquals("Europe/Amsterdam", Settings.getUser(app).timeZoneId)
    }

    @Test
    fun pinsThatDifferStartOver() {
        loggedIn()
        val screen = open<PincodeActivity>()
        screen.click(R.id.switch1)
        later(200)
        listOf(R.id.textViewOne, R.id.textViewTwo, R.id.textViewThree, R.id.textViewFour).forEach { screen.click(it) }
        Screens.idle()
        // The confirmation uses the digits in reverse order, so the two entries differ.
        listOf(R.id.textViewFour, R.id.textViewThree, R.id.textViewTwo, R.id.textViewOne).forEach { screen.click(it) }
        Screens.idle()
        // The mismatch dialog appears and no pin is marked as set.
        assertEquals(app.getString(R.string.PincodeDoNotMatch), dialogText())
        assertFalse(Settings.getSetting(Settings.AppSetting.Pinset, app))
    }

    @Test
    fun aFingerprintSetStoresTheSecretAndLogsInWithIt() {
        // AndroidKeyStoreStandIn is installed before login and before the fingerprint screen runs,
        // so the key store calls below go through it.
        AndroidKeyStoreStandIn.install()
        val u = loggedIn()
        // A permission grant, a secure lock screen, detected hardware and one enrolled fingerprint
        // are set up together, so the fingerprint screen finds every condition it checks met.
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT)
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
        val fingerprints = Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java))
        fingerprints.setIsHardwareDetected(true)
        fingerprints.setDefaultFingerprints(1)

        val screen = open<FingerprintActivity>()
        screen.click(R.id.fingerprintSwitch)
        Screens.idle()
        // A successful scan is simulated, after which the activity stores its secret and finishes.
        fingerprints.authenticationSucceeds()
        Screens.await { screen.isFinishing }
        // The locally decrypted secret must equal the value the server stored, be 12 characters
        // long and log in as a fingerprint grant.
        val secret = FingerprintService(app).decryptPassword()
        assertEquals(u.fingerprint, secret)
        assertEquals(12, secret.length)
        assertEquals(LoginTask.LoginMessage.NoError, result { done -> users.loginWithFingerprint(u.email, secret) { done(it) } })
    }

    @Test
    fun unregisterClosesTheAccountAndReturnsToFirstUse() {
        val u = loggedIn()
        val screen = open<UnregisterActivity>()
        // Unregister stays disabled until the close-account box is ticked.
        assertFalse(screen.enabled(R.id.buttonUnregister))
        screen.findViewById<CheckBox>(R.id.checkCloseAccount).isChecked = true
        screen.click(R.id.buttonUnregister)
        // Success shows UnregisterCompleteFragment, and by then the server no longer has the user.
        Screens.await { screen.supportFragmentManager.fragments.any { it is UnregisterCompleteFragment } }
        assertNull(server.user(u.guid))
        // The move to FirstUseActivity is delayed, so the looper clock is moved forward 5 seconds
        // first.
        later(5_000)
        assertEquals(FirstUseActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun aRefusedUnregisterShowsTheErrorTermOrTheGeneralError() {
        val u = loggedIn()
        // A 400 whose AdditionalInformation carries an errorTerm makes the dialog show the string
        // resource of that name.
        server.failNext("POST", "/api/Users/Unregister", 400, "{\"AdditionalInformation\":{\"errorTerm\":\"UnregisterErrorTitle\"}}")
        val screen = open<UnregisterActivity>()
        screen.findViewById<CheckBox>(R.id.checkCloseAccount).isChecked = true
        screen.click(R.id.buttonUnregister)
        assertEquals(app.getString(R.string.UnregisterErrorTitle), dialogText())
        // Dismissing the dialog makes the next dialogText call wait for a new dialog instead of
        // reading this one again.
        ShadowDialog.getLatestDialog().dismiss()
        // An answer without an error term falls back to the general message.
        server.failNext("POST", "/api/Users/Unregister", 500, "{\"Message\":\"An error has occurred.\"}")
        screen.click(R.id.buttonUnregister)
        assertEquals(app.getString(R.string.UnregisterError), dialogText())
        // After both refusals the user still exists on the server.
        assertNotNull(server.user(u.guid))
    }

    @Test
    fun aSupportMessageReachesTheServer() {
        val u = loggedIn()
        val screen = open<AboutActivity>()
        // Send is disabled while the message is empty.
        assertFalse(screen.enabled(R.id.button))
        screen.type(R.id.editTextSupp, "Hello\nthere")
        screen.click(R.id.button)
        // This only waits for the confirmation dialog, and its text is not checked.
        dialogText()
        // Exactly one support mail must carry this user's guid in its support| prefix.
        val mail = server.mails().single { it.startsWith("support|${u.guid}|") }
        // The newline in the message arrives as <br />, followed by the user's email and the app
        // version.
        assertTrue(mail, mail.contains("Hello<br />there<br /><br />Email : ${u.email}<br />App version : 3.14.19.417"))
    }

    @Test
    fun theFaqOpensOneAnswerAtATime() {
        // The account type is set before the screen opens, so it is in place when the FAQ content
        // loads.
        Settings.setAccountType(AccountType.SEPA, app)
        val screen = open<FAQActivity>()
        val list = screen.findViewById<ListView>(R.id.lst_faq_items)
        // A ListView creates its child rows only during layout, so it is laid out tall enough for
        // its rows to exist.
        list.layout(0, 0, 1080, 20_000)
        val row = list.getChildAt(0)
        // Tapping a row makes its answer visible.
        row.performClick()
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.answer).visibility)
        // The FAQ has more than five entries.
        assertTrue(list.adapter.count > 5)
    }

    @Test
    fun theFeatureTourShowsEachFeatureInTurn() {
        // The tour opens with an empty featuresToShow array and comingFromNotification set, and it
        // still shows a title.
        open<NewFeatureActivity>(Intent().putExtra("featuresToShow", intArrayOf()).putExtra("comingFromNotification", true)).apply {
            assertTrue(text(R.id.txvFeatureTitle).isNotBlank())
            // The next button starts the following step with currentFeatureIndex 1 rather than
            // changing the page in place.
            click(R.id.customButton2)
        }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(1, next.getIntExtra("currentFeatureIndex", -1))
    }
}
