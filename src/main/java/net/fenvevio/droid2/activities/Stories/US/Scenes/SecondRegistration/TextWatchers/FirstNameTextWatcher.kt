/*
 * Copies the first-name field's text into the view model's registration validator on every edit.
 */
package net.fenvevio.droid2.activities.Stories.US.Scenes.SecondRegistration.TextWatchers

import android.text.Editable
import android.text.TextWatcher

import net.fenvevio.droid2.activities.Stories.US.Scenes.SecondRegistration.USSecondRegistrationViewModel

class FirstNameTextWatcher(private val viewModel: USSecondRegistrationViewModel): TextWatcher {
    override fun afterTextChanged(p0: Editable?) {  }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {  }

    /**
     * Takes the whole current text rather than only the changed span, so each keystroke overwrites
     * the previous value.
     */
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        viewModel.registrationValidator.firstName = p0.toString()
    }

}
