/*
 * Collects the address, phone number and bank account details for the second registration step,
 * checks them as the user types, and submits them with the name, email and password passed in the
 * intent extras. onCreate builds a country spinner with the SIM country first and a prefix spinner
 * with one entry per phone prefix. It hosts a SEPA fragment and a BACS fragment in a ViewPager and
 * routes the spinner, focus and tab listeners to checkFields. checkFields runs the per-field
 * validators and enables the register button only when every check passes; the edited flags set by
 * the text watchers attached in onResume limit empty-field errors to fields the user has touched.
 * startRegistration re-runs checkFields, sends the data through UserManager, logs the user in and
 * opens the mandate screen for the chosen payment system, while back navigation saves the entered
 * values for one later restore.
 */
package net.fenvevio.droid2.activities.Registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Spinner

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout

import java.util.Locale
import java.util.NoSuchElementException

import nl.garvelink.iban.Modulo97

import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.helpers.GsonHelper
import net.fenvevio.droid2.helpers.PhoneNumberValidator
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.models.AccountType
import net.fenvevio.droid2.models.Country
import net.fenvevio.droid2.models.PhoneNumber
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.LoggingService
import net.fenvevio.droid2.services.NavigationManager
import net.fenvevio.droid2.services.usermanager.UserManager
import net.fenvevio.droid2.services.usermanager.UsersExt
import net.fenvevio.droid2.services.usermanager.tasks.LoginTask
import net.fenvevio.droid2.widgets.CustomButton

class RegisterPersonalActivity : BaseActivity(){

