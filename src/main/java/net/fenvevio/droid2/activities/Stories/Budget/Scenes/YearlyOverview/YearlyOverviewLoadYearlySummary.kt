/*
 * Fills the YearlyOverview screen with donation totals, a giving-goal status and a comparison with
 * the previous year. It runs five mediator queries in a chain, each started inside the previous
 * one's callback, so the innermost block has every result when it sums amounts and picks which
 * goal and comparison views to show. beginTime and endTime must be set beforehand, since both are
 * force-unwrapped. The shared loadingTasks counter is raised before the chain and lowered at its
 * end, followed by the caller's callback and then checkLoading.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Scenes.YearlyOverview

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import java.util.Calendar
import kotlin.math.roundToInt
import net.fenvevio.droid2.R
import net.fenvevio.droid2.extensions.toFinancial
import net.fenvevio.droid2.requests.Budget.Donations.Queries.SummaryQuery.GetUserDonationSummaryQuery
import net.fenvevio.droid2.requests.Budget.ExternalDonations.Queries.ExternalSummaryQuery.GetUserExternalDonationSummaryQuery
import net.fenvevio.droid2.requests.Budget.GivingGoal.Get.GetGivingGoalQuery
import net.fenvevio.droid2.requests.Budget.Models.SummaryGroupType
import net.fenvevio.droid2.requests.Budget.Models.SummaryOrderType

/**
 * cb runs only after all five queries have answered, because it is called from the innermost
 * callback.
 */
