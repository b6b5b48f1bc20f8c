/*
 * Walks the registration screen by screen: the name and password step, the personal step with SEPA
 * or BACS bank details, the mandate explanation and verification screens, and
 * RegistrationCompleteActivity. Form tests type into fields and read only the register button's
 * enabled state or a TextInputLayout error flag. Flow tests click through and check the next
 * started activity, the server's user record and Settings flags. Account type and SIM country are
 * set before Reg.start creates the screen. Server failures are queued with failNext before the
 * click that sends the request.
 */
package net.fenvevio.droid2.registration

import android.telephony.TelephonyManager
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.MenuActivities.GiftAidRequestActivity
import net.fenvevio.droid2.activities.Registration.BacsMandateExplanationActivity
import net.fenvevio.droid2.activities.Registration.BacsMandateVerificationActivity
import net.fenvevio.droid2.activities.Registration.MandateExplanationActivity
import net.fenvevio.droid2.activities.Registration.RegisterPasswordActivity
import net.fenvevio.droid2.activities.Registration.RegisterPersonalActivity
import net.fenvevio.droid2.activities.Registration.RegistrationCompleteActivity
import net.fenvevio.droid2.activities.Registration.SepaMandateVerificationActivity
import net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.DiscoverOrAmountInitialActivity
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.helpers.Settings.AppSetting.MandateSigned
import net.fenvevio.droid2.helpers.Settings.AppSetting.NeedsRegistration
import net.fenvevio.droid2.helpers.Settings.AppSetting.PersonalInfoRegistered
import net.fenvevio.droid2.models.AccountType
import net.fenvevio.droid2.start.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The registration steps, SEPA and BACS mandates, registration complete, and the checks of names, passwords, IBANs, phone numbers and UK bank details. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    private val app = Reg.app
    /**
     * The same password Reg.user gives server users, and the one value the password check in the
     * first test must accept.
     */
    private val password = "Welkom123"

    @Test
    fun stepOneEnablesRegisterOnlyForNamesAValidPasswordAndTheTerms() {
        // The address arrives only as the "Email" extra, with a capital E, and is handed on to the
        // next step.
        val s = Reg.start(RegisterPasswordActivity::class.java) { putExtra("Email", "ann@example.com") }
        val register = s.findViewById<View>(R.id.button_register)
        Reg.type(s, R.id.firstNameTextView, "Ann")
        Reg.type(s, R.id.lastNameTextView, "Smith")
        Reg.type(s, R.id.passwordTextView, password)
        // Names and a valid password are not enough; ticking the terms checkbox is what enables
        // the button.
        assertFalse(register.isEnabled)
        s.findViewById<CheckBox>(R.id.checkBox).performClick()
        assertTrue(register.isEnabled)
        // Each value alone must disable the button: all lowercase, no digits, six characters, and
        // twenty-six characters. Passing the value as the message names it in a failure.
        for (bad in listOf("welkom123", "Welkom", "Welk12", "Welkom12345678901234567890")) {
            Reg.type(s, R.id.passwordTextView, bad)
            assertFalse(bad, register.isEnabled)
        }
        // The valid password is restored, so the extras handed to the next step carry it.
        Reg.type(s, R.id.passwordTextView, password)
        register.performClick()
        val next = Reg.awaitStarted(RegisterPersonalActivity::class.java)
        // All four values must travel as string extras under exactly these keys.
        assertEquals(listOf("Ann", "Smith", "ann@example.com", password), listOf("FirstName", "LastName", "Email", "Password").map { next.getStringExtra(it) })
    }

    /** Step two with a NL (SEPA) address; [iban] goes into the € tab. */
    private fun stepTwo(email: String, iban: String, phone: String = "0612345678"): RegisterPersonalActivity {
        // SEPA is stored before the screen starts, so the form has the IBAN field this helper
        // fills.
        Settings.setAccountType(AccountType.SEPA, app)
        val s = Reg.start(RegisterPersonalActivity::class.java) {
            putExtra("FirstName", "Ann"); putExtra("LastName", "Smith"); putExtra("Email", email); putExtra("Password", password)
        }
        Reg.type(s, R.id.streetTextView, "Teststraat 1")
        Reg.type(s, R.id.postalCodeTextView, "1234 AB")
        Reg.type(s, R.id.cityTextView, "Utrecht")
        // The default is a Dutch mobile number in local form; the next test expects the server to
        // hold it as +31612345678.
        Reg.type(s, R.id.phoneTextView, phone)
        Reg.type(s, R.id.ibanTextView, iban)
        return s
    }

    @Test
    fun stepTwoRegistersLogsInAndOpensTheSepaMandate() {
        val email = Reg.email()
        val iban = uniqueIban()
        val s = stepTwo(email, iban)
        Reg.click(s, R.id.button_register)
        // The click must both create the account and log in before the SEPA mandate explanation
        // opens.
        Reg.awaitStarted(MandateExplanationActivity::class.java)
        val u = Reg.server.user(email)
        // Worked case: phone "0612345678" is stored as "+31612345678", with the leading 0 replaced
        // by +31. tempUser false means a full account, not a temporary one.
        assertEquals(listOf(iban, "+31612345678", "Ann", false), listOf(u.iban, u.phoneNumber, u.firstName, u.tempUser))
        assertTrue(Reg.setting(PersonalInfoRegistered))
        assertTrue(Settings.getBearer(app).isValid)
    }

    @Test
    fun ibanC3AndPhoneC5DecideTheRegisterButton() {
        val s = stepTwo(Reg.email(), uniqueIban())
        val register = s.findViewById<View>(R.id.button_register)
        assertTrue(register.isEnabled)
        for ((id, bad) in listOf(R.id.ibanTextView to "NL92ABNA0417164300", R.id.ibanTextView to "1291ABNA0417164300",
                R.id.ibanTextView to "NL91ABNA04", R.id.phoneTextView to "0512345678", R.id.phoneTextView to "06123")) {
            // The valid text is read from the field before it is overwritten, so it can be put
            // back.
            val good = s.findViewById<EditText>(id).text.toString()
            Reg.type(s, id, bad)
            assertFalse(bad, register.isEnabled)
            Reg.type(s, id, good)
            assertTrue(good, register.isEnabled)
        }
    }

    @Test
    fun ukSortCodeAccountNumberAndPostcode() {
        // A gb SIM and the BACS account type set up the UK form, whose sort code and account
        // number fields this test types into.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("gb")
        Settings.setAccountType(AccountType.BACS, app)
        val s = Reg.start(RegisterPersonalActivity::class.java) { putExtra("Email", Reg.email()); putExtra("Password", password) }
        Reg.type(s, R.id.streetTextView, "1 Test Street")
        Reg.type(s, R.id.postalCodeTextView, "SW1A 1AA")
        Reg.type(s, R.id.cityTextView, "London")
        Reg.type(s, R.id.phoneTextView, "07123456789")
        Reg.type(s, R.id.sortCodeTextView, "123456")
        Reg.type(s, R.id.accountNumberTextView, "12345678")
        val register = s.findViewById<View>(R.id.button_register)
        assertTrue(register.isEnabled)
        // A sort code with dashes and a seven-digit account number must each disable the button.
        // Unlike the SEPA loop, re-enabling is checked only once, after the loop.
        for ((id, bad) in listOf(R.id.sortCodeTextView to "12-34-56", R.id.accountNumberTextView to "1234567")) {
            val good = s.findViewById<EditText>(id).text.toString()
            Reg.type(s, id, bad)
            assertFalse(bad, register.isEnabled)
            Reg.type(s, id, good)
        }
        assertTrue(register.isEnabled)
        // The TextInputLayout that shows the postcode error is two levels above the EditText.
        val postcode = s.findViewById<View>(R.id.postalCodeTextView).parent.parent as TextInputLayout
        // "SW1A1AA", without the space, must raise the error, while " sw1a 1aa", with a leading
        // space and in lowercase, must clear it.
        Reg.type(s, R.id.postalCodeTextView, "SW1A1AA")
        assertTrue(postcode.isErrorEnabled)
        Reg.type(s, R.id.postalCodeTextView, " sw1a 1aa")
        assertFalse(postcode.isErrorEnabled)
    }

    @Test
    fun aSignedSepaMandateEndsOnRegistrationComplete() {
        // uniqueIban gives each user an IBAN no other test uses.
        val u = Reg.user { iban = uniqueIban() }
        Reg.loginAs(u)
        val s = Reg.start(SepaMandateVerificationActivity::class.java)
        // Waits until the details block is visible before pressing Done.
        Screens.await { s.findViewById<View>(R.id.ll_details).visibility == View.VISIBLE }
        Reg.click(s, R.id.buttonDone)
        Reg.awaitStarted(RegistrationCompleteActivity::class.java)
        assertTrue(Reg.server.user(u.email).mandateSigned)
    }

    @Test
    fun aMandateRefusedAsDuplicateShowsTheDuplicateDialog() {
        val u = Reg.user { iban = uniqueIban() }
        Reg.loginAs(u)
        // The next POST to this user's mandates path answers 409 with body Code 113. The test
        // expects the duplicate dialog, and the server keeps the mandate unsigned.
        Reg.server.failNext("POST", "/api/v2/users/${u.guid}/mandates", 409, "{\"Code\":113}")
        Reg.click(Reg.start(SepaMandateVerificationActivity::class.java), R.id.buttonDone)
        assertEquals(app.getString(R.string.DuplicateAccountOrganisationMessage), Reg.awaitDialog())
        assertFalse(Reg.server.user(u.email).mandateSigned)
    }

    /**
     * A GB user with no IBAN, a fixed sort code and a random account number. 10_000_000 plus at
     * most 89_999_998 stays between 10000000 and 99999998, so the number always has eight digits.
     */
    private fun bacsUser(): StubServer.User = Reg.user {
        country = "GB"; postalCode = "SW1A 1AA"; iban = null; accountType = "BACS"
        sortCode = "123456"; accountNumber = (10_000_000 + (Math.random() * 89_999_999).toInt()).toString()
    }

    /** From the BACS explanation (consent, Sign) to the verification screen with the user's details. */
    private fun bacsVerification(): BacsMandateVerificationActivity {
        val e = Reg.start(BacsMandateExplanationActivity::class.java)
        e.findViewById<CheckBox>(R.id.checkBox).performClick()
        Reg.click(e, R.id.buttonSign)
        val next = Reg.awaitStarted(BacsMandateVerificationActivity::class.java)
        // awaitStarted only returns the recorded Intent, so the verification activity is built
        // from it here and gets the explanation screen's extras.
        return Robolectric.buildActivity(BacsMandateVerificationActivity::class.java, next).setup().get()
    }

    @Test
    fun aBacsMandateIsPolledUntilSignedThenGiftAidIsAsked() {
        val u = bacsUser()
        Reg.loginAs(u)
        // After Done, the mandate must end up signed, the flag NeedsRegistration cleared, and
        // GiftAidRequestActivity started with ComingFromRegistration true.
        Reg.click(bacsVerification(), R.id.buttonDone)
        val giftAid = Reg.awaitStarted(GiftAidRequestActivity::class.java)
        assertTrue(giftAid.getBooleanExtra("ComingFromRegistration", false))
        assertTrue(Reg.setting(MandateSigned))
        assertFalse(Reg.setting(NeedsRegistration))
        // The server's request log must show at least one call to /api/mandate.
        assertTrue(Reg.server.requests().any { it.contains("/api/mandate") })
    }

    @Test
    fun aBacsRefusalWithCode112SaysTheInstructionFailed() {
        val u = bacsUser()
        Reg.loginAs(u)
        val s = bacsVerification()
        // Queued after the verification screen is set up and before Done, so the mandate POST is
        // the request that gets the 400 with Code 112.
        Reg.server.failNext("POST", "/api/v2/users/${u.guid}/mandates", 400, "{\"Code\":112}")
        Reg.click(s, R.id.buttonDone)
        assertEquals(app.getString(R.string.DDIFailedMessage), Reg.awaitDialog())
    }

    @Test
    fun registrationCompleteOpensTheHistoryAfterAFirstDonation() {
        val u = Reg.user()
        // A 5.0 donation for this user is added to the server's givts before login.
        Reg.server.givts().add(StubServer.Givt().apply { userId = u.guid; amount = 5.0 })
        Reg.loginAs(u)
        val s = Reg.start(RegistrationCompleteActivity::class.java)
        // Waits until the screen has counted at least one donation; continue must then open the
        // home screen with showHistory true.
        Screens.await { s.currentGivts > 0 }
        Reg.click(s, R.id.button_continue)
        assertTrue(Reg.awaitStarted(DiscoverOrAmountInitialActivity::class.java).getBooleanExtra("showHistory", false))
    }
}
