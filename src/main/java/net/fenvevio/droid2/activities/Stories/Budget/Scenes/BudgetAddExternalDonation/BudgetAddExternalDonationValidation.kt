/*
 * Checks the donation form's amount and organisation fields on each call, and decides whether the
 * add button may be pressed. Error backgrounds are only set on fields whose hasBeenEdited flag is
 * true, so untouched fields stay neutral while the button still reflects validity. When
 * externalDonationBeingEdited is non-null, the frequency spinner is locked and saving also
 * requires a change from the stored donation; otherwise valid input alone enables the button.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Scenes.BudgetAddExternalDonation

import android.widget.Spinner
import androidx.core.content.ContextCompat
import net.fenvevio.droid2.R

fun BudgetAddExternalDonation.validateFields() {
    val organisation = binding.editTextOrgansiationName.text.toString().trim()

    // Commas become dots before parsing, so "12,50" yields 12.5; text that does not parse gives
    // null and counts as invalid.
    val amount = binding.editTextAmount.text.toString().replace(",", ".").toDoubleOrNull()

    // Editing mode: both branches apply the same field rules, and only this one adds the spinner
    // lock and the change check.
    if (externalDonationBeingEdited != null) {
        if (binding.editTextAmount.hasBeenEdited) {
            if (amount == null) {
                binding.amountTextViewLayout.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.background_edit_text_error)
            } else if (amount <= 0 || amount >= 99999) {
                binding.amountTextViewLayout.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.background_edit_text_error)
            } else {
                binding.amountTextViewLayout.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.background_edit_text)
            }
        }

        if (binding.editTextOrgansiationName.hasBeenEdited) {
            // The length limit applies to the trimmed name, so padding spaces do not count toward
            // the 30 characters.
            if (organisation.isEmpty() || organisation.length > 30) {
                binding.editTextOrgansiationName.setError(true)
            } else {
                binding.editTextOrgansiationName.setError(false)
            }
        }

        // Validity is recomputed here, independent of hasBeenEdited, because the button state must
        // also be correct before the user touches a field.
        val isValidAmount = amount != null && amount > 0 && amount < 99999
        val isValidOrganisation = organisation.trim().isNotEmpty() && organisation.length <= 30

        // Frequency is not part of the change comparison below, so the spinner is disabled and
        // dimmed to 35% opacity to keep it from being altered while editing.
        view!!.findViewById<Spinner>(R.id.frequencySpinner).isEnabled = false
        view!!.findViewById<Spinner>(R.id.frequencySpinner).background = ContextCompat
            .getDrawable(requireContext(), R.drawable.background_spinner_external_donations_frequency_disabled)
        view!!.findViewById<Spinner>(R.id.frequencySpinner).alpha = 0.35f
        // Only allow saving valid input that differs from the donation being edited
        binding.buttonAddExternalDonation.isEnabled =
            isValidAmount && isValidOrganisation &&
                (externalDonationBeingEdited!!.amount != amount ||
                    externalDonationBeingEdited!!.description != organisation.trim() ||
                    binding.taxDeductableSwitch.isChecked != externalDonationBeingEdited!!.taxDeductable)
    } else {
        if (binding.editTextAmount.hasBeenEdited) {
            if (amount == null) {
                binding.amountTextViewLayout.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.background_edit_text_error)
            } else if (amount <= 0 || amount >= 99999) {
                binding.amountTextViewLayout.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.background_edit_text_error)
            } else {
                binding.amountTextViewLayout.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.background_edit_text)
            }
        }

        if (binding.editTextOrgansiationName.hasBeenEdited) {
            if (organisation.isEmpty() || organisation.length > 30) {
                binding.editTextOrgansiationName.setError(true)
            } else {
                binding.editTextOrgansiationName.setError(false)
            }
        }

        val isValidAmount = amount != null && amount > 0 && amount < 99999
        val isValidOrganisation = organisation.trim().isNotEmpty() && organisation.length <= 30

        binding.buttonAddExternalDonation.isEnabled = isValidAmount && isValidOrganisation
    }
}

/**
 * Turns on buttonGive unconditionally, with no validation of its own.
 */
fun BudgetAddExternalDonation.enableSaveButton() {
    binding.buttonGive.isEnabled = true
}