fun YearlyOverview.loadYearlySummary(cb: (()->(Unit)))
{
    // Cloned so that moving back one year leaves beginTime unchanged; lastYear to beginTime is the
    // window for the two previous-year queries.
    val lastYear = (beginTime!!.clone() as Calendar)
    lastYear.add(Calendar.YEAR, -1)

    // Every goal and comparison view starts hidden so that views from an earlier load don't stay
    // visible; the branches below turn back on only the ones that fit.
    binding.setGivingGoal.visibility = View.GONE
    binding.comparisonLastYear.visibility = View.GONE
    binding.setGivingGoalBig.visibility = View.GONE
    binding.givingGoalRemaining.visibility = View.GONE
    binding.givingGoal.visibility = View.GONE
    binding.givingGoalBig.visibility = View.GONE
    binding.givingGoalReached.visibility = View.GONE

    binding.givenInYearLabel.text = "${getString(R.string.BudgetYearlyOverviewGivenIn)} ${beginTime!!.get(Calendar.YEAR)}"

    // Raised before the async chain and lowered only in the innermost callback, so checkLoading
    // can tell this load is still running.
    loadingTasks++
    // Load the giving goal, then this year's and last year's donations (via Givt and external) one after another
    mediator.sendAsyncWithContext(GetGivingGoalQuery(), requireContext()) { goal, _ ->
        mediator.sendAsyncWithContext(GetUserDonationSummaryQuery(SummaryOrderType.Key, SummaryGroupType.PerDestination, beginTime!!.time, endTime!!.time), requireContext()) { viaGivt, _ ->
            mediator.sendAsyncWithContext(GetUserExternalDonationSummaryQuery(SummaryOrderType.Key, SummaryGroupType.PerDestination, beginTime!!.time, endTime!!.time), requireContext()) { notViaGivt, _ ->
                mediator.sendAsyncWithContext(GetUserDonationSummaryQuery(SummaryOrderType.Key, SummaryGroupType.PerDestination, lastYear.time, beginTime!!.time), requireContext()) { viaGivtPreviousYear, _ ->
                    mediator.sendAsyncWithContext(GetUserExternalDonationSummaryQuery(SummaryOrderType.Key, SummaryGroupType.PerDestination, lastYear.time, beginTime!!.time), requireContext()) { notViaGivtPreviousYear, _ ->

                        var grandAmount: Double = 0.0
                        var deductableGrandAmount:Double = 0.0
                        
                        // A null result leaves the amount label as it was and adds nothing to
                        // either total; only entries whose taxDeductable is exactly true count
                        // toward the deductible sum.
                        if (viaGivt != null)
                        {
                            val preludeTotal = viaGivt?.sumOf { it.value } ?: 0.0
                            binding.amountViaGivt.text = preludeTotal.toFinancial()
                            grandAmount += preludeTotal

                            deductableGrandAmount += viaGivt.filter { it.taxDeductable == true }.sumOf { it.value }
                        }
                        if (notViaGivt != null)
                        {
                            val preludeTotal = notViaGivt?.sumOf { it.value } ?: 0.0
                            binding.amountNotViaGivt.text = preludeTotal.toFinancial()
                            grandAmount += preludeTotal

                            deductableGrandAmount += notViaGivt.filter { it.taxDeductable == true }.sumOf { it.value }
                        }

                        var givingGoalAmount = 0.0
                        // Periodicity 0 multiplies the amount by 12, so 50 gives 600, while 1 uses
                        // it as is; a null goal or any other periodicity leaves 0, which the
                        // branches below treat as no goal.
                        if (goal?.periodicity == 0) {
                           givingGoalAmount = goal!!.amount.toDouble() * 12
                        } else if (goal?.periodicity == 1) {
                           givingGoalAmount = goal!!.amount.toDouble()
                        }
                        // Negative once the goal is passed, e.g. a goal of 600 and 650 given gives
                        // -50, which leads to the reached view.
                        val givingGoalRemaining = givingGoalAmount - grandAmount
                        

                        binding.amountGrandTotal.text = grandAmount.toFinancial()
                        binding.givenInYearAmount.text = grandAmount.toFinancial()
                        binding.amountAnbi.text = "${deductableGrandAmount.toFinancial()} "
                        binding.givingGoalAmount.text = givingGoalAmount.toFinancial()

                        // Checked against the device's current year: the current year gets goal
                        // progress or a share of last year, while other years get a percentage
                        // change.
                        if (Calendar.getInstance().get(Calendar.YEAR) == beginTime!!.get(Calendar.YEAR))
                        {
                            if (givingGoalAmount > 0.0)
                            {
                                binding.givingGoal.visibility = View.VISIBLE

                                if (givingGoalRemaining > 0) {
                                    binding.givingGoalRemainingAmount.text = givingGoalRemaining.toFinancial()
                                    binding.givingGoalRemaining.visibility = View.VISIBLE
                                } else {
                                    binding.givingGoalReached.visibility = View.VISIBLE
                                }
                            }
                            else
                            {
                                // Previous-year total from both query results, with a null result
                                // counting as 0.
                                var lastYearAmount = 0.0
                                lastYearAmount += viaGivtPreviousYear?.sumOf { it.value } ?: 0.0
                                lastYearAmount += notViaGivtPreviousYear?.sumOf { it.value } ?: 0.0

                                if (lastYearAmount > 0.0)
                                {
                                    // This year as a share of last year, e.g. 300 given now
                                    // against 400 last year shows "75 %".
                                    binding.comparisonLastYearAmount.text = "${((grandAmount / lastYearAmount) * 100.0).roundToInt()} %"
                                    binding.comparisonLastYearLabel.text = "${getString(R.string.BudgetYearlyOverviewRelativeTo)} ${lastYear.get(Calendar.YEAR)}"
                                    binding.setGivingGoal.visibility = View.VISIBLE
                                    binding.comparisonLastYear.visibility = View.VISIBLE
                                }
                                else
                                {
                                    // With no goal and nothing given last year, only the large
                                    // set-goal prompt shows.
                                    binding.setGivingGoalBig.visibility = View.VISIBLE
                                }
                            }
                        }
                        else
                        {
                            var lastYearAmount = 0.0
                            lastYearAmount += viaGivtPreviousYear?.sumOf { it.value } ?: 0.0
                            lastYearAmount += notViaGivtPreviousYear?.sumOf { it.value } ?: 0.0

                            // The label is set before the amount check, so it is already in place
                            // in every branch below that shows comparisonLastYear.
                            binding.comparisonLastYearLabel.text = "${getString(R.string.BudgetYearlyOverviewVersus)} ${lastYear.get(Calendar.YEAR)}"
                            if (lastYearAmount > 0.0)
                            {
                                // Relative change in percent, e.g. 500 against 400 gives 25, shown
                                // as "+ 25%", while 300 against 400 gives -25, shown as "-25%"
                                // with the number's own sign; exactly 0 shows "0%".
                                val difference = (((grandAmount - lastYearAmount) / lastYearAmount) * 100)

                                var diffStr = "${difference.roundToInt()}%"
                                if (difference > 0.0) {
                                    diffStr = "+ $diffStr"
                                    binding.comparisonLastYearAmount.text = diffStr
                                } else {
                                    binding.comparisonLastYearAmount.text = diffStr
                                }

                                if (givingGoalAmount > 0.0) {
                                    binding.givingGoal.visibility = View.VISIBLE
                                    // INVISIBLE rather than GONE keeps the set-goal view's space
                                    // in the layout, so the neighbouring views stay where they
                                    // are.
                                    binding.setGivingGoal.visibility = View.INVISIBLE
                                    binding.comparisonLastYear.visibility = View.VISIBLE
                                } else {
                                    binding.comparisonLastYear.visibility = View.VISIBLE
                                    binding.setGivingGoal.visibility = View.VISIBLE
                                }
                            }
                            else if (givingGoalAmount > 0.0)
                            {
                                // A width of 0 under ConstraintLayout lets given_in_year stretch
                                // between its constraints; the new end constraint stops it at the
                                // start of giving_goal_big.
                                binding.givenInYear.layoutParams.width = 0
                                binding.yearNumbersWrapper.let {
                                    val cs = ConstraintSet()
                                    // The ConstraintSet is cloned from the wrapper's current
                                    // constraints, so applying it changes only the added
                                    // connection.
                                    cs.clone(it)
                                    cs.connect(R.id.given_in_year, ConstraintSet.END, R.id.giving_goal_big, ConstraintSet.START)
                                    cs.applyTo(it)
                                }
                                binding.givenInYear.visibility = View.VISIBLE
                                binding.givingGoalBig.visibility = View.VISIBLE
                                binding.givingGoalBigTitle.text = givingGoalAmount.toFinancial()
                            }
                            else
                            {
                                binding.setGivingGoal.visibility = View.VISIBLE
                                binding.comparisonLastYear.visibility = View.VISIBLE
                            }
                        }

                        // These three are shown in every branch once the data is in.
                        binding.yearlyOverviewSummary.visibility = View.VISIBLE
                        binding.yearNumbersWrapper.visibility = View.VISIBLE
                        binding.downloadYearoverview.visibility = View.VISIBLE

                        // Lowered before cb and checkLoading run, so checkLoading already counts
                        // this load as finished.
                        loadingTasks--
                        cb()
                        checkLoading()
                    }
                }
            }
        }
    }
}
