/*
 * Fills the organisation summary with one row per destination, for both the user's donations and
 * external donations in the beginTime..endTime range. Before the queries run, the activity's
 * progress indicator is shown and loadingTasks is raised. The two queries are nested, so both
 * results are handled in a single callback. Each returned entry is inflated into a row and added
 * to its own container, and an empty result shows a message instead. The counter is lowered once
 * at the end, and then cb and checkLoading run in that order.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Scenes.YearlyOverview

import android.view.LayoutInflater
import android.view.View
import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.extensions.toFinancial
import net.fenvevio.droid2.requests.Budget.Donations.Queries.SummaryQuery.GetUserDonationSummaryQuery
import net.fenvevio.droid2.requests.Budget.ExternalDonations.Queries.ExternalSummaryQuery.GetUserExternalDonationSummaryQuery
import net.fenvevio.droid2.requests.Budget.Models.SummaryGroupType
import net.fenvevio.droid2.requests.Budget.Models.SummaryOrderType

fun YearlyOverview.loadOrganisationTotals(cb: () -> Unit) {
    (this.requireActivity() as BaseActivity).showProgress()
    this.loadingTasks++
    this.binding.organisationSummary.visibility = View.GONE
    this.mediator.sendAsyncWithContext(GetUserDonationSummaryQuery(
            SummaryOrderType.Key,
            SummaryGroupType.PerDestination,
            this.beginTime!!.time,
            this.endTime!!.time
    ), requireContext()) { list, _ ->
        this.mediator.sendAsyncWithContext(GetUserExternalDonationSummaryQuery(
                SummaryOrderType.Key,
                SummaryGroupType.PerDestination,
                this.beginTime!!.time,
                this.endTime!!.time
        ), requireContext()) { external, _ ->
            if (list != null) {

                // Each entry's key becomes the destination label, and its value, formatted with
                // toFinancial, becomes the amount.
                for (item in list) {
                    val view = LayoutInflater.from(this.requireContext()).inflate(R.layout.budget_monthly_overview_collectgroup_list_item, null)
                    val listItem = ViewHolder(view)
                    listItem.amount.text = item.value.toFinancial()
                    listItem.destination.text = item.key
                    this.binding.donationDestinationOverview.addView(view)
                }
            }

            // External results go into a separate container from the user's own donations.
            if (external != null) {
                for (item in external) {
                    val view = LayoutInflater.from(this.requireContext()).inflate(R.layout.budget_monthly_overview_collectgroup_list_item, null)
                    val listItem = ViewHolder(view)
                    listItem.amount.text = item.value.toFinancial()
                    listItem.destination.text = item.key
                    this.binding.externalDonationDestinationOverview.addView(view)
                }
            }

            // The summary becomes visible even when both queries returned null, in which case it
            // shows no rows and neither empty message.
            this.binding.organisationSummary.visibility = View.VISIBLE
            // The message appears only for an empty list, not for a null one. Its height is set to
            // 50 pixels through its layout params before it is shown.
            if (list != null && list.isEmpty()) {
                val layoutParams = this.binding.noDonationsText.layoutParams
                layoutParams.height = 50
                this.binding.noDonationsText.layoutParams = layoutParams
                this.binding.noDonationsText.visibility = View.VISIBLE
            }
            // The external empty message is shown without changing its height.
            if (external != null && external.isEmpty()) {
                this.binding.noExternalDonationsText.visibility = View.VISIBLE
            }
            this.loadingTasks--
            cb()
            this.checkLoading()
        }
    }
}