    /**
     * Payment system used by startRegistration and onBackPressed; set from Settings in onCreate
     * and whenever the user selects the SEPA or BACS tab.
     */
    private lateinit var selectedPaymentSystem: AccountType
    private lateinit var paymentAdapter: PaymentFragmentAdapter
    private var mViewPager: ViewPager? = null
    private var postalCodeEdited: Boolean = false
    private var cityEdited: Boolean = false
    private var streetEdited: Boolean = false
    private var phoneNumberEdited: Boolean = false
    /**
     * Guards onResume so the four text watchers are added only once, however often the activity
     * resumes.
     */
    private var textWatchersAttached: Boolean = false
    /**
     * Phone number that startRegistration submits: the validator's formatted number for
     * prefix-checked countries, otherwise the prefix followed by the raw text.
     */
    private var validPhoneNumber: String? = null
    private val userManager = UserManager.getInstance(this)
    private val user = UsersExt()
    private val c = arrayOf<Country>()
    /**
     * Stays empty when the intent carries no "Password" extra.
     */
    private var password =""
    /**
     * Receives the raw IBAN text whenever validateIBAN rejects it.
     */
    private var validIban = ""
    /**
     * Nothing in this class assigns these three layouts; validateIBAN and validateBACS return
     * false while they are null.
     */
    internal var sepaIbanLayout: TextInputLayout? = null
    internal var bacsAccountnumberLayout: TextInputLayout? = null
    internal var bacsSortcodeLayout: TextInputLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Records an analytics event each time this step is opened.
        val mixpanel = DeviceService.getInstance().mixpanel
        mixpanel.track("User entered 2nd step of registration")
        val ctx=this
        // Provisional value; it is normalised to SEPA or BACS at the end of onCreate.
        selectedPaymentSystem = Settings.getAccountType(ctx)
        setContentView(R.layout.activity_register_personal)
        DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_register_personal
        )

        var c = userManager.countries

        // set default Country here
        val deviceCountry = DeviceService.getInstance().getCountryFromSim()  // Get Country from device
        // Moves the country whose code matches the SIM country to position 0, so the country
        // spinner shows it first; with no match the order is unchanged.
        val defaultCountry: Country? = c.firstOrNull { it.countryCode == deviceCountry }
        if (defaultCountry != null) {
            c.remove(defaultCountry)
            c.add(0, defaultCountry)
        }

        // Prefix spinner items are built from the countries' phone numbers, sorted by prefix and
        // then reduced with distinctBy.
        var prefixList = arrayListOf<PhoneNumber>()
        if (prefixList.count()==0) {
            for (co in c){
                prefixList.add(co.phoneNumber)
            }
        }
        if(prefixList.count()>1) {
            prefixList.sortBy { it.prefix }
        }
        // distinctBy keeps the first entry for each prefix, so two countries sharing a prefix
        // yield a single spinner item, and checkFields later maps that prefix back to the first
        // matching country.
        prefixList = ArrayList(prefixList.distinctBy { it.prefix })

        val btn: CustomButton = findViewById<CustomButton>(R.id.button_register)
        btn.setOnClickListener { startRegistration() }

        findViewById<ImageView>(R.id.givtLogo).setImageDrawable(
                ContextCompat.getDrawable(
                    ctx,
                    R.mipmap.logo
                )
            );
        findViewById<ImageButton>(R.id.backButton).setImageDrawable(
                ContextCompat.getDrawable(
                    ctx,
                    R.mipmap.back
                )
            );
        findViewById<ImageButton>(R.id.backButton).setOnClickListener{
            onBackPressed()
        }

        // Name and email come from the previous registration step and are copied into the
        // submitted data in startRegistration.
        user.firstName = getIntent().getStringExtra("FirstName")
        user.lastName = getIntent().getStringExtra("LastName")
        user.email = getIntent().getStringExtra("Email")
        getIntent().getStringExtra("Password")?.let { password = it }

        val adapter = ArrayAdapter(ctx, R.layout.country_list_item, c)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        findViewById<Spinner>(R.id.spinner).adapter = adapter;
        findViewById<Spinner>(R.id.spinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Selecting a country moves the prefix spinner to that country's prefix, which in
                // turn triggers the prefix listener and another checkFields pass.
                val selectedC = findViewById<Spinner>(R.id.spinner).selectedItem as Country

                val index = prefixList.indexOfFirst { it.prefix == selectedC.phoneNumber.prefix }
                findViewById<Spinner>(R.id.prefix_spinner).setSelection(index)

                // Marks the postal code as edited so a UK-format check runs right away when
                // switching to GB, GG or JE.
                postalCodeEdited = true;
                checkFields()

                val onCurrency = findViewById<Spinner>(R.id.spinner).selectedItem as Country
                // GB, GG and JE switch to tab 1 (BACS, the second fragment added in
                // setupViewPager); every other country switches to tab 0 (SEPA).
                if(onCurrency.countryCode == "GB" || onCurrency.countryCode == "GG" || onCurrency.countryCode == "JE"){
                    mViewPager?.setCurrentItem(1)
                } else {
                    mViewPager?.setCurrentItem(0)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        // Re-validates whenever one of the spinners or text fields gains focus.
        val focusListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                checkFields()
            }
        }

        val prefixAdapter = ArrayAdapter(ctx, R.layout.country_list_item, prefixList)
        prefixAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        findViewById<Spinner>(R.id.prefix_spinner).adapter = prefixAdapter

        findViewById<Spinner>(R.id.prefix_spinner).onItemSelectedListener = object:
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                checkFields()
            }
            override fun onNothingSelected(adapterView: AdapterView<*>) {
            }
        }

        findViewById<ImageView>(R.id.imageViewInfo).setOnClickListener {
            // Opens the personal data info screen with a slide-down animation.
            val mIntent = Intent(this, PersonalDataInfoActivity::class.java)
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(mIntent);
            overridePendingTransition(R.anim.slidedown, R.anim.noanim)
        }

        findViewById<Spinner>(R.id.spinner).onFocusChangeListener = focusListener
        findViewById<Spinner>(R.id.prefix_spinner).onFocusChangeListener = focusListener
        findViewById<EditText>(R.id.streetTextView).onFocusChangeListener = focusListener
        findViewById<EditText>(R.id.postalCodeTextView).onFocusChangeListener = focusListener
        findViewById<EditText>(R.id.cityTextView).onFocusChangeListener = focusListener
        findViewById<EditText>(R.id.phoneTextView).onFocusChangeListener = focusListener

        val supportFragmentManager = supportFragmentManager
        paymentAdapter = PaymentFragmentAdapter(supportFragmentManager)
        // Set up the ViewPager with the sections adapter.
        mViewPager = findViewById(R.id.container)
        mViewPager?.let {
            setupViewPager(it)
            // setupWithViewPager links the tabs to the pager, so swiping pages also selects tabs
            // and fires the listener below.
            findViewById<TabLayout>(R.id.tabs).setupWithViewPager(mViewPager)
        }


        // Tab selection decides the payment system: it stores the account type in Settings, which
        // checkFields reads to pick IBAN or BACS validation, and warns when the tab does not suit
        // the selected country.
        findViewById<TabLayout>(R.id.tabs).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position: Int = tab.getPosition()
                if (position < 0){
                   LoggingService.getInstance()?.Error("Could not set payment tab position")
                    return
                }
                try {
                    when (position) {
                        0 -> {        //SEPA tab selected
                            val selectedC = findViewById<Spinner>(R.id.spinner).selectedItem as Country

                            // Choosing SEPA while a GB, GG or JE country is selected shows a
                            // warning with the country name in place of {0}, but the switch still
                            // happens.
                            if(selectedC.countryCode == "GB" || selectedC.countryCode == "GG" || selectedC.countryCode == "JE") {
                                showDialog(getString(R.string.AlertSEPAMessage).replace("{0}", selectedC.country), getString(R.string.Important))
                            }
                            Settings.setAccountType(AccountType.valueOf("SEPA"), this@RegisterPersonalActivity);
                            selectedPaymentSystem = AccountType.SEPA;
                        }
                        1 -> {        //BACS tab selected
                            val selectedC = findViewById<Spinner>(R.id.spinner).selectedItem as Country

                            // The BACS case mirrors the SEPA one: a warning appears for any
                            // country other than GB, GG or JE.
                            if(selectedC.countryCode != "GB" && selectedC.countryCode != "GG" && selectedC.countryCode != "JE") {
                                showDialog(getString(R.string.AlertBACSMessage).replace("{0}", selectedC.country), getString(R.string.Important))
                            }

                            Settings.setAccountType(AccountType.valueOf("BACS"), this@RegisterPersonalActivity);
                            selectedPaymentSystem = AccountType.BACS;
                        }
                    }
                    checkFields()
                }
                catch (e: Exception) {
                    LoggingService.getInstance()?.Error(e.message ?: e.toString());
                }
            }
            override fun onTabReselected(tab: TabLayout.Tab) {
                //nothing
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
                //nothing
            }
        })

        // Any stored type other than BACS, including Undefined, becomes SEPA here.
        selectedPaymentSystem = if (Settings.getAccountType(ctx) == AccountType.BACS) AccountType.BACS else AccountType.SEPA
        // Runs before onResume attaches the text watchers, so restoring saved text does not set
        // the edited flags.
        loadPreferences()
    }

    /**
     * Fragment order fixes the tab indexes used elsewhere: SEPA is position 0 and BACS is position
     * 1, matching the tab listener and onBackPressed.
     */
    fun setupViewPager(viewPager: ViewPager) {
        val supportFragmentManager = supportFragmentManager
        val adapter = PaymentFragmentAdapter(supportFragmentManager)

        val sepa = SepaFragment()
        // Each fragment receives this activity through its mApplicationContext field.
        sepa.mApplicationContext = this
        val bacs = BacsFragment()
        bacs.mApplicationContext = this
        // Tab titles are the euro and pound signs.
        adapter.addFragment(sepa, "\u20AC")
        adapter.addFragment(bacs, "\u00A3")
        viewPager.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        if (textWatchersAttached) return
        textWatchersAttached = true

        findViewById<EditText>(R.id.streetTextView).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // onTextChanged records that the user changed the field, and afterTextChanged
            // re-validates; the same pattern repeats for postal code, city and phone.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                streetEdited = true
            }

            override fun afterTextChanged(s: Editable) {
                checkFields()
            }
        })

        findViewById<EditText>(R.id.postalCodeTextView).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                postalCodeEdited = true
            }

            override fun afterTextChanged(s: Editable) {
                checkFields()
            }
        })

        findViewById<EditText>(R.id.cityTextView).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                cityEdited = true
            }

            override fun afterTextChanged(s: Editable) {
                checkFields()
            }
        })

        findViewById<EditText>(R.id.phoneTextView).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                phoneNumberEdited = true
            }

            override fun afterTextChanged(s: Editable) {
                checkFields()
            }
        })
    }

    /**
     * Returns true and enables the register button only when street, postal code, city and phone
     * are non-blank, the phone passes the prefix-based check where one applies, and the active
     * payment details are valid.
     */
    internal fun checkFields(): Boolean {
        val prePhoneCodes = arrayOf("BE", "NL", "DE", "GB", "GG", "JE")
        var c = userManager.countries

        // Uses the first country whose prefix equals the selected prefix to decide whether the
        // phone number gets full validation.
        for (country in c) {
            if (country.phoneNumber.prefix == (findViewById<Spinner>(R.id.prefix_spinner).selectedItem as PhoneNumber).prefix) {
                // Only BE, NL, DE, GB, GG and JE numbers go through PhoneNumberValidator; other
                // countries accept any text after the prefix.
                val isPrePhoneCountry = prePhoneCodes.contains(country.countryCode)

                // These blocks only show or clear error states for fields the user has edited; the
                // overall result below ignores the edited flags.
                if(streetEdited){
                    IsEmptyField(findViewById<EditText>(R.id.streetTextView))
                }
                if(postalCodeEdited){
                    IsEmptyField(findViewById<EditText>(R.id.postalCodeTextView))

                    val onCurrency = findViewById<Spinner>(R.id.spinner).selectedItem as Country
                    // The UK postal code format is checked only when the selected country is GB,
                    // GG or JE, whatever prefix is selected.
                    if(arrayOf<String>("GB", "GG", "JE").contains(onCurrency.countryCode)) {
                        ValidateUKPostalCode(findViewById<EditText>(R.id.postalCodeTextView))
                    }
                }
                if(cityEdited){
                    IsEmptyField(findViewById<EditText>(R.id.cityTextView))
                }
                if(phoneNumberEdited){
                    IsEmptyField(findViewById<EditText>(R.id.phoneTextView))

                    if (isPrePhoneCountry) {    //Checks for valid PhoneNumber using country code
                        validatePhoneNumber()
                    } else {
                        val phone = findViewById<EditText>(R.id.phoneTextView).text.toString()
                        val prefix = (findViewById<Spinner>(R.id.prefix_spinner).selectedItem as PhoneNumber).prefix
                        validPhoneNumber = prefix + phone
                    }
                }

                val ctx=this

                // Called here to refresh the IBAN error state; its result is used further down.
                if(Settings.getAccountType(ctx) == AccountType.SEPA){
                    validateIBAN()
                }

                var filledFields = !findViewById<EditText>(R.id.streetTextView).text.toString().isBlank()
                filledFields = filledFields && !findViewById<EditText>(R.id.postalCodeTextView).text.toString().isBlank()
                filledFields = filledFields && !findViewById<EditText>(R.id.cityTextView).text.toString().isBlank()
                filledFields = filledFields && !findViewById<EditText>(R.id.phoneTextView).text.toString().isBlank()

                // In the else branch, validPhoneNumber becomes the prefix followed by the typed
                // text, even for a prefix-checked country when a field is blank, replacing any
                // formatted value stored above.
                if (filledFields && isPrePhoneCountry) {    //Checks for valid PhoneNumber using country code
                    filledFields = filledFields && validatePhoneNumber()
                } else {
                    val phone = findViewById<EditText>(R.id.phoneTextView).text.toString()
                    val prefix = (findViewById<Spinner>(R.id.prefix_spinner).selectedItem as PhoneNumber).prefix
                    validPhoneNumber = prefix + phone
                }

                // Undefined is validated as SEPA, matching how onCreate treats it.
                if (filledFields && (Settings.getAccountType(ctx) == AccountType.SEPA || Settings.getAccountType(ctx) == AccountType.Undefined)) {
                    filledFields = validateIBAN()
                }

                if (filledFields && Settings.getAccountType(ctx) == AccountType.BACS) {
                    filledFields = validateBACS()
                }

                findViewById<CustomButton>(R.id.button_register).isEnabled = filledFields
                return findViewById<CustomButton>(R.id.button_register).isEnabled
            }
        }
        // Reached only when no country has the selected prefix, for example when the country list
        // is empty.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    private fun ValidateUKPostalCode(editText: EditText): Boolean {
        // Reaches the TextInputLayout two levels up from the EditText; the same lookup is used for
        // every field error below.
        val txtInputLayout = editText.parent.parent as TextInputLayout

        // The code is trimmed and uppercased first, so "ab1 2cd" is checked as "AB1 2CD".
        val postalcode = editText.text.toString().trim().uppercase(Locale.ROOT)
        var isValidZipCode = isValidUkPostalCode(postalcode)

        if (isValidZipCode  == false) {
            // An invalid code sets an error on the layout and then hides the layout's second
            // child; a valid one turns the error off.
            txtInputLayout.error = "placeholder"
            txtInputLayout.getChildAt(1).setVisibility(View.GONE)
            return false
        } else {
            txtInputLayout.isErrorEnabled = false
        }
        return true
    }

    private fun isValidUkPostalCode(postalCode: String): Boolean {
        // Accepts an outward code, a single space and then a digit plus two letters; for "AB1
        // 2CD", A, B and 1 match the letter, letter A-H or J-Y, digit form and " 2CD" matches the
        // inward part, while "AB12CD" fails because the space is required.
        return "^(([A-Z][0-9]{1,2})|(([A-Z][A-HJ-Y][0-9]{1,2})|(([A-Z][0-9][A-Z])|([A-Z][A-HJ-Y][0-9]?[A-Z])))) [0-9][A-Z]{2}$".toRegex()
            .matches(postalCode)
    }
    
    /**
     * Returns true and shows the error when the text is empty after trimming spaces and control
     * characters; a null field returns false.
     */
    private fun IsEmptyField(editText: EditText?) : Boolean {
        if (editText != null) {
            val txtInputLayout = editText?.parent?.parent as TextInputLayout

            if(editText?.text.toString().trim { it <= ' ' } == ""){
                txtInputLayout.error = "placeholder"
                txtInputLayout.getChildAt(1).setVisibility(View.GONE)
                return true
            } else {
                txtInputLayout.setErrorEnabled(false)
            }
            return false
        }
        return false
    }

    /**
     * Returns false for an empty phone field without changing its error state; otherwise validates
     * against the selected prefix and, on success, stores the validator's formatted number in
     * validPhoneNumber.
     */
    fun validatePhoneNumber(): Boolean {
        val txtInputLayout = findViewById<EditText>(R.id.phoneTextView)?.parent?.parent as TextInputLayout
        val telephone = findViewById<EditText>(R.id.phoneTextView).text.toString()
        val prefix = findViewById<Spinner>(R.id.prefix_spinner).selectedItem as PhoneNumber

        if (telephone != "") {
            val (correct, formattedPhone) = PhoneNumberValidator.isValidPhoneNumber(telephone, prefix)

            if(correct == false){
                txtInputLayout.error = "placeholder"
                txtInputLayout.getChildAt(1).setVisibility(View.GONE)
            } else {
                txtInputLayout.isErrorEnabled = false
                this.validPhoneNumber = formattedPhone
            }

            return correct
        }
        return false
    }

    /**
     * Returns true only for a non-empty IBAN that starts with two letters, has more than 14
     * characters and passes the Modulo97 check-digit test; an empty field returns false with its
     * error state unchanged.
     */
    fun validateIBAN(): Boolean {
        var isIbanValid :Boolean = false

        if (sepaIbanLayout == null) return false

        val iban = sepaIbanLayout?.editText?.text.toString().trim()

        if (iban != "") {
            // the first two characters must all be letters from A to Z
            if (iban.count() <= 2 || "^[a-zA-Z]*$".toRegex().matches(iban.substring(0, 2))) {
                try {

                    // An IBAN with 14 or fewer characters is rejected even if its check digits
                    // verify.
                    if (Modulo97.verifyCheckDigits(iban) && iban.count() > 14) { //Checks if it's a valid iban with algorithm Modulo97
                        isIbanValid = true;
                    }
                } catch (ex: IllegalArgumentException){
                    isIbanValid = false
                }
            } else {
                isIbanValid = false
            }


            if (isIbanValid) {
                sepaIbanLayout!!.isErrorEnabled = false
                return true
            } else {
                this.validIban = sepaIbanLayout!!.editText?.text.toString()

                sepaIbanLayout!!.error = "placeholder"
                sepaIbanLayout!!.getChildAt(1).setVisibility(View.GONE)
            }
        }

        return false
    }

    /**
     * Checks character counts only: the sort code must be exactly 6 characters and the account
     * number exactly 8, so "12-34-56" (8 characters) fails as a sort code.
     */
    fun validateBACS(): Boolean {
        if (bacsSortcodeLayout == null || bacsAccountnumberLayout == null) return false

        // Both fields are checked independently so both errors can show at once; the result is
        // true only when both counted as valid.
        var validCodes = 0;
        if (bacsSortcodeLayout?.editText?.text.toString().count() != 6) {
            //is Sort Code invalid
            bacsSortcodeLayout?.error = "placeholder"
            bacsSortcodeLayout?.getChildAt(1)?.setVisibility(View.GONE)

        } else {
            bacsSortcodeLayout?.isErrorEnabled = false
            validCodes++
        }

        if (bacsAccountnumberLayout?.editText?.text.toString().count() != 8) {
            //is Account Number invalid
            bacsAccountnumberLayout?.error = "placeholder"
            bacsAccountnumberLayout?.getChildAt(1)?.setVisibility(View.GONE)

        } else {
            bacsAccountnumberLayout?.isErrorEnabled = false
            validCodes++
        }

        return (validCodes == 2)
    }

    internal fun startRegistration() {
        val c = findViewById<Spinner>(R.id.spinner).selectedItem as Country
        // Read before checkFields runs below, so it holds the number from the previous validation
        // pass.
        val phone = validPhoneNumber
        // Re-validates on submit and stops with a dialog if anything fails.
        if(!checkFields()) {
            showDialog(getString(R.string.FieldsNotCorrect), "Ok") { dialogInterface, i -> dialogInterface.dismiss() }
            return
        }

        showProgress()
        LoggingService.getInstance()?.Info("Starting registration of extra user data.")
        val usersExt = UsersExt()

        usersExt.guid = user.guid;
        usersExt.email = user.email;
        usersExt.password = password;
        usersExt.address = findViewById<EditText>(R.id.streetTextView).text.toString()
        usersExt.city = findViewById<EditText>(R.id.cityTextView).text.toString()
        usersExt.firstName = user.firstName;
        usersExt.lastName = user.lastName;

        if(selectedPaymentSystem == AccountType.SEPA) {
            // The IBAN is sent without spaces; the fields of the other payment system are sent as
            // null.
            usersExt.iban = findViewById<EditText>(R.id.ibanTextView).text.toString().replace(" ", "")
            usersExt.sortcode = null
            usersExt.accountnumber = null
        }
        if(selectedPaymentSystem == AccountType.BACS) {
            usersExt.sortcode = findViewById<EditText>(R.id.sortCodeTextView).text.toString()
            usersExt.accountnumber = findViewById<EditText>(R.id.accountNumberTextView).text.toString()
            usersExt.iban = null
        }

        usersExt.country = c.countryCode

        usersExt.phoneNumber = phone!!
        usersExt.postalCode = findViewById<EditText>(R.id.postalCodeTextView).text.toString().trim().uppercase(Locale.ROOT)

        val currency = c.countryCode.uppercase(Locale.ROOT)

        // Sets the amount limit from the country: 4999 for US, 499 for every other country.
        if(currency == "US"){
            usersExt.amountLimit = 4999
        } else {
            usersExt.amountLimit = 499
        }
        usersExt.appLanguage = Locale.getDefault().language;

        // The success path runs whenever the callback value is non-null; a null value shows a
        // connection error.
        userManager.registerExtraUserData(usersExt) {success: Boolean? ->
            if(success != null) {
                userManager.updateInAppUser(usersExt)
                // Marks personal info as registered before logging in with the same email and
                // password.
                Settings.setSetting(Settings.AppSetting.PersonalInfoRegistered, true, this)
                userManager.login(user.email!!, password){response: LoginTask.LoginMessage? ->
                    when(response) {
                        LoginTask.LoginMessage.NoError -> {
                            hideProgress()

                            var intent: Intent? = null;
                            if (selectedPaymentSystem == AccountType.SEPA) {
                                intent = Intent(this, MandateExplanationActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.putExtra("Name", usersExt.firstName + " " + usersExt.lastName)
                                intent.putExtra("Phone", usersExt.phoneNumber)
                                startActivity(intent)
                                this.overridePendingTransition(
                                    R.anim.slidein_from_right,
                                    R.anim.slideout_to_left
                                )
                                // For SEPA, finishAffinity closes this activity and the ones below
                                // it in the task after starting the mandate screen; the BACS path
                                // keeps them open.
                                finishAffinity()
                            } else if (selectedPaymentSystem == AccountType.BACS) {
                                intent = Intent(this, BacsMandateExplanationActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                // The user's guid is passed as a JSON-encoded string.
                                intent.putExtra("guid", GsonHelper.getGson().toJson(usersExt.guid).toString())
                                startActivity(intent)
                                // Set after the BACS mandate screen is started, marking that
                                // navigation came from registration.
                                NavigationManager.getInstance(this).comingFrom = "registration"
                                this.overridePendingTransition(
                                    R.anim.slidein_from_right,
                                    R.anim.slideout_to_left
                                )
                            }
                        }
                        else -> {
                            LoggingService.getInstance()?.Error("Impossible to login registered user!")
                            hideProgress()
                            showDialog(getString(R.string.ErrorTextRegister)) { dialogInterface, i -> dialogInterface.dismiss() }
                        }
                    }
                }
            } else {
                LoggingService.getInstance()?.Error("Impossible to register extra user data.")
                hideProgress()
                showDialog(getString(R.string.ConnectionError)) { dialogInterface, i -> dialogInterface.dismiss() }
            }
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed runs first; the saving below still works because the activity's
        // views remain available while it finishes.
        super.onBackPressed()
        this.overridePendingTransition(R.anim.slidein_from_left, R.anim.slideout_to_right)
        // Saves the shared fields, then asks the fragment of the active payment system (index 0
        // for SEPA, 1 for BACS) to save its own settings.
        savePreferences()

        if (selectedPaymentSystem == AccountType.SEPA) {
            (mViewPager!!.adapter as PaymentFragmentAdapter)
                .mFragmentList[0]
                .let { sepa -> (sepa as SepaFragment).saveSepaSettings() }
        } else {
            (mViewPager!!.adapter as PaymentFragmentAdapter)
                .mFragmentList[1]
                .let { bacs -> (bacs as BacsFragment).saveBacsSettings() }
        }
    }

    private fun savePreferences() {
        // Text values are trimmed, and the postal code is uppercased, before saving.
        val phone = findViewById<EditText>(R.id.phoneTextView).text.toString().trim()
        val street = findViewById<EditText>(R.id.streetTextView).text.toString().trim()
        val city = findViewById<EditText>(R.id.cityTextView).text.toString().trim()
        val postal = findViewById<EditText>(R.id.postalCodeTextView).text.toString().trim().uppercase(Locale.getDefault())
        // Stores the country's spinner position, which loadPreferences restores. The prefix is
        // stored as a spinner position.
        val country = findViewById<Spinner>(R.id.spinner).selectedItemPosition
        val prefix = findViewById<Spinner>(R.id.prefix_spinner).selectedItemPosition

        // Uses the activity's private preferences, which loadPreferences reads back on the next
        // onCreate.
        val preferences = this.getPreferences(Context.MODE_PRIVATE);

        val editor = preferences.edit();

        editor.putString("phone", phone);
        editor.putString("street", street);
        editor.putString("city", city);
        editor.putString("postal", postal);
        editor.putInt("country", country);
        editor.putInt("prefix", prefix);
        editor.apply()
    }

    /**
     * Restores the values saved by savePreferences and then deletes them, so each save is restored
     * at most once.
     */
    private fun loadPreferences() {
        val preferences = this.getPreferences(Context.MODE_PRIVATE)
        val phone = preferences.getString("phone", "")
        val street = preferences.getString("street", "")
        val city = preferences.getString("city", "")
        val postal = preferences.getString("postal", "")
        val country = preferences.getInt("country", 0)
        val prefix = preferences.getInt("prefix", 0)

        // Positions are restored before the text; a position refers to the spinner order built in
        // onCreate, which puts the SIM country first.
        findViewById<Spinner>(R.id.spinner).setSelection(country)
        findViewById<Spinner>(R.id.prefix_spinner).setSelection(prefix)

        val editor = preferences.edit();
        editor.remove("tab");
        editor.remove("phone");
        editor.remove("street");
        editor.remove("city");
        editor.remove("postal");
        editor.remove("country");
        editor.remove("prefix");
        editor.apply()

        // Empty saved strings are skipped so existing field contents are not cleared.
        if (phone != "") findViewById<EditText>(R.id.phoneTextView).setText(phone)
        if (street != "") findViewById<EditText>(R.id.streetTextView).setText(street);
        if (city != "") findViewById<EditText>(R.id.cityTextView).setText(city);
        if (postal != "") findViewById<EditText>(R.id.postalCodeTextView).setText(postal)

        // Sets the register button state for the restored values; the edited flags are still false
        // here, so no empty-field errors appear.
        checkFields()
    }

}
