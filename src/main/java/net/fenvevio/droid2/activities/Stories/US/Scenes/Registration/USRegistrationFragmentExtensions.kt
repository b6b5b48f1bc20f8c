/*
 * Extension functions that wire up the registration fragment's views. The phone and password
 * fields validate when they lose focus, and the email field shows the navigation argument
 * read-only. The buttons open the FAQ, navigate to the privacy policy, or run the page's tokenize
 * script. Every validation event ends in validateAllFields, which enables Next only when phone,
 * password and checkbox all pass.
 */
package net.fenvevio.droid2.activities.Stories.US.Scenes.Registration

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.findNavController
import net.fenvevio.droid2.activities.FAQ.FAQActivity
import net.fenvevio.droid2.activities.Stories.US.Scenes.Registration.TextWatchers.PasswordTextWatcher
import net.fenvevio.droid2.activities.Stories.US.Scenes.Registration.TextWatchers.PhoneNumberTextWatcher
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.extensions.KeyboardEditText
import net.fenvevio.droid2.services.DeviceService

fun USRegistrationFragment.setupPhoneNumberTextInputLayout() {
    binding.textInputLayoutPhoneNumber.editText?.setOnFocusChangeListener { view, hasFocus ->
        if (!hasFocus) {
            // Passes the fragment itself as the USRegistrationWindow; validatePhoneNumber is
            // lateinit, so invoking it before it has been assigned throws.
            viewModel.validatePhoneNumber.invoke(this)
            validateAllFields()
        }
    }
    binding.textInputLayoutPhoneNumber.editText?.addTextChangedListener(PhoneNumberTextWatcher(viewModel))
    (binding.textInputLayoutPhoneNumber.editText as KeyboardEditText).setOnKeyBoardChangedListener(object : KeyboardEditText.OnKeyboardChangedListener {
        override fun onBackPressed(editText: KeyboardEditText) {
            editText.clearFocus()
        }
    })
    binding.textInputLayoutPhoneNumber.isHintEnabled = true
    binding.textInputLayoutPhoneNumber.hint = "Phone Number"
    binding.textInputLayoutPhoneNumber.setExpandedHintEnabled(false)
}

fun USRegistrationFragment.setupPasswordTextInputLayout() {
    binding.textInputLayoutPassword.editText?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            viewModel.validatePassword.invoke(this)
            validateAllFields()
        }
    }
    binding.textInputLayoutPassword.editText?.addTextChangedListener(PasswordTextWatcher(viewModel))
    (binding.textInputLayoutPassword.editText as KeyboardEditText).setOnKeyBoardChangedListener(object : KeyboardEditText.OnKeyboardChangedListener {
        override fun onBackPressed(editText: KeyboardEditText) {
            editText.clearFocus()
        }
    })
    binding.textInputLayoutPassword.isHintEnabled = true
    binding.textInputLayoutPassword.hint = "Password"
    binding.textInputLayoutPassword.setExpandedHintEnabled(false)
}

fun USRegistrationFragment.setupEmailTextInputLayout() {
    // The email comes from the navigation arguments, and the layout is disabled so the user cannot
    // edit it.
    binding.textInputLayoutEmailAddress.editText?.setText(args.email)
    binding.textInputLayoutEmailAddress.setEnabled(false)
}

fun USRegistrationFragment.setupPermissionDataDisclaimer() {
    // Checking or unchecking re-evaluates the Next button, since the checkbox is one of its three
    // conditions.
    binding.checkBox.setOnCheckedChangeListener { _, _ ->
        validateAllFields()
    }
}

fun USRegistrationFragment.setupBackButton() {
    binding.backButton.setOnClickListener {
        onBackPressed()
    }
}

fun USRegistrationFragment.setupFaqButton() {
    binding.imageViewInfo.setOnClickListener {
        val intent = Intent(requireContext(), FAQActivity::class.java)
        startActivity(intent)
    }
}

fun USRegistrationFragment.setupInfoButton() {
    binding.imageButtonInfo.setOnClickListener {
        val action =
            USRegistrationFragmentDirections.actionUSRegistrationFragmentToPrivacyPolicyUsFragment()
        findNavController().navigate(action)
    }
}

fun USRegistrationFragment.setupNextButton() {
    // Starts disabled; only validateAllFields can enable it.
    binding.buttonNext.setEnabled(false)
    binding.buttonNext.setOnClickListener {
        validateAllFields()
        val isInternetAvailable = DeviceService.getInstance().isInternetAvailable
        // When offline, a dialog is shown and the script is not run; the cast assumes the host
        // activity is a BaseActivity.
        if (!isInternetAvailable) {
            (activity as BaseActivity).showDialog("Please check your internet connection.")
        } else {
            // Runs tokenize() as JavaScript in the web view's current page.
            binding.iframeWebview.loadUrl("javascript:tokenize()")
        }
    }
}

fun USRegistrationFragment.validateAllFields() {
    val isPhoneNumberValid = viewModel.registrationValidator.isValidPhoneNumber()
    val isPasswordValid = viewModel.registrationValidator.isValidPassword()
    val isCheckBoxChecked = binding.checkBox.isChecked

    // For example, a valid phone and password with the checkbox unchecked gives false, which keeps
    // Next disabled.
    val nextButtonState = (isPhoneNumberValid && isPasswordValid && isCheckBoxChecked)

    binding.buttonNext.setEnabled(nextButtonState)
}

fun USRegistrationFragment.setupDebug() {
}
