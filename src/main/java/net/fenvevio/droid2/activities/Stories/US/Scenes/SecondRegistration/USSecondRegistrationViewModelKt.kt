package net.fenvevio.droid2.activities.Stories.US.Scenes.SecondRegistration

import net.fenvevio.droid2.extensions.setFieldState

fun USSecondRegistrationFragment.setupViewModel() {
    // Each lambda ignores its window argument and updates this fragment's binding.
    viewModel.validateFirstName = {
        binding.textInputLayoutFirstname.setFieldState(viewModel.registrationValidator.isValidFirstName())
    }
    viewModel.validateLastName = {
        binding.textInputLayoutLastname.setFieldState(viewModel.registrationValidator.isValidLastName())
    }
    // One full-name result marks both name fields the same.
    viewModel.validateFullName = {
        binding.textInputLayoutFirstname.setFieldState(viewModel.registrationValidator.isValidFullName())
        binding.textInputLayoutLastname.setFieldState(viewModel.registrationValidator.isValidFullName())
    }
    viewModel.validatePostalCode = {
        binding.postalCode.setFieldState(viewModel.registrationValidator.isValidPostalCode())
        validateAllFields()
    }
}
