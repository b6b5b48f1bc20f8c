/*
 * Loads the user's donation totals and external-donation totals for the beginTime..endTime range,
 * grouped per month, and shows them in the monthly totals list. The external query starts from the
 * first query's callback, so both results are handled together. loadingTasks is raised once before
 * the queries and lowered once on each exit path, after which cb runs and then checkLoading.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Scenes.YearlyOverview

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Calendar
import net.fenvevio.droid2.activities.Stories.Budget.Infrastructure.MonthlyTotalsRecyclerViewAdapter
import net.fenvevio.droid2.requests.Budget.Donations.Queries.SummaryQuery.GetUserDonationSummaryQuery
import net.fenvevio.droid2.requests.Budget.ExternalDonations.Queries.ExternalSummaryQuery.GetUserExternalDonationSummaryQuery
import net.fenvevio.droid2.requests.Budget.Models.SummaryGroupType
import net.fenvevio.droid2.requests.Budget.Models.SummaryOrderType

/**
 * beginTime and endTime must be set before calling, since the !! operators throw otherwise.
 */
fun YearlyOverview.loadMonthlyTotals(cb: () -> Unit) {
    this.binding.yearlyOverviewMonthlyTotals.visibility = View.GONE
    this.loadingTasks++
    this.mediator.sendAsyncWithContext(GetUserDonationSummaryQuery(
            SummaryOrderType.Key,
            SummaryGroupType.PerMonth,
            this.beginTime!!.time,
            this.endTime!!.time
    ), requireContext()) { list, _ ->
        this.mediator.sendAsyncWithContext(GetUserExternalDonationSummaryQuery(
                SummaryOrderType.Key,
                SummaryGroupType.PerMonth,
                this.beginTime!!.time,
                this.endTime!!.time
        ), requireContext()) { externalList, _ ->
            if (list == null || externalList == null) {
                // If either query returned null, the list stays hidden and no adapter is bound,
                // but the counter is still lowered so it stays balanced.
                this.loadingTasks--
                cb()
                this.checkLoading()
                return@sendAsyncWithContext
            }
            this.binding.yearlyOverviewMonthlyTotals.visibility = View.VISIBLE
            // The adapter gets the year of beginTime along with both result lists.
            val adapter = MonthlyTotalsRecyclerViewAdapter(requireContext(),
                    this.beginTime!!.get(Calendar.YEAR),
                    list!!,
                    externalList!!)

            this.binding.monthlyTotalsOverview.layoutManager = LinearLayoutManager(requireContext())
            this.binding.monthlyTotalsOverview.adapter = adapter
            adapter.notifyDataSetChanged()
            this.loadingTasks--
            cb()
            this.checkLoading()
        }
    }
}
