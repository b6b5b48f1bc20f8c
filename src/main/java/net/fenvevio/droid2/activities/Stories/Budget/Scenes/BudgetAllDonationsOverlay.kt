/*
 * Shows, as a dialog overlay, the donations of the month in activeDate grouped per destination:
 * one list comes from the donation summary query and one from the external donation summary query.
 * onCreateView sets the month title and decides whether external donations can be managed, and
 * onViewCreated starts loadData, which sends both queries for the same one-month window. Each
 * query raises loadingTasks before it is sent and lowers it in its callback, and checkLoading
 * hides the activity's progress indicator once the count is back at zero. Results reach their
 * RecyclerView through setAdapter.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Scenes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.text.DateFormatSymbols
import java.util.Calendar

import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.Stories.Budget.Infrastructure.DestinationViewHolder
import net.fenvevio.droid2.activities.Stories.Budget.Infrastructure.DonationDestinationRecyclerViewAdapter
import net.fenvevio.droid2.activities.Stories.Budget.Routes.OpenAddExternalDonation.OpenAddExternalDonationRoute
import net.fenvevio.droid2.activities.Stories.Budget.Scenes.BudgetOverview.BudgetOverview
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.databinding.BudgetAllDonationsOverlayBinding
import net.fenvevio.droid2.mediator.sendAsyncWithContextAndLogin
import net.fenvevio.droid2.requests.Budget.Donations.Queries.SummaryQuery.GetUserDonationSummaryQuery
import net.fenvevio.droid2.requests.Budget.ExternalDonations.Queries.ExternalSummaryQuery.GetUserExternalDonationSummaryQuery
import net.fenvevio.droid2.requests.Budget.Models.DonationSummaryGroupedValueListModel
import net.fenvevio.droid2.requests.Budget.Models.SummaryGroupType
import net.fenvevio.droid2.requests.Budget.Models.SummaryOrderType

class BudgetAllDonationsOverlay(
    private val hostedFragment: Fragment,
    private val activeDate: Calendar
): DialogFragment() {
    lateinit var binding: BudgetAllDonationsOverlayBinding
    private val mediator = GivtApplication.mediator
    /**
     * Number of summary queries still pending; the progress indicator is hidden only when this
     * drops back to 0.
     */
    var loadingTasks = 0
    /**
     * True when activeDate falls in the current month and year; only then can external donations
     * be managed from this overlay.
     */
    private var initial: Boolean = false
    lateinit var now: Calendar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        now = Calendar.getInstance()
        // Only month and year are compared, so any day of the current month counts, while the same
        // month number in another year does not.
        when (now[Calendar.MONTH] == activeDate[Calendar.MONTH] && now[Calendar.YEAR] == activeDate[Calendar.YEAR]) {
            false -> {
                initial = false
            }
            true -> {
                initial = true
            }
        }

        binding = BudgetAllDonationsOverlayBinding.inflate(inflater, container, false)

        // Tapping outside the content both pops the back stack and dismisses the dialog.
        binding.backgroundOverlay.setOnClickListener {
            activity?.onBackPressed()
            this.dismiss()
        }
        // Calendar.MONTH is 0-based, like the months array of DateFormatSymbols, so index 0 gives
        // the first month name in the default locale.
        binding.txvTitle.text = DateFormatSymbols().months[activeDate[Calendar.MONTH]].capitalize()
        if (initial) {
            binding.manageExternalDonations.setOnClickListener {
                // The route needs the overview's date range, so hostedFragment must be a
                // BudgetOverview here or the cast throws ClassCastException; the dialog closes
                // when the route calls back, whatever the result.
                mediator.sendAsyncWithContextAndLogin(OpenAddExternalDonationRoute(
                    hostedFragment,
                    donationId = null,
                    fromDate = (hostedFragment as BudgetOverview).beginDate,
                    tillDate = hostedFragment.endDate,
                ), requireContext()) {_, _ ->
                    this.dismiss()
                }
            }
        } else {
            // For any other month the button is disabled and gets no click listener.
            binding.manageExternalDonations.isEnabled = false
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as BaseActivity).showProgress()
        // Progress is shown here and again by loadData for each query, and only checkLoading hides
        // it.
        loadData()

        super.onViewCreated(view, savedInstanceState)
    }

    private fun checkLoading() {
        if(loadingTasks == 0) {
            (requireActivity() as BaseActivity).hideProgress()
        }
    }

    private fun loadData() {
        // Works on a clone, so the field updates below do not change the caller's activeDate.
        val activeCal = activeDate.clone() as Calendar
        // Convert activeCal to a startDate & endDate by setting the day and time
        activeCal[Calendar.DAY_OF_MONTH] = 1
        activeCal[Calendar.HOUR_OF_DAY] = 0
        activeCal[Calendar.MINUTE] = 0
        activeCal[Calendar.SECOND] = 0
        activeCal[Calendar.MILLISECOND] = 0
        // Example: day 17 of a month at 14:30 becomes startDate, day 1 of that month at
        // 00:00:00.000.
        val startDate = activeCal.time
        val endDateCal = activeCal.clone() as Calendar
        // Adding one month gives endDate, day 1 of the next month at midnight, rolling into the
        // next year after the last month, so the window spans exactly one month.
        endDateCal.add(Calendar.MONTH, 1)
        val endDate = endDateCal.time

        (requireActivity() as BaseActivity).showProgress()
        // One pending task for this query; its callback lowers the count again.
        loadingTasks++

        mediator.sendAsync(GetUserDonationSummaryQuery(
            orderType = SummaryOrderType.DonationDate,
            groupType = SummaryGroupType.PerDestination,
            fromDate = startDate,
            tillDate = endDate
        )) {
                // Null data is treated as a failed load, while an empty list still shows a
                // placeholder row.
                data: List<DonationSummaryGroupedValueListModel>?, _ ->
            if (data != null) {
                val listToShow = arrayListOf<DonationSummaryGroupedValueListModel>()
                if (data.size != 0) {
                    data.forEach {
                        listToShow.add(it)
                    }
                    // hostedFragment.requireContext() throws IllegalStateException if the host is
                    // no longer attached when the result arrives.
                    setAdapter(
                        DonationDestinationRecyclerViewAdapter(
                            context = hostedFragment.requireContext(),
                            mData = listToShow
                        ),
                        binding.donationDestinationOverview
                    )
                } else {
                    val list = arrayListOf<DonationSummaryGroupedValueListModel>()
                    // Placeholder row with the no-gifts text, value 0.0 and count 0, so the list
                    // is not left blank; getString needs this dialog to still be attached.
                    list += DonationSummaryGroupedValueListModel(getString(R.string.BudgetSummaryNoGifts), 0.0, 0, null)
                    setAdapter(
                        DonationDestinationRecyclerViewAdapter(
                            context = hostedFragment.requireContext(),
                            mData = list
                        ),
                        binding.donationDestinationOverview
                    )
                }
            } else {
                // On null data the hosted fragment's activity is sent back and the callback
                // returns early, skipping the decrement and checkLoading below.
                if (hostedFragment.activity != null) {
                    hostedFragment.activity?.onBackPressed()
                }
                return@sendAsync
            }

            // Reached for both empty and non-empty results.
            loadingTasks--
            checkLoading()
        }

        (requireActivity() as BaseActivity).showProgress()
        loadingTasks++

        mediator.sendAsync(
            GetUserExternalDonationSummaryQuery(
            orderType = SummaryOrderType.DonationDate,
            groupType = SummaryGroupType.PerDestination,
            fromDate = startDate,
            tillDate = endDate
            )
        ) { data: List<DonationSummaryGroupedValueListModel>?, _ ->
            val listToShow = arrayListOf<DonationSummaryGroupedValueListModel>()
            // Unlike the first query, null data here is handled like an empty list and shows the
            // placeholder.
            if (data != null && data.isNotEmpty()) {
                data.forEach {
                    // External entries keep only key and value; count is set to 0 and
                    // taxDeductable to null.
                    listToShow.add(
                        DonationSummaryGroupedValueListModel(
                            key = it.key,
                            value = it.value,
                            count = 0,
                            taxDeductable = null
                        )
                    )
                }
                setAdapter(
                    adapter = DonationDestinationRecyclerViewAdapter(
                        context = hostedFragment.requireContext(),
                        mData = listToShow
                    ),
                    recyclerView = binding.externalDonationDestinationOverview
                )
            } else {
                listToShow += DonationSummaryGroupedValueListModel(getString(R.string.BudgetSummaryNoGifts), 0.0, 0, null)
                setAdapter(
                    DonationDestinationRecyclerViewAdapter(
                        context = hostedFragment.requireContext(),
                        mData = listToShow
                    ),
                    binding.externalDonationDestinationOverview
                )
            }

            // Lowered whether or not any external donations were found.
            loadingTasks--
            checkLoading()
        }
    }

    private fun setAdapter(adapter: RecyclerView.Adapter<DestinationViewHolder>, recyclerView: RecyclerView) {
        // A new LinearLayoutManager is set on each call, so calling this again for the same
        // RecyclerView replaces its layout state as well as its adapter.
        recyclerView.layoutManager = LinearLayoutManager(hostedFragment.requireContext())
        recyclerView.adapter = adapter
        // Asks the list to bind every row again from the new adapter's data.
        adapter.notifyDataSetChanged()
    }
}
