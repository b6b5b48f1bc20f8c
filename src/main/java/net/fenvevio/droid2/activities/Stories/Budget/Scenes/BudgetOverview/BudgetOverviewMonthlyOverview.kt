/*
 * Fills the monthly overview part of the budget screen for the month containing the given date. It
 * sets the month title and the add-external-donation button, computes the month's date range, and
 * asks the mediator for the donation summary grouped per destination. Inside that callback it asks
 * for the external donations in the same range, so the second list is always filled after the
 * first and can still read the first result. Each list shows at most two rows, or one placeholder
 * row when the query returns nothing, and a show-all button appears when either source had more
 * than two. setAdapter attaches each adapter with a linear layout manager.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Scenes.BudgetOverview

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.DateFormatSymbols
import java.util.Calendar
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.Stories.Budget.Infrastructure.DestinationViewHolder
import net.fenvevio.droid2.activities.Stories.Budget.Infrastructure.DonationDestinationRecyclerViewAdapter
import net.fenvevio.droid2.activities.Stories.Budget.Infrastructure.ExternalDonationDestinationRecyclerViewAdapter
import net.fenvevio.droid2.requests.Budget.Donations.Queries.SummaryQuery.GetUserDonationSummaryQuery
import net.fenvevio.droid2.requests.Budget.ExternalDonations.Queries.GetAll.GetAllExternalDonationsQuery
import net.fenvevio.droid2.requests.Budget.Models.DonationSummaryGroupedValueListModel
import net.fenvevio.droid2.requests.Budget.Models.ExternalDonationModel
import net.fenvevio.droid2.requests.Budget.Models.SummaryGroupType
import net.fenvevio.droid2.requests.Budget.Models.SummaryOrderType

fun BudgetOverview.loadMonthlyOverview(activeDate: Calendar) {
    // DateFormatSymbols months are indexed like Calendar.MONTH, starting at 0 for January, and
    // some locales give lowercase names, hence the capitalize.
    this.binding.tVThisMonthOverviewTitle.text =
        DateFormatSymbols().months[activeDate[Calendar.MONTH]].capitalize()

    // Adding an external donation is only offered while the shown month is the current calendar
    // month of the current year.
    val now = Calendar.getInstance()
    if (now.get(Calendar.YEAR) == activeDate.get(Calendar.YEAR) && now.get(Calendar.MONTH) == activeDate.get(
            Calendar.MONTH
        )
    ) {
        this.binding.addExternalDonation.visibility = View.VISIBLE
    } else {
        this.binding.addExternalDonation.visibility = View.GONE
    }

    // Clones so activeDate itself is not moved; e.g. 15 March 14:30 gives a start of 1 March
    // 00:00:00.000 and an end of 1 April 00:00:00.000.
    val startDate = activeDate.clone() as Calendar
    startDate[Calendar.DAY_OF_MONTH] = 1
    startDate[Calendar.HOUR_OF_DAY] = 0
    startDate[Calendar.MINUTE] = 0
    startDate[Calendar.SECOND] = 0
    startDate[Calendar.MILLISECOND] = 0
    val startDateDate = startDate.time

    val endDate = startDate.clone() as Calendar
    endDate.add(Calendar.MONTH, 1)
    val endDateDate = endDate.time

    // Keeps the first two entries in the order the query returns them.
    this.mediator.sendAsync(GetUserDonationSummaryQuery(SummaryOrderType.DonationDate, SummaryGroupType.PerDestination, startDateDate, endDateDate)) { totalSummary, _ ->
        var reducedSummary = ArrayList<DonationSummaryGroupedValueListModel>()
        // A null result falls into this branch and leaves the list empty, while a non-null empty
        // result gets the single placeholder row below.
        if (totalSummary == null || totalSummary.isNotEmpty()) {
            var count = 0;
            if (totalSummary != null) {
                for (summary in totalSummary) {
                    if (count < 2) {
                        reducedSummary.add(summary)
                        count++
                    }
                }
            }
        } else { // Show "No gifts" message if there are no gifts for current month
            reducedSummary = ArrayList()
            reducedSummary.add(
                DonationSummaryGroupedValueListModel(
                    getString(R.string.BudgetSummaryNoGifts),
                    0.0,
                    0,
                    null
                )
            )
        }

        val destinationsListAdapter = DonationDestinationRecyclerViewAdapter(requireContext(), reducedSummary)
        this.setAdapter(destinationsListAdapter, this.binding.donationDestinationOverview)

        // Runs only after the summary has returned, and reuses totalSummary below for the show-all
        // decision.
        this.mediator.sendAsync(GetAllExternalDonationsQuery(startDateDate, endDateDate)) { externalDonations, _ ->
            val reducedExternalSummary = ArrayList<ExternalDonationModel>()
            // Newest first by creationDate, so the two rows kept are the most recent; a null
            // response counts as empty.
            val sortedExternalSummary = externalDonations?.result.orEmpty().sortedByDescending { it.creationDate }

            if (sortedExternalSummary.isNotEmpty()) {
                var count = 0;
                for (summary in sortedExternalSummary) {
                    if (count < 2) {
                        reducedExternalSummary.add(summary)
                        count++
                    }
                }

                // Check if the current month is displayed
                val sameYear = activeDate[Calendar.YEAR] == now[Calendar.YEAR]
                val sameMonth = activeDate[Calendar.MONTH] == now[Calendar.MONTH]
                // Only for the current month are external donations shown with their own adapter,
                // which is given the fragment itself; past months reuse the summary row type.
                if (sameYear && sameMonth) {
                    val externalDestinationsListAdapter =
                        ExternalDonationDestinationRecyclerViewAdapter(this, reducedExternalSummary)
                    this.setAdapter(externalDestinationsListAdapter,
                            this.binding.externalDonationDestinationOverview)
                } else {
                    // Keeps description and amount and passes 0 and null for the remaining fields.
                    val mappedExternalSummary = reducedExternalSummary
                        .map { DonationSummaryGroupedValueListModel(it.description, it.amount, 0, null) }
                    val externalDestinationsListAdapter = DonationDestinationRecyclerViewAdapter(
                        requireContext(),
                        mappedExternalSummary
                    )
                    this.setAdapter(externalDestinationsListAdapter,
                            this.binding.externalDonationDestinationOverview)
                }

            } else { // Show "No gifts" message if there are no gifts for current month
                val list = ArrayList<DonationSummaryGroupedValueListModel>()
                list.add(DonationSummaryGroupedValueListModel(getString(R.string.BudgetSummaryNoGiftsExternal), 0.0, 0, null))
                val destinationsListAdapter = DonationDestinationRecyclerViewAdapter(requireContext(), list)
                this.setAdapter(destinationsListAdapter, this.binding.externalDonationDestinationOverview)
            }

            // Compares full result sizes, not the trimmed lists, so a third entry in either source
            // is enough to show the button.
            if ((totalSummary != null && totalSummary.size > 2) || sortedExternalSummary.size > 2) {
                this.binding.showAll.visibility = View.VISIBLE
            } else {
                this.binding.showAll.visibility = View.GONE
            }
        }
    }
}

/**
 * Installs a new LinearLayoutManager on every call, replacing any earlier one on that
 * RecyclerView.
 */
fun BudgetOverview.setAdapter(adapter: RecyclerView.Adapter<DestinationViewHolder>, recyclerView: RecyclerView) {
    val layoutManager = LinearLayoutManager(requireContext())
    recyclerView.layoutManager = layoutManager
    recyclerView.adapter = adapter
    adapter.notifyDataSetChanged()
}
