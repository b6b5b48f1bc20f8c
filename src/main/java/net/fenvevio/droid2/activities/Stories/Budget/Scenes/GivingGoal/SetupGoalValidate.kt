/*
 * Keeps the Save button's enabled state in step with the form: setupValidation disables it at
 * first and reruns checkValues on every amount edit and every spinner selection.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Scenes.GivingGoal

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView

fun SetupGoal.setupValidation() {
  binding.buttonSave.isEnabled = false
  binding.editTextAmount.addTextChangedListener(
    object : TextWatcher {
      override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
      override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
      override fun afterTextChanged(editable: Editable) {
        checkValues()
      }
    })
  binding.frequencySpinner.onItemSelectedListener =
    object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(
        adapterView: AdapterView<*>?,
        view: View?,
        i: Int,
        l: Long
      ) {
        checkValues()
      }

      override fun onNothingSelected(adapterView: AdapterView<*>?) {}
    }
}

fun SetupGoal.checkValues() {
  val amountNumber =
    binding.editTextAmount.text.toString().replace(".", ".").toIntOrNull()
  // In edit mode an unchanged goal keeps Save off: with an original of 50 monthly, text 50 at
  // position 0 disables it, while 60 enables it.
  if (editingMode && originalGivingGoal?.amount == amountNumber && originalGivingGoal != null && originalGivingGoal!!.periodicity == binding.frequencySpinner.selectedItemPosition) {
    binding.buttonSave.isEnabled = false
  } else {
    // Accepts only whole amounts from 1 to 9998: empty text or 12.5 gives null, and 0 or 9999
    // fails the bounds.
    binding.buttonSave.isEnabled =
      amountNumber != null && amountNumber < 9999 && amountNumber > 0
  }
}
