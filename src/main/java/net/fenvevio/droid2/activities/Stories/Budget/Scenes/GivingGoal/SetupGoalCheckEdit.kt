/*
 * Sets edit mode from the navigation argument and, in edit mode, shows the remove link and loads
 * the current goal to prefill the amount and period.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Scenes.GivingGoal

import android.view.View
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.requests.Budget.GivingGoal.Get.GetGivingGoalQuery
import net.fenvevio.droid2.requests.Budget.GivingGoal.Models.GivingGoal

fun SetupGoal.checkEdit() {
  editingMode = args.isInEditMode == 1
  if (editingMode) {
    binding.removeGivingGoal.visibility = View.VISIBLE
    (requireActivity() as BaseActivity).showProgress()
    val request = GetGivingGoalQuery()
    mediater.sendAsyncWithContext(
      request,
      requireContext()
    ) { goal: GivingGoal?, exception: Exception? ->
      if (goal != null) {
        originalGivingGoal = goal
        binding.editTextAmount.setText(goal.amount.toString())
        binding.frequencySpinner.setSelection(goal.periodicity)
      } else {
        // With no goal returned, the screen falls back to creating one, so checkValues stops
        // comparing against an original.
        editingMode = false
      }
      (requireActivity() as BaseActivity).hideProgress()
    }
  }
}
