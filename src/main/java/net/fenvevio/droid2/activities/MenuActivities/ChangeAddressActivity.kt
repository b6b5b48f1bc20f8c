/*
 * Edits the user's postal address: street, postal code and city come pre-filled from intent
 * extras, and the country is picked in a spinner. Every text change or spinner selection re-runs
 * checkAll, which enables the save button only when all three fields pass. The postal code is
 * checked against a UK pattern for GB, GG and JE, and otherwise only for being non-blank. Save
 * needs connectivity and runs inside NavigationManager.executeWithLogin. It fetches the user
 * record, writes the trimmed values into it and sends it with updateExtraUserData. lastEditText
 * remembers the last touched field, so the spinner can clear its focus and save can hide its
 * keyboard.
 */
package net.fenvevio.droid2.activities.MenuActivities

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.textfield.TextInputLayout
import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.models.Country
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.NavigationManager
import net.fenvevio.droid2.services.usermanager.UserManager
import net.fenvevio.droid2.widgets.CustomButton
import net.fenvevio.droid2.widgets.CustomEditText
import net.fenvevio.droid2.widgets.CustomSpinner
import net.fenvevio.droid2.widgets.TextViewAvHeavy

class ChangeAddressActivity : BaseActivity() {
    /**
     * Set only by the three touch listeners; while it is null, no focus is cleared and no keyboard
     * is hidden.
     */
    private var lastEditText: EditText? = null

