/*
 * Robolectric tests of US registration, the share-data switch and the field rules of
 * RegistrationValidator. The registration test walks the navigation graph in
 * USRegistrationInitialActivity: the first fragment takes the contact details and the card token,
 * and the second takes name and ZIP and registers. It then checks the server's user record and the
 * stored account type. The share-data test logs in a server user, toggles the switch and checks
 * that a new screen reads the saved value back. The validator test lists valid and invalid values.
 */
package net.fenvevio.droid2.us

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import java.util.UUID
import net.fenvevio.codeshare.registration.RegistrationValidator
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.MenuActivities.ShareUserDataRequestActivity
import net.fenvevio.droid2.activities.Registration.RegistrationCompleteActivity
import net.fenvevio.droid2.activities.Stories.US.Scenes.Registration.JavascriptInterface
import net.fenvevio.droid2.activities.Stories.US.Scenes.Registration.USRegistrationFragment
import net.fenvevio.droid2.activities.Stories.US.Scenes.SecondRegistration.USSecondRegistrationFragment
import net.fenvevio.droid2.activities.Stories.US.Scenes.USRegistrationInitialActivity
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.models.AccountType
import net.fenvevio.droid2.services.usermanager.User
import net.fenvevio.droid2.services.usermanager.UserManager
import net.fenvevio.droid2.start.Screens
import net.fenvevio.droid2.start.TestHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** US registration with a card, and sharing data for tax statements. */
@RunWith(RobolectricTestRunner::class)
class USRegistrationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = TestHost.server
    /**
     * JUnit builds a new instance for each test, so every test gets its own e-mail on the shared
     * server.
     */
    private val email = "us-${UUID.randomUUID()}@example.com"

    @Test
    fun aUsDonorRegistersWithPhonePasswordCardNameAndZip() {
        // A user with a random guid is stored first, and the e-mail is also passed to the activity
        // as the Email extra.
        Settings.setUser(User().apply { this.email = this@USRegistrationTest.email; guid = UUID.randomUUID().toString() }, app)
        val activity = Robolectric.buildActivity(USRegistrationInitialActivity::class.java,
            Intent(app, USRegistrationInitialActivity::class.java).putExtra("Email", email)).setup().get()
        Screens.idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_us_registration) as NavHostFragment
        // The primary navigation fragment is the current destination of the nav graph, at first
        // the registration page.
        val first = host.childFragmentManager.primaryNavigationFragment as USRegistrationFragment
        // The info button opens the policy page, which must show the US policy text; close goes
        // back to the form.
        first.binding.imageButtonInfo.performClick()
        Screens.idle()
        val policy = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertEquals(app.getString(R.string.PolicyTextUS), policy.findViewById<TextView>(R.id.textView17).text.toString())
        policy.findViewById<View>(R.id.closeButton).performClick()
        Screens.idle()
        first.binding.textInputLayoutEmailAddress.editText!!.setText(email)
        first.binding.textInputLayoutPhoneNumber.editText!!.setText("(202) 555-0143")
        first.binding.textInputLayoutPassword.editText!!.setText("Secret12")
        first.binding.checkBox.isChecked = true
        // what the card page calls back after tokenize()
        JavascriptInterface(first).processWePayResponse("""{"id":"tok_Visa_4242_1228_ab","token":"tok_Visa_4242_1228_ab"}""")
        Screens.idle()

        val second = host.childFragmentManager.primaryNavigationFragment as USSecondRegistrationFragment
        second.binding.textInputLayoutFirstname.editText!!.setText("Ann")
        second.binding.textInputLayoutLastname.editText!!.setText("Lee")
        second.binding.postalCode.editText!!.setText("20500")
        assertTrue(second.binding.buttonRegister.isEnabled)
        second.binding.buttonRegister.performClick()

        var next: Intent? = null
        // nextStartedActivity pops each intent, so the last one seen is kept while waiting up to
        // 20 s for RegistrationCompleteActivity.
        Screens.await(20_000) { next = shadowOf(app).nextStartedActivity ?: next; next?.component?.className == RegistrationCompleteActivity::class.java.name }
        val user = server.user(email)
        assertEquals("Ann", user.firstName)
        assertEquals("20500", user.postalCode)
        assertFalse(user.tempUser)
        // Only the last four digits are compared, since the card number comes from the token.
        assertEquals("4242", user.accounts.single().cardNumber.takeLast(4))
        assertEquals(AccountType.CreditCard, Settings.getAccountType(app))
    }

    @Test
    fun theShareDataSwitchIsSavedAndReadBack() {
        server.addUser(email, "Secret12")
        var logged = false
        UserManager.getInstance(app).login(email, "Secret12") { logged = true }
        Screens.await { logged }

        val first = Robolectric.buildActivity(ShareUserDataRequestActivity::class.java).setup().get()
        val switch = first.findViewById<CompoundButton>(R.id.switchShareUserData)
        // Waits for the screen's GET of the share-data value; the idle call then lets the answer
        // reach the switch before it is read.
        Screens.await { server.requests().any { it.startsWith("GET /api/v2/users/") && it.endsWith("/share-data") } }
        Screens.idle()
        assertFalse(switch.isChecked)
        switch.isChecked = true
        first.findViewById<android.view.View>(R.id.submitButton).performClick()
        // Waits until the server's record shows the submitted value.
        Screens.await { server.user(email).shareData }

        val again = Robolectric.buildActivity(ShareUserDataRequestActivity::class.java).setup().get()
        // A fresh activity must load the saved true from the server.
        Screens.await { again.findViewById<CompoundButton>(R.id.switchShareUserData).isChecked }
    }

    @Test
    fun usRegistrationFieldsFollowTheirRules() {
        val v = RegistrationValidator()
        v.phoneNumber = "+1 202-555-0143"; assertTrue(v.isValidPhoneNumber())
        v.phoneNumber = "555-0143"; assertFalse(v.isValidPhoneNumber())
        v.password = "secret12"; assertFalse(v.isValidPassword())
        v.password = "Secret12"; assertTrue(v.isValidPassword())
        v.postalCode = "20500-0003"; assertTrue(v.isValidPostalCode())
        v.postalCode = "2050"; assertFalse(v.isValidPostalCode())
        v.firstName = "Ann"; v.lastName = "Lee"; assertTrue(v.isValidFullName())
        // The long last name passes by itself but fails as a full name with Ann, so the full-name
        // check is stricter than the two single-field checks.
        v.lastName = "Montgomery-Worthington III"; assertTrue(v.isValidLastName()); assertFalse(v.isValidFullName())
        v.firstName = " "; assertFalse(v.isValidFirstName())
    }
}
