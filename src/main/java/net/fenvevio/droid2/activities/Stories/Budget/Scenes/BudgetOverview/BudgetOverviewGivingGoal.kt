/*
 * Fetches the user's giving goal through the mediator and updates the overview's goal card. It
 * first raises loadingTasks and shows progress, then decrements the counter in the callback and
 * calls checkLoading. A null result, including one from a failed query, hides the goal views and
 * shows the setup card. A non-null result converts the goal to a monthly amount and compares it
 * with thisMonthGivenAmount, which must already be set when the callback runs.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Scenes.BudgetOverview

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.extensions.toFinancial
import net.fenvevio.droid2.requests.Budget.GivingGoal.Get.GetGivingGoalQuery
import net.fenvevio.droid2.requests.Budget.GivingGoal.Models.GivingGoal

fun BudgetOverview.loadGivingGoal(callback: ((success: Boolean) -> Unit)? = null) {
    (requireActivity() as BaseActivity).showProgress()

    loadingTasks += 1
    mediator.sendAsyncWithContext(
        GetGivingGoalQuery(),
        requireContext()
    ) { givingGoal: GivingGoal?, _: Exception? ->
        binding.placeholderGivingGoal.visibility = View.VISIBLE

        if (givingGoal != null) {
            goalSet = true

            binding.givingGoal.visibility = View.VISIBLE
            binding.remainingGivingGoal.visibility = View.VISIBLE

            binding.cardSetupGoal.visibility = View.GONE

            // Periodicity 0 keeps the amount as a monthly figure, 1 spreads an annual amount over
            // 12 months, and any other value yields 0, which always counts as reached. For
            // example, 1200 with periodicity 1 gives 100 per month.
            val goal = when (givingGoal.periodicity) {
                0 -> {
                    givingGoal.amount.toDouble()
                }
                1 -> {
                    givingGoal.amount.toDouble() / 12
                }
                else -> {
                    0.0
                }
            }

            binding.givingGoalAmount.text = toFinancial(goal)

            // With a 100 goal and 40 given this month, 60 is shown as remaining; once 100 or more
            // has been given, the done text and image replace it.
            if (thisMonthGivenAmount >= goal) {
                binding.givingGoalRemaining.visibility = View.GONE
                binding.textGoalDone.visibility = View.VISIBLE
                binding.imageGoalDone.visibility = View.VISIBLE
                binding.givingGoalRemainingAmount.text = toFinancial(0.0)
            } else {
                binding.givingGoalRemaining.visibility = View.VISIBLE
                binding.textGoalDone.visibility = View.GONE
                binding.imageGoalDone.visibility = View.GONE
                binding.givingGoalRemainingAmount.text = toFinancial(goal - thisMonthGivenAmount)
            }

            // Stores the yearly figure derived from the monthly goal, so 100 per month becomes
            // 1200.
            this.thisYearGivingGoal = goal * 12
        } else {
            goalSet = false

            binding.givingGoal.visibility = View.GONE
            binding.remainingGivingGoal.visibility = View.GONE
            binding.cardSetupGoal.visibility = View.VISIBLE
        }

        val content = SpannableString(binding.textEditGivingGoal.text)
        // Underlines the whole edit label by spanning from index 0 to its full length.
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        binding.textEditGivingGoal.text = content

        // The counter is decremented before checkLoading runs, so that check sees this task as
        // finished.
        loadingTasks--
        callback?.invoke(true)

        checkLoading()
    }
}
