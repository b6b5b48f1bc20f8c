/*
 * Loads one year's donation summaries with two asynchronous requests, one for donations made in
 * the app and one for external donations, and fills a list and subtotals for each. The top-level
 * vars below hold both subtotals, their running total and a counter of requests still open. Both
 * callbacks add their subtotal to the total, decrement the counter and call checkLoading. Only
 * when the counter reaches zero does checkLoading show the combined total, hide the progress
 * indicator and reveal the content, so the result does not depend on which request finishes first.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Scenes.YearlyDetail

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Calendar
import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.extensions.toFinancial
import net.fenvevio.droid2.mediator.sendAsyncWithContextAndLogin
import net.fenvevio.droid2.requests.Budget.Donations.Queries.SummaryQuery.GetUserDonationSummaryQuery
import net.fenvevio.droid2.requests.Budget.ExternalDonations.Queries.ExternalSummaryQuery.GetUserExternalDonationSummaryQuery
import net.fenvevio.droid2.requests.Budget.Models.DonationSummaryGroupedValueListModel
import net.fenvevio.droid2.requests.Budget.Models.SummaryGroupType
import net.fenvevio.droid2.requests.Budget.Models.SummaryOrderType

/**
 * These are top-level, so every YearlyDetailOverview shares them and they keep their values
 * between calls; only totalAmount is reset in loadData, and the others change only when a non-null
 * result arrives.
 */
var amountGivenWithGivt = 0.0
var amountGivenOutsideGivt = 0.0
var amountGivenOutsideGivtTaxDeductable = 0.0
var amountGivenWithGivtTaxDeductable = 0.0
var totalAmount = 0.0

// Number of summary requests still running
var loading = 0
/**
 * Needs fromDate and tillDate set and the fragment attached, since requireContext and the cast of
 * activity to BaseActivity would throw otherwise.
 */
fun YearlyDetailOverview.loadData(){
    // Reset here because both callbacks add to it with +=; without this a second load would add to
    // the previous year's total.
    totalAmount = 0.0
    (activity as BaseActivity).showProgress()
    binding.tvTitle.text = fromDate.get(Calendar.YEAR).toString()

    // Only ever hides the tooltip; nothing here sets it visible, so it keeps whatever visibility
    // it already had for the current year.
    if(fromDate.get(Calendar.YEAR) != Calendar.getInstance().get(Calendar.YEAR))
        binding.tooltip.visibility = View.GONE

    // Raised before the request is sent so checkLoading cannot see zero while a request is still
    // open; with both requests sent it is 2, and the first callback leaves it at 1.
    loading++
    GivtApplication.mediator.sendAsyncWithContextAndLogin(
        GetUserDonationSummaryQuery(
            SummaryOrderType.Key,
            SummaryGroupType.PerDestination,
            fromDate.time,
            tillDate.time
        ), requireContext()
    ) { resultValue: List<DonationSummaryGroupedValueListModel>?, _ ->
        resultValue?.let { donationSummaryGroupedValueListModel ->
            // Create a RecyclerAdapter & pass in the models
            val recyclerAdapter = YearlyDetailRecyclerAdapter(donationSummaryGroupedValueListModel, requireContext())
            // Give the recycler view a linear layout manager
            binding.givtOverview.layoutManager = LinearLayoutManager(
                requireContext()
            )
            // Assign the recycler adapter to our recyclerview
            binding.givtOverview.adapter = recyclerAdapter
            recyclerAdapter.notifyDataSetChanged()
            // Example: entries with values 10.0 and 5.5 give 15.5, which is also added to
            // totalAmount.
            amountGivenWithGivt = donationSummaryGroupedValueListModel.sumOf { it.value }
            totalAmount += amountGivenWithGivt
            // The == true check treats a null taxDeductable as not deductible.
            amountGivenWithGivtTaxDeductable = donationSummaryGroupedValueListModel.filter { it.taxDeductable == true }.sumOf { test -> test.value }
            binding.totalGivtAmount.text = amountGivenWithGivt.toFinancial()
            binding.totalGivtAmountTaxdeductable.text = "${amountGivenWithGivtTaxDeductable.toFinancial()} "

        }
        // Runs even when the result is null, so loading can still reach zero; in that case the
        // subtotal labels keep their earlier text and nothing is added to the total.
        loading--
        checkLoading()
    }

    // Same flow as the first request, but it fills the second list and the external subtotals.
    loading++
    GivtApplication.mediator.sendAsyncWithContextAndLogin(
        GetUserExternalDonationSummaryQuery(
            SummaryOrderType.Key,
            SummaryGroupType.PerDestination,
            fromDate.time,
            tillDate.time
        ), requireContext()
    ) { resultValue: List<DonationSummaryGroupedValueListModel>?, _ ->
        resultValue?.let { donationSummaryGroupedValueListModel ->
            // Create a RecyclerAdapter & pass in the models
            val recyclerAdapter = YearlyDetailRecyclerAdapter(donationSummaryGroupedValueListModel, requireContext())
            // Give the recycler view a linear layout manager
            binding.notGivtOverview.layoutManager = LinearLayoutManager(
                requireContext()
            )
            // Assign the recycler adapter to our recyclerview
            binding.notGivtOverview.adapter = recyclerAdapter
            recyclerAdapter.notifyDataSetChanged()
            amountGivenOutsideGivt = donationSummaryGroupedValueListModel.sumOf { it.value }
            amountGivenOutsideGivtTaxDeductable = donationSummaryGroupedValueListModel.filter { it.taxDeductable == true }.sumOf { test -> test.value }

            totalAmount += amountGivenOutsideGivt

            binding.totalNotGivtAmount.text = amountGivenOutsideGivt.toFinancial()
            binding.totalNotGivtAmountTaxdeductable.text = "${amountGivenOutsideGivtTaxDeductable.toFinancial()} "

        }
        loading--
        checkLoading()
    }

    // Hides the content while the requests run; checkLoading makes it visible again once both have
    // answered.
    binding.nestedScroll.visibility = View.GONE
}

/**
 * Does nothing while a request is still open. Example: after the first callback loading is 1 and
 * nothing changes; after the second it is 0 and the summary is shown.
 */
fun YearlyDetailOverview.checkLoading(){
    if (loading == 0){
        // Sum of both subtotals, for example 15.5 + 4.5 shows 20.0.
        binding.totalTotalAmount.text = totalAmount.toFinancial()

        (activity as BaseActivity).hideProgress()
        binding.nestedScroll.visibility = View.VISIBLE
    }
}
