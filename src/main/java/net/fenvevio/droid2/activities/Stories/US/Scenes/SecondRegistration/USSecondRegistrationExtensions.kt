/*
 * Sets up the US second registration step, which collects first name, last name and postal code
 * and then registers the user. Setup functions link each field's focus, text and keyboard-back
 * events to validation lambdas on the view model, and validateAllFields enables the register
 * button only while all three fields are valid. A click on register first checks connectivity and
 * the full name. It then chains four asynchronous requests: register, log in, create the mandate,
 * and open the success route. Each failed step hides the progress indicator and shows a general
 * error dialog.
 */
package net.fenvevio.droid2.activities.Stories.US.Scenes.SecondRegistration

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import java.util.Calendar
import java.util.Locale
import net.fenvevio.codeshare.api.User.Register.RegisterUserCommandBody
import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.FAQ.FAQActivity
import net.fenvevio.droid2.activities.Stories.US.Routes.OpenRegistrationSuccess.OpenRegistrationSuccessRoute
import net.fenvevio.droid2.activities.Stories.US.Scenes.SecondRegistration.TextWatchers.FirstNameTextWatcher
import net.fenvevio.droid2.activities.Stories.US.Scenes.SecondRegistration.TextWatchers.LastNameTextWatcher
import net.fenvevio.droid2.activities.Stories.US.Scenes.SecondRegistration.TextWatchers.PostalCodeTextWatcher
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.extensions.KeyboardEditText
import net.fenvevio.droid2.extensions.setFieldState
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.requests.Users.Commands.CreateMandateForUser.CreateMandateForUserCommand
import net.fenvevio.droid2.requests.Users.Commands.RegisterUserCommand.RegisterUserCommand
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.usermanager.UserManager
import net.fenvevio.droid2.services.usermanager.tasks.LoginTask

/**
 * Assigns the view model's validation callbacks so that it can trigger field state updates without
 * holding a reference to the binding.
 */
fun USSecondRegistrationFragment.setupViewModel() {
    viewModel.validateFirstName = {
        binding.textInputLayoutFirstname.setFieldState(viewModel.registrationValidator.isValidFirstName())
    }
    viewModel.validateLastName = {
        binding.textInputLayoutLastname.setFieldState(viewModel.registrationValidator.isValidLastName())
    }
    // Writes one shared full-name result onto both layouts, replacing the state set by the
    // single-name checks. For example, two names that are each valid on their own are both shown
    // as invalid if the full name fails.
    viewModel.validateFullName = {
        binding.textInputLayoutFirstname.setFieldState(viewModel.registrationValidator.isValidFullName())
        binding.textInputLayoutLastname.setFieldState(viewModel.registrationValidator.isValidFullName())
    }
    // Also refreshes the register button, so any path that validates the postal code keeps the
    // button in step.
    viewModel.validatePostalCode = {
        binding.postalCode.setFieldState(viewModel.registrationValidator.isValidPostalCode())
        validateAllFields()
    }
}

fun USSecondRegistrationFragment.setupPostalCodeField() {
    binding.postalCode.editText?.setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            // Validation runs only when the field loses focus, not on every keystroke.
            viewModel.validatePostalCode(this)
            validateAllFields()
        }
    }

    // Registered before the anonymous watcher, so on each edit it is notified first, and the
    // button check that follows reads the view model state it has just updated.
    binding.postalCode.editText?.addTextChangedListener(PostalCodeTextWatcher(viewModel))
    binding.postalCode.editText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(s: Editable?) {
            validateAllFields()
        }
    })

    (binding.postalCode.editText as KeyboardEditText).setOnKeyBoardChangedListener(object :
        KeyboardEditText.OnKeyboardChangedListener {
        // Clearing focus on keyboard back makes the focus-loss listener run validation, the same
        // as tapping elsewhere.
        override fun onBackPressed(editText: KeyboardEditText) {
            editText.clearFocus()
        }
    })
}

fun USSecondRegistrationFragment.setupFirstAndLastnameFields() {
    binding.textInputLayoutFirstname.editText?.setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            viewModel.validateFirstName(this)
            // The full-name check runs only once the other name is valid on its own, so an empty
            // last name does not mark the first name as invalid.
            if (viewModel.registrationValidator.isValidLastName()) {
                viewModel.validateFullName(this)
            }
            validateAllFields()
        }
    }
    binding.textInputLayoutFirstname.editText?.addTextChangedListener(
        FirstNameTextWatcher(
            viewModel
        )
    )

    (binding.textInputLayoutFirstname.editText as KeyboardEditText).setOnKeyBoardChangedListener(
        object : KeyboardEditText.OnKeyboardChangedListener {
            override fun onBackPressed(editText: KeyboardEditText) {
                editText.clearFocus()
            }
        })

    binding.textInputLayoutLastname.editText?.setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            viewModel.validateLastName(this)
            // Mirrors the first-name branch: leaving the last name checks the full name only if
            // the first name is already valid.
            if (viewModel.registrationValidator.isValidFirstName()) {
                viewModel.validateFullName(this)
            }
            validateAllFields()
        }
    }
    binding.textInputLayoutLastname.editText?.addTextChangedListener(
        LastNameTextWatcher(
            viewModel
        )
    )

    (binding.textInputLayoutLastname.editText as KeyboardEditText).setOnKeyBoardChangedListener(
        object : KeyboardEditText.OnKeyboardChangedListener {
            override fun onBackPressed(editText: KeyboardEditText) {
                editText.clearFocus()
            }
        })
}