    private val userManager = UserManager.getInstance(this)
    /**
     * Recomputed together by checkAll from the current view contents; the save button is enabled
     * only when all three are true.
     */
    internal var isStreetValid: Boolean = false
    internal var isPostalCodeValid: Boolean = false
    internal var isCityValid: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_address)

        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_change_address)

        val back = findViewById<ImageButton>(R.id.backButton)
        back.setOnClickListener { this.onBackPressed() }

        val FirstAddressInput = findViewById<CustomEditText>(R.id.FirstAddressInput)
        FirstAddressInput.setText(intent.getStringExtra("address"))
        val SecondAddressInput = findViewById<CustomEditText>(R.id.SecondAddressInput)
        SecondAddressInput.setText(intent.getStringExtra("postalCode"))
        val ThirdAddressInput = findViewById<CustomEditText>(R.id.ThirdAddressInput)
        ThirdAddressInput.setText(intent.getStringExtra("city"))
        // Holds a country code, compared below against Country.countryCode.
        val c = intent.getStringExtra("country")
        val countries = userManager.countries
        // When the "country" extra matches no code in userManager.countries, the spinner keeps
        // its first entry.
        val currentCountry = countries.firstOrNull { it.countryCode == c }
        val FirstAddressLayout = findViewById<TextInputLayout>(R.id.FirstAddressLayout)
        FirstAddressLayout.hint = getString(R.string.StreetAndHouseNumber)
        val SecondAddressLayout = findViewById<TextInputLayout>(R.id.SecondAddressLayout)
        SecondAddressLayout.hint = getString(R.string.PostalCode)
        val ThirdAddressLayout = findViewById<TextInputLayout>(R.id.ThirdAddressLayout)
        ThirdAddressLayout.hint = getString(R.string.City)

        val txvTitle = findViewById<TextViewAvHeavy>(R.id.txvTitle)
        txvTitle.setText(R.string.ChangeAddress)

        FirstAddressInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Re-validates every field, not just this one, because the save button depends on
                // all three flags together.
                checkAll()
            }
        })

        SecondAddressInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkAll()
            }
        })

        ThirdAddressInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkAll()
            }
        })

        // Returning false leaves the touch unconsumed, so the field still takes focus and places
        // the cursor as usual.
        FirstAddressInput.setOnTouchListener { v, event ->
            lastEditText = findViewById(R.id.FirstAddressInput)
            false
        }

        SecondAddressInput.setOnTouchListener { v, event ->
            lastEditText = findViewById(R.id.SecondAddressInput)
            false
        }

        ThirdAddressInput.setOnTouchListener { v, event ->
            lastEditText = findViewById(R.id.ThirdAddressInput)
            false
        }

        val adapter = ArrayAdapter(this, R.layout.country_list_item, countries)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Items keep the order of countries, so selectedItemPosition can index countries directly
        // when saving.
        val adapterCustomSpinner = CustomSpinner(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            countries.toTypedArray()
        )

        val countrySpinner = findViewById<Spinner>(R.id.countrySpinner)
        countrySpinner.adapter = adapterCustomSpinner

        // indexOf(null) gives -1 when no country matched, and the guard then skips setSelection.
        val index = countries.indexOf(currentCountry)
        if (index >= 0) countrySpinner.setSelection(index)
        countrySpinner.isFocusable = true
        // Clears focus from the last touched field when the spinner is touched; returning false
        // lets the spinner still open.
        countrySpinner.setOnTouchListener { v, event ->
            lastEditText?.clearFocus()
            false
        }

        countrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Switching between a UK code and another country changes the postal code rule, so
                // the code is checked again under the new one.
                checkAll()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        // Sets the button state for the pre-filled values before the user edits anything.
        checkAll()

        val buttonSave = findViewById<CustomButton>(R.id.buttonSave)
        buttonSave.setOnClickListener {
            // Offline is caught here, before any login or network call is attempted.
            if (!DeviceService.getInstance().isInternetAvailable) {
                showNoInternetDialog()
            } else {
                NavigationManager.getInstance(this).executeWithLogin({
                    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    lastEditText?.let {
                        imm.hideSoftInputFromWindow(it.windowToken, 0)
                    }
                    // A null user record is reported with the same no-internet dialog as being
                    // offline.
                    userManager.getUserData { userExt ->
                        if (userExt != null) {
                            showProgress()
                            userExt.address = FirstAddressInput.text.toString().trim()
                            userExt.postalCode =
                                SecondAddressInput.text.toString().trim().toUpperCase()
                            userExt.city = ThirdAddressInput.text.toString().trim()
                            userExt.country = countries[countrySpinner.selectedItemPosition].countryCode

                            // Progress is hidden before the result is checked; it?.ok == true
                            // treats a null response as a failure, which keeps the screen open and
                            // shows the error dialog.
                            userManager.updateExtraUserData(userExt) {
                                hideProgress()
                                if (it?.ok == true) {
                                    finish()
                                } else {
                                    showDialogWithTitle(
                                        getString(R.string.UpdatePersonalInfoError),
                                        getString(R.string.SaveFailed),
                                        DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
                                }
                            }
                        } else {
                            showNoInternetDialog()
                        }
                    }
                })
            }
        }
    }

    /**
     * Reads every field and the spinner fresh from the views on each call, so callers can invoke
     * it from any listener in any order.
     */
    fun checkAll() {

        val FirstAddressInput = findViewById<CustomEditText>(R.id.FirstAddressInput)
        val FirstAddressLayout = findViewById<TextInputLayout>(R.id.FirstAddressLayout)
        isStreetValid = isValid(FirstAddressInput, FirstAddressLayout)

        // Expects the spinner to have a selection; with an empty countries list selectedItem is
        // null and this non-null cast throws.
        val currentCountry = findViewById<Spinner>(R.id.countrySpinner).selectedItem as Country

        // These three codes use the UK postcode pattern; every other code needs only a non-blank
        // postal code.
        val isUKCountry = arrayOf("GB", "GG", "JE").any { it == currentCountry.countryCode }
        if (isUKCountry) {
            val SecondAddressInput = findViewById<CustomEditText>(R.id.SecondAddressInput)
            isPostalCodeValid = ValidateUKPostalCode(SecondAddressInput)
        } else {
            val SecondAddressInput = findViewById<CustomEditText>(R.id.SecondAddressInput)
            val SecondAddressLayout = findViewById<TextInputLayout>(R.id.SecondAddressLayout)
            isPostalCodeValid = isValid(SecondAddressInput, SecondAddressLayout)
        }

        val ThirdAddressInput = findViewById<CustomEditText>(R.id.ThirdAddressInput)
        val ThirdAddressLayout = findViewById<TextInputLayout>(R.id.ThirdAddressLayout)
        isCityValid = isValid(ThirdAddressInput, ThirdAddressLayout)

        val buttonSave = findViewById<CustomButton>(R.id.buttonSave)
        buttonSave.isEnabled = isStreetValid && isPostalCodeValid && isCityValid
    }

    private fun ValidateUKPostalCode(editText: EditText): Boolean {
        // Expects the field to sit two levels inside its TextInputLayout, the same nesting the
        // other fields use.
        val textInputLayout = editText.parent.parent as TextInputLayout

        // The input is trimmed and upper-cased before matching, so " m1 1aa " is accepted as "M1
        // 1AA".
        if (!isValidUkPostalCode(editText.text.toString().trim().uppercase())) {
            textInputLayout.error = "placeholder"
            // On failure the error text is set and the layout's second child is hidden; on
            // success, error display is turned off altogether.
            textInputLayout.getChildAt(1).visibility = View.GONE
            return false
        } else {
            textInputLayout.isErrorEnabled = false
            return true
        }
    }

    private fun isValidUkPostalCode(postalCode: String): Boolean {
        val ukPostPattern =
            "^(([A-Z][0-9]{1,2})|(([A-Z][A-HJ-Y][0-9]{1,2})|(([A-Z][0-9][A-Z])|([A-Z][A-HJ-Y][0-9]?[A-Z])))) [0-9][A-Z]{2}\$"
        val regex = Regex(ukPostPattern)

        return regex.matches(postalCode)
    }

    /**
     * Returns false for a null field without touching the layout; otherwise the result and the
     * error state follow whether the trimmed text is empty.
     */
    internal fun isValid(editText: EditText?, textInputLayout: TextInputLayout): Boolean {
        if (editText != null) {
            // Strip characters up to and including ' ' from both ends before checking for emptiness
            val text = editText.text.toString()
            val length = text.length
            var i = 0
            var y = length - 1
            var startFound = false
            // i moves forward until the first character above code 32, then y moves back until the
            // last one. For "  ab " i stops at 2 and y at 3, giving "ab". For "   " i passes y
            // (i=3, y=2), giving an empty range.
            while (i <= y) {
                val index = if (startFound) y else i
                val match = text[index].toInt() <= 32

                if (!startFound) {
                    if (!match)
                        startFound = true
                    else
                        i++
                } else {
                    if (!match)
                        break
                    else
                        y--
                }
            }

            // For an empty text y is -1 and the loop never runs, so this is subSequence(0, 0),
            // which is empty and marks the field invalid.
            val output = text.subSequence(i, y + 1)
            if (output.toString() == "") {
                textInputLayout.error = "placeholder"
                textInputLayout.getChildAt(1).visibility = View.GONE
                return false
            } else {
                textInputLayout.isErrorEnabled = false
                return true
            }
        }
        return false
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed, so the back button wired in onCreate also gets the
        // slide-out animation.
        overridePendingTransition(R.anim.noanim, R.anim.slideout)
    }
}
