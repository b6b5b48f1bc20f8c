/*
 * Keeps a RegistrationValidator and four function properties, each taking a USRegistrationWindow,
 * for the second registration screen.
 */
package net.fenvevio.droid2.activities.Stories.US.Scenes.SecondRegistration

import androidx.lifecycle.ViewModel

import net.fenvevio.codeshare.registration.RegistrationValidator
import net.fenvevio.droid2.activities.Stories.US.Scenes.USRegistrationWindow

class USSecondRegistrationViewModel : ViewModel() {

    var registrationValidator = RegistrationValidator()

    /**
     * Reading any of these lateinit properties before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var validateFirstName: (USRegistrationWindow) -> Unit
    lateinit var validateLastName: (USRegistrationWindow) -> Unit
    lateinit var validateFullName: (USRegistrationWindow) -> Unit
    lateinit var validatePostalCode: (USRegistrationWindow) -> Unit
}
