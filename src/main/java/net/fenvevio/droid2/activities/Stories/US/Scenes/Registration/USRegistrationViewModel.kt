/*
 * Keeps the registration screen's per-field validation callbacks, each taking a
 * USRegistrationWindow, together with the card and registration validators, in an Android
 * ViewModel so they survive configuration changes.
 */
package net.fenvevio.droid2.activities.Stories.US.Scenes.Registration

import androidx.lifecycle.ViewModel
import net.fenvevio.codeshare.creditcard.CreditCardValidator
import net.fenvevio.codeshare.registration.RegistrationValidator
import net.fenvevio.droid2.activities.Stories.US.Scenes.USRegistrationWindow

class USRegistrationViewModel: ViewModel() {
    /**
     * None of these callbacks has a default; invoking one before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var validatePostalCode: (window: USRegistrationWindow) -> Unit
    lateinit var validatePhoneNumber: (window: USRegistrationWindow) -> Unit
    lateinit var validatePassword: (window: USRegistrationWindow) -> Unit
    lateinit var validateCreditCardNumber: (window: USRegistrationWindow) -> Unit
    lateinit var setCreditCardNumberField: (window: USRegistrationWindow) -> Unit
    lateinit var validateCreditCardExpiryDate: (window: USRegistrationWindow) -> Unit
    lateinit var setCreditCardExpiryDateField: (window: USRegistrationWindow) -> Unit
    lateinit var validateCreditCardSecurityCode: (window: USRegistrationWindow) -> Unit

    var creditCardValidator: CreditCardValidator = CreditCardValidator()
    /**
     * validateAllFields reads this validator's phone and password results.
     */
    var registrationValidator: RegistrationValidator = RegistrationValidator()
}
