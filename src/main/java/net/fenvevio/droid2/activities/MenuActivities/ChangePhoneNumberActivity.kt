package net.fenvevio.droid2.activities.MenuActivities

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter

import kotlinx.android.synthetic.main.activity_change_phone_number.*

import net.fenvevio.droid2.GivtRunnable
import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.helpers.PhoneNumberValidator
import net.fenvevio.droid2.models.PhoneNumber
import net.fenvevio.droid2.models.UserExtUpdateResult
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.NavigationManager
import net.fenvevio.droid2.services.usermanager.IUserManager
import net.fenvevio.droid2.services.usermanager.UserManager

class ChangePhoneNumberActivity : BaseActivity() {

    lateinit var oldPhoneNumber : String
    var isValidPhone = true
    var validPhoneNumber = ""

    val userManager : IUserManager = UserManager.getInstance(this)
    val load =  GivtRunnable { result: UserExtUpdateResult ->
        // stop loader
        hideProgress()

        if(result.ok){
            close()
        } else {
            // Every failure dialog closes the screen once it is dismissed, so the user never stays
            // on the screen after a failed save.
            if(result.error == 111){
                // error BACS
                showDialogWithTitle(getString(R.string.UpdateBacsAccountDetailsError),getString(R.string.DDIFailedTitle),{ dialog, _ ->
                    dialog.dismiss()
                    close()
                })
            } else if(result.error == 112){
                // updating the DDI failed.
                showDialogWithTitle(getString(R.string.DDIFailedMessage),getString(R.string.DDIFailedTitle),{ dialog, _ ->
                    dialog.dismiss()
                    close()
                })
            } else{
                showDialogWithTitle(getString(R.string.UpdatePersonalInfoError),getString(R.string.SaveFailed),{ dialog, _ ->
                    dialog.dismiss()
                    close()
                })
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_phone_number)

        val phonenumber = intent.getStringExtra("input")
        if(phonenumber != null){
            oldPhoneNumber = phonenumber
        }

        // initiate the prefixes
        var countries = userManager.countries

        var codes :  MutableList<PhoneNumber> = mutableListOf()

        if(codes.size == 0){
            countries.forEach{
                codes.add(it.phoneNumber)
            }
        }

        //sort the prefixes based on the prefix.
        if(codes.size > 1){
            codes.sortBy { it.prefix }
        }
        //remove all duplicates
        val uniqueCodes = codes.distinctBy { it.prefix }


        // set adapter
        var adapter = ArrayAdapter(this, R.layout.country_list_item, uniqueCodes)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        prefix_spinner.adapter = adapter


        //The current phone # starts with one of the prefixes, so we will find the correct one.
        val match : PhoneNumber? = uniqueCodes.firstOrNull { c -> oldPhoneNumber.contains(c.prefix)}

        //Now that we know the prefix, we remove the prefix from the phonenumber.
        if(match != null){
            // This cuts the prefix's length off the front, e.g. "+31612345678" with prefix "+31"
            // becomes "612345678". oldPhoneNumber then holds only the local part, and
            // validatePhone compares against that.
            oldPhoneNumber = oldPhoneNumber.substring(match.prefix.length)
        }

        //Select the matching prefix
       prefix_spinner.setSelection(uniqueCodes.indexOfFirst { x -> x == match })

        //fill in the stripped phonenumber
        phoneTextView.setText(oldPhoneNumber)

        phoneTextView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {
                // The save button state is recalculated on every keystroke.
                validatePhone()
            }
        })

