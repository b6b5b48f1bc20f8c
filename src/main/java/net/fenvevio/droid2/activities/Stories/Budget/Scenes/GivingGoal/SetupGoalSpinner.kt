/*
 * Fills the period spinner with month at position 0 and year at 1; these positions are the
 * periodicity values that are saved and restored.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Scenes.GivingGoal

import android.widget.ArrayAdapter
import net.fenvevio.droid2.R

fun SetupGoal.setupSpinner() {
  val list = listOf(
    getString(R.string.BudgetSummaryMonth),
    getString(R.string.BudgetSummaryYear)
  )
  val dataAdapter = ArrayAdapter(requireContext(), R.layout.spinner_standard, list)
  dataAdapter.setDropDownViewResource(R.layout.spinner_standard)
  binding.frequencySpinner.adapter = dataAdapter
}
