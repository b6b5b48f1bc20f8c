/*
 * Copies the phone field's text into the view model's registrationValidator on every change; the
 * before and after callbacks do nothing.
 */
package net.fenvevio.droid2.activities.Stories.US.Scenes.Registration.TextWatchers

import android.text.Editable
import android.text.TextWatcher

import net.fenvevio.droid2.activities.Stories.US.Scenes.Registration.USRegistrationViewModel

class PhoneNumberTextWatcher(private val viewModel: USRegistrationViewModel): TextWatcher {
    override fun afterTextChanged(p0: Editable?) {  }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {  }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // A null sequence yields the string "null", as Kotlin's toString on null does.
        viewModel.registrationValidator.phoneNumber = p0.toString()
    }

}