        prefix_spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView:AdapterView<*>, view: View?, position: Int, id: Long) {
                // Changing the prefix can switch between validated and unvalidated countries, so
                // the input is checked again.
                validatePhone()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }

        backButton.setOnClickListener {
            onBackPressed()
        }

        // set up save button
        buttonSave.setOnClickListener {
            //Check if we have internet access
            //If we don't have internet we will show a dialog and not save anything
            if (!DeviceService.getInstance().isInternetAvailable){
                showNoInternetDialog()
            } else {
                //If we have internet

                //Check if the user is logged in, if not they will be redirected to the login flow
                NavigationManager.getInstance(this).executeWithLogin { getStarted ->
                    val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden before the network calls start.
                    imm.hideSoftInputFromWindow(phoneTextView.windowToken, 0)

                    //We grab the current userExtraData from the server
                    userManager.getUserData { extraUserData ->
                        //If we managed to fetch the current userextradata -> modify the phone number
                        if (extraUserData != null){
                            // start loader
                            showProgress()

                            // Only the phone number is changed. The other fetched fields are sent
                            // back as they were.
                            extraUserData.phoneNumber = validPhoneNumber

                            //If successfull we will close the activity
                            //if not we will show an error alert, on OK -> close activity
                            userManager.updateExtraUserData(extraUserData, load)
                        } else {
                            //If the call to fetch the current extra user data failed -> show an error
                            showDialog(getString(R.string.CantFetchPersonalInformation), getString(R.string.RequestFailed))
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        //close screen
        overridePendingTransition(R.anim.noanim, R.anim.slideout)
    }

    fun validatePhone() {
        val listOfCountries = arrayOf("BE", "NL", "DE", "GB", "GG", "JE")
        var selectedPrefix = prefix_spinner.selectedItem as PhoneNumber

        // first() throws NoSuchElementException if no country has the selected prefix. The spinner
        // list is built from these same countries, so one normally exists.
        var country = userManager.countries.first { x -> x.phoneNumber.prefix == selectedPrefix.prefix }
        var validator : Boolean
        var inputNumber : String
        // Only these country codes are checked. Any other country lets the number be saved without
        // validation.
        validator = listOfCountries.contains(country.countryCode)
        inputNumber = phoneTextView.text.toString().replace(" ", "")


        if (!validator) {
            //countries without validation can be saved whenever a number is entered
            buttonSave.isEnabled = inputNumber != ""
            tilProperty.isErrorEnabled = false
        } else if (oldPhoneNumber != inputNumber) {
            //check if the telephone is valid
            if (inputNumber == "") {
                //If we don't have any input, disable saving
                buttonSave.isEnabled = false
                tilProperty.error = "placeholder"
                // Setting an error turns on the error state. Hiding child 1 keeps the
                // "placeholder" text out of view.
                tilProperty.getChildAt(1).visibility = View.GONE
            } else {
                //If we do have input we will check if it's valid
                //if it's valid we will set the valid phonenumber
                val result = PhoneNumberValidator.isValidPhoneNumber(inputNumber, null)
                isValidPhone = result.isValid
                if (isValidPhone == false ) {
                    //if the number is not valid, show the error state
                    tilProperty.error = "placeholder"
                    tilProperty.getChildAt(1).visibility = View.GONE
                    buttonSave.isEnabled= false
                } else {
                    //if number is valid save button is able
                    buttonSave.isEnabled = true
                    tilProperty.isErrorEnabled = false
                    // The validator is expected to return a number whenever isValid is true.
                    // Otherwise this throws.
                    validPhoneNumber = result.nummer!!

                }
            }
        } else {
            //when old number and new number are the same
            tilProperty.isErrorEnabled = false
            // An unchanged number cannot be saved, even though validPhoneNumber is still rebuilt
            // below.
            buttonSave.isEnabled = false
        }

        //strip a leading 0 or the prefix and build the full number
        if(validator && oldPhoneNumber != inputNumber)
        {
            // A checked number keeps the value taken from the validator result.
        }
        else if(inputNumber.indexOf("0") == 0)
        {
            // A leading 0 is dropped and the selected prefix is added, e.g. "0612345678" with
            // "+31" gives "+31612345678".
            var correctNumber = inputNumber.substring(1)
            validPhoneNumber = selectedPrefix.prefix + correctNumber
        }
        else
        {
            // Every occurrence of the prefix is removed before it is added once in front, so
            // "+31612" and "612" both give "+31612".
            inputNumber = inputNumber.replace(selectedPrefix.prefix,"")
            validPhoneNumber = selectedPrefix.prefix + inputNumber
        }
    }

    fun close(){
        finish()
        overridePendingTransition(R.anim.noanim, R.anim.slideout)
    }
}