fun USSecondRegistrationFragment.setupFaqButton() {
    binding.imageViewQuestion.setOnClickListener {
        startActivity(Intent(requireContext(), FAQActivity::class.java))
    }
}

fun USSecondRegistrationFragment.setupRegisterButton() {
    // Starts disabled and stays disabled until validateAllFields finds all three fields valid.
    binding.buttonRegister.isEnabled = false
    binding.buttonRegister.setOnClickListener {
        if (!DeviceService.getInstance().isInternetAvailable()) {
            (requireActivity() as BaseActivity).showNoInternetDialog()
            return@setOnClickListener
        }

        // The full-name rule is not part of validateAllFields, so the button can be enabled while
        // this check still fails; it is enforced here on click.
        if (!viewModel.registrationValidator.isValidFullName()) {
            (activity as BaseActivity).showDialog(
                "Make sure that you have entered the name as it appears on your credit card.",
                getString(R.string.Important)
            )
            return@setOnClickListener
        }

        (requireActivity() as BaseActivity).showProgress()

        // Each non-null assertion throws if the stored user or the registration arguments from the
        // previous step lack that value.
        val guid = Settings.getUser(requireContext()).guid!!
        val email = args.registrationDetails.email!!
        val phone = args.registrationDetails.phoneNumber!!
        val password = args.registrationDetails.password!!
        // Sends the device's language code, for example "en", and below it the time zone ID, for
        // example "America/New_York".
        val lang = Locale.getDefault().language
        val country = "US"
        val status = 1
        val postal = binding.postalCode.editText!!.text.toString() // USPostalCode
        val firstName = binding.textInputLayoutFirstname.editText!!.text.toString()
        val lastName = binding.textInputLayoutLastname.editText!!.text.toString()
        val timezone = Calendar.getInstance().timeZone.id

        val body = RegisterUserCommandBody(
            guid,
            email,
            phone,
            password,
            lang,
            status,
            country,
            postal,
            firstName,
            lastName,
            timezone
        )
        // The mandate command is built before any request is sent, using the payment token from
        // the previous step and the same stored guid as the body.
        val command = CreateMandateForUserCommand(
            args.registrationDetails.paymentMethodToken!!,
            Settings.getUser(requireContext()).guid!!,
        )
        // Login reuses the email and password from the body, so the session belongs to the account
        // just registered. The mandate request is sent only after a successful login.
        GivtApplication.mediator.sendAsyncWithContext(RegisterUserCommand(body), requireContext()) { registerUserResponse, _ ->
            if (registerUserResponse?.result != null) {
                UserManager.getInstance(requireContext())
                    .login(body.email, body.password) { loginMessage ->
                        if (loginMessage == LoginTask.LoginMessage.NoError) {
                            GivtApplication.mediator.sendAsyncWithContext(command, requireContext()) { createMandateResponse, _ ->
                                requireActivity().runOnUiThread {
                                    // On success the progress indicator is not hidden here; the
                                    // success route is opened instead.
                                    if (createMandateResponse?.result != null) {
                                        GivtApplication.mediator.sendAsyncWithContext(
                                            OpenRegistrationSuccessRoute(),
                                            requireContext()
                                        ) { _, _ -> }
                                    } else {
                                        (requireActivity() as BaseActivity).hideProgress()
                                        showGeneralSomethingWentWrong()
                                    }
                                }
                            }
                        } else {
                            (requireActivity() as BaseActivity).hideProgress()
                            // The error helper switches to the UI thread on its own, so this
                            // branch needs no runOnUiThread wrapper.
                            showGeneralSomethingWentWrong()
                        }
                    }
            } else {
                requireActivity().runOnUiThread {
                    (requireActivity() as BaseActivity).hideProgress()
                    showGeneralSomethingWentWrong()
                }
            }
        }
        // This is reached on every click that passes both checks, whatever the register, login or
        // mandate results turn out to be.
        context?.getSharedPreferences(
            requireContext().getString(R.string.app_prefs),
            Context.MODE_PRIVATE
        )
            ?.edit()
            ?.putString("phoneNumber", "")
            ?.apply()
    }
}

/**
 * Hides progress on the UI thread itself, so it can be called from any callback.
 */
fun USSecondRegistrationFragment.showGeneralSomethingWentWrong() {
    (requireActivity() as BaseActivity).run {
        runOnUiThread {
            hideProgress()
            showDialogWithTitle(
                getString(R.string.SomethingWentWrong),
                getString(R.string.SmsFailed)
            ) { _, _ -> }
        }
    }
}

fun USSecondRegistrationFragment.setupBackButton() {
    binding.backButton.setOnClickListener {
        this.onBackPressed()
    }
}

/**
 * This is the only place that enables the register button; the full-name check is left out.
 */
fun USSecondRegistrationFragment.validateAllFields() {
    binding.buttonRegister.isEnabled = viewModel.registrationValidator.isValidFirstName() &&
            viewModel.registrationValidator.isValidLastName() &&
            viewModel.registrationValidator.isValidPostalCode()
}

fun USSecondRegistrationFragment.setupDebug() {
}
