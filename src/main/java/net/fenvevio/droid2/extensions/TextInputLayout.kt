/*
 * Switches a TextInputLayout between valid and error states. The invalid state sets error text and
 * hides the layout's child at index 1.
 */
package net.fenvevio.droid2.extensions

import android.view.View

import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.setFieldState(isValid: Boolean) {
    this.setIsValid(isValid)
}

fun TextInputLayout.setIsValid(isValid: Boolean) {
    if (isValid) {
        isErrorEnabled = false
    } else {
        error = "placeholder"
        getChildAt(1).visibility = View.GONE
    }
}
