package net.fenvevio.droid2.activities.Stories.Budget.Scenes.BudgetOverview

import java.util.Calendar
import net.fenvevio.droid2.extensions.toFinancial
import net.fenvevio.droid2.requests.Budget.Donations.Queries.SummaryQuery.GetUserDonationSummaryQuery
import net.fenvevio.droid2.requests.Budget.ExternalDonations.Queries.ExternalSummaryQuery.GetUserExternalDonationSummaryQuery
import net.fenvevio.droid2.requests.Budget.Models.SummaryGroupType
import net.fenvevio.droid2.requests.Budget.Models.SummaryOrderType

/**
 * Totals the month of [date]: gifts through the app plus external gifts, both grouped
 * per month. Sets thisMonthGivenAmount (read by loadGivingGoal) and the "given this month" card,
 * then calls back. The callback gets false when either summary failed.
 */
fun BudgetOverview.loadThisMonthData(date: Calendar, callback: ((Boolean) -> Unit)? = null) {
    loadingTasks++
    val start = date.clone() as Calendar
    start.set(Calendar.DAY_OF_MONTH, 1)
    start.set(Calendar.HOUR_OF_DAY, 0)
    start.set(Calendar.MINUTE, 0)
    start.set(Calendar.SECOND, 0)
    start.set(Calendar.MILLISECOND, 0)
    val end = start.clone() as Calendar
    end.add(Calendar.MONTH, 1)

    mediator.sendAsync(
        GetUserDonationSummaryQuery(SummaryOrderType.Key, SummaryGroupType.PerMonth, start.time, end.time)
    ) { summaries, _ ->
        mediator.sendAsync(
            GetUserExternalDonationSummaryQuery(SummaryOrderType.Key, SummaryGroupType.PerMonth, start.time, end.time)
        ) { externalSummaries, _ ->
            thisMonthGivenAmount = (summaries?.sumOf { it.value } ?: 0.0) + (externalSummaries?.sumOf { it.value } ?: 0.0)
            if (_binding != null) binding.tVThisMonthGivenAmount.text = toFinancial(thisMonthGivenAmount)
            loadingTasks--
            callback?.invoke(summaries != null && externalSummaries != null)
            if (_binding != null) checkLoading()
        }
    }
}
