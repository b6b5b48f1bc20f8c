/*
 * Shows the turns of one recurring donation as a list. Opening the view sends three mediator
 * queries in a chain: the past turns, then the details of those turns, then the projected future
 * turns. Each query needs the result of the one before it. The combined list becomes year dividers
 * and donation rows for a RecyclerView. Fragment arguments supply the donation id, start date,
 * amount per turn, number of turns, cron expression and collect group name. An error at any step
 * ends the chain and only hides the progress indicator.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Scenes.DetailOverview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat

import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.GoBackToOverviewAfterCreatingRecurringDonationRoute.GoBackToOverviewFromDetailRoute
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.OpenRecurringDonationDetailsLegendRoute.OpenRecurringDonationDetailsLegendRoute
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Scenes.DetailOverview.ViewModels.RecurringDonationTurnDetailViewModel
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.baseelements.IOnBackPressed
import net.fenvevio.droid2.databinding.RecurringDonationsDetailOverviewFragmentBinding
import net.fenvevio.droid2.extensions.toFinancial
import net.fenvevio.droid2.models.ResponseError
import net.fenvevio.droid2.models.ResponseModel
import net.fenvevio.droid2.requests.RecurringDonations.Models.RecurringDonationTurnDetail
import net.fenvevio.droid2.requests.RecurringDonations.Queries.GetRecurringDonationTurns.GetRecurringDonationTurnsQueryHandler
import net.fenvevio.droid2.requests.RecurringDonations.Queries.GetRecurringDonationTurns.GetRecurringDonationsTurnsDetailsQuery
import net.fenvevio.droid2.requests.RecurringDonations.Queries.GetRecurringDonationTurns.GetRecurringDonationsTurnsQuery
import net.fenvevio.droid2.requests.RecurringDonations.Queries.GetRecurringDonationTurnsDetailsFuture.GetRecurringDonationTurnsDetailsFutureQuery
import net.fenvevio.droid2.services.DeviceService

class DetailOverviewFragment : Fragment(), IOnBackPressed {
    /**
     * Throws while _binding is null, so it can only be used after onCreateView has inflated the
     * layout.
     */
    val binding get() = _binding!!
    var _binding: RecurringDonationsDetailOverviewFragmentBinding? = null

    /**
     * Set only in handleSuccess, so it also marks that the list has been loaded once.
     */
    private var adapter: RecurringDonationDetailListAdapter? = null

    private val mediator = GivtApplication.mediator

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Once an adapter exists, later calls skip inflation and the queries and return the
        // earlier binding's root.
        if (adapter == null) {
            _binding = RecurringDonationsDetailOverviewFragmentBinding.inflate(inflater, container, false)
            _binding?.backButton?.setOnClickListener {
                goBackToOverView()
            }
            // Bundle.get returns Any?, and Kotlin's toString on a null value gives the text
            // "null", so a missing argument shows that word.
            _binding?.collectGroupName?.text = requireArguments().get("collectGroupName").toString()

            _binding?.infoButton?.setOnClickListener {
                val route = OpenRecurringDonationDetailsLegendRoute(this)
                // The route's result is ignored; the callback does nothing.
                mediator.sendAsync(route) { _, _ -> }
            }
            // Shows the progress indicator, which only handleSuccess or handleError hide again.
            fetchDonationsList()
        }
        return binding.root
    }

    private fun goBackToOverView() {
        // The event is tracked before routing, so every dismissal path, button or back press, is
        // recorded once.
        DeviceService.getInstance().mixpanel.track("RECURRING_DONATION_DETAIL_OVERVIEW_DISMISSED")
        val route = GoBackToOverviewFromDetailRoute(this)
        val context = requireActivity() as Context
        mediator.sendAsyncWithContext(route, context) { _, _ -> }
    }

    override fun onBackPressed(): Boolean {
        goBackToOverView()
        // Always reports the back press as handled after routing to the overview.
        return true
    }

    /**
     * First step of the chain: fetches the past turns for the donation id argument.
     */
    private fun fetchDonationsList() {
        (requireActivity() as BaseActivity).showProgress()
        val recurringDonationId = requireArguments().get("recurringDonationId").toString()
        val turnsQuery = GetRecurringDonationsTurnsQuery(recurringDonationId)
        // Only the response's error field chooses the branch; the exception argument is not read.
        mediator.sendAsync<ResponseModel<GetRecurringDonationTurnsQueryHandler.RecurringDonationTurnsResponse>>(turnsQuery) { donationTurnsResponse, exception ->
            donationTurnsResponse!!.error?.let {
                handleError(it)
            } ?: run {
                val recurringDonations = donationTurnsResponse.result!!
                fetchDonationDetailsList(recurringDonations)
            }
        }
    }

    /**
     * Second step: sends one detail query with the donationId of every past turn, so the details
     * match those turns.
     */
    private fun fetchDonationDetailsList(donationTurnsResponse: GetRecurringDonationTurnsQueryHandler.RecurringDonationTurnsResponse) {
        val detailQuery = GetRecurringDonationsTurnsDetailsQuery(donationTurnsResponse.results.map { it.donationId })
        mediator.sendAsync<ResponseModel<List<RecurringDonationTurnDetail>>>(detailQuery) { donationTurnsResponse, exception ->
            donationTurnsResponse!!.error?.let {
                handleError(it)
            } ?: run {
                val recurringDonationTurnDetailResponses = donationTurnsResponse.result!!
                fetchFutureDonationDetailsList(recurringDonationTurnDetailResponses)
            }
        }
    }

    /**
     * Third step: asks for the future turns that follow the known ones, using the count of known
     * turns and the date to count from.
     */
    private fun fetchFutureDonationDetailsList(recurringDonationTurnDetailResponses: List<RecurringDonationTurnDetail>) {

        // Parsed with the device's default locale and time zone, and without fractional seconds or
        // a zone suffix.
        val startDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(requireArguments().get("startDate").toString())
        var firstKnownDate = startDate

        // If any past details came back, the first one's confirmation date replaces the start
        // date. With an empty list, the start-date argument is used instead.
        if(recurringDonationTurnDetailResponses.isNotEmpty()){
            firstKnownDate = recurringDonationTurnDetailResponses[0].confirmationDateAsDateTime
        }

        // The amount and number of turns are parsed from argument text, so non-numeric text throws
        // NumberFormatException here.
        val detailQuery = GetRecurringDonationTurnsDetailsFutureQuery(
                requireArguments().get("amountPerTurn").toString().toDouble(),
                firstKnownDate,
                recurringDonationTurnDetailResponses.size,
                requireArguments().get("numberOfTurns").toString().toInt(),
                requireArguments().get("cronExpression").toString()
        )

        mediator.sendAsync<ResponseModel<List<RecurringDonationTurnDetail>>>(detailQuery) { donationTurnsResponse, exception ->
            donationTurnsResponse!!.error?.let {
                handleError(it)
            } ?: run {
                val futureDetailsList = donationTurnsResponse.result!!
                // Future turns are placed before past ones. For example, future [Mar, Apr] plus
                // past [Jan, Feb] gives [Mar, Apr, Jan, Feb].
                val completeList = futureDetailsList + recurringDonationTurnDetailResponses
                handleSuccess(completeList)
            }
        }
    }

    private fun handleSuccess(recurringDonationTurnDetailResponses: List<RecurringDonationTurnDetail>) {
        // The callback can arrive after the fragment is detached. It then returns early, and the
        // progress indicator stays as it was.
        if (!isAdded) return
        val listOfRecurringDonationTurnDetailViewModels = ArrayList<RecurringDonationTurnDetailViewModel>()

        // Only the first future turn and the first past turn in the list decide the header of the
        // future section.
        val futureTurnYear = recurringDonationTurnDetailResponses.firstOrNull { it.isFutureDonation == true }
        val pastTurnYear = recurringDonationTurnDetailResponses.firstOrNull { it.isFutureDonation == false }

        // A header is added only when at least one future turn exists. For example, a first future
        // turn in 2024 with a first past turn in 2024 gets the same-year label. If the past turn
        // is in 2023, or there is none, the different-year label is followed by " 2024".
        if (futureTurnYear != null) {
            val futureTurnYearString = SimpleDateFormat("yyyy").format(futureTurnYear.confirmationDateAsDateTime)
            val pastTurnYearString = pastTurnYear?.run {  SimpleDateFormat("yyyy").format(pastTurnYear.confirmationDateAsDateTime) }
            if (pastTurnYear != null && pastTurnYearString == futureTurnYearString) { // first future turn falls in the same year as the first past turn
                val label = requireContext().getString(R.string.RecurringDonationFutureDetailSameYear)
                listOfRecurringDonationTurnDetailViewModels.add(RecurringDonationTurnDetailViewModel(label, true))
            } else {
                val label = requireContext().getString(R.string.RecurringDonationFutureDetailDifferentYear) + " " + futureTurnYearString
                listOfRecurringDonationTurnDetailViewModels.add(RecurringDonationTurnDetailViewModel(label, true))
            }
        }

        // Future rows come directly under that single header, in list order, with no per-year
        // grouping.
        listOfRecurringDonationTurnDetailViewModels.addAll(
                recurringDonationTurnDetailResponses
                        .filter { it.isFutureDonation }
                        .map { recurringDonationTurnDetailResponse ->
                            RecurringDonationTurnDetailViewModel(
                                    SimpleDateFormat("MMMM").format(recurringDonationTurnDetailResponse.confirmationDateAsDateTime),
                                    false,
                                    recurringDonationTurnDetailResponse.isFutureDonation,
                                    statusToColor(recurringDonationTurnDetailResponse.status),
                                    SimpleDateFormat("dd").format(recurringDonationTurnDetailResponse.confirmationDateAsDateTime),
                                    recurringDonationTurnDetailResponse.amount.toFinancial(),
                                    recurringDonationTurnDetailResponse.giftAidEnabled
                            )
                        }
        )

        // groupBy keeps the years in the order they first appear and the turns in list order. Each
        // year adds a divider row labelled with the year, followed by its turns.
        recurringDonationTurnDetailResponses
                .filter { it.isFutureDonation == false }
                .groupBy { SimpleDateFormat("yyyy").format(it.confirmationDateAsDateTime) }
                .forEach { year ->
                    listOfRecurringDonationTurnDetailViewModels.add(RecurringDonationTurnDetailViewModel(year.key, true))
                    listOfRecurringDonationTurnDetailViewModels.addAll(year.value.map { recurringDonationTurnDetailResponse ->
                        RecurringDonationTurnDetailViewModel(
                                SimpleDateFormat("MMMM").format(recurringDonationTurnDetailResponse.confirmationDateAsDateTime),
                                false,
                                recurringDonationTurnDetailResponse.isFutureDonation,
                                statusToColor(recurringDonationTurnDetailResponse.status),
                                SimpleDateFormat("dd").format(recurringDonationTurnDetailResponse.confirmationDateAsDateTime),
                                recurringDonationTurnDetailResponse.amount.toFinancial(),
                                recurringDonationTurnDetailResponse.giftAidEnabled
                        )
                    })

                }

        // Visibility follows the number of raw turns, not of view models. With no turns at all,
        // only the no-history view shows.
        binding.noHistory.isVisible = recurringDonationTurnDetailResponses.size == 0
        binding.recyclerView.isVisible = recurringDonationTurnDetailResponses.size > 0

        // A new adapter replaces any earlier one on each success. The context must be a
        // BaseActivity, or the cast throws.
        adapter = RecurringDonationDetailListAdapter(listOfRecurringDonationTurnDetailViewModels, requireContext() as BaseActivity)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.adapter?.notifyDataSetChanged()

        (requireActivity() as BaseActivity).hideProgress()
    }

    /**
     * Maps status codes 3, 4 and 5 to their own colours and any other value to purple. The colour
     * is resolved against the current context when called.
     */
    private fun statusToColor(status: Int): Int {
        val color = when (status) {
            3 -> R.color.givtLightGreen
            4 -> R.color.givtRed
            5 -> R.color.givtDarkerGray
            else -> R.color.givtPurple
        }
        return ContextCompat.getColor(requireContext(), color)
    }

    /**
     * The error details are not used. The list stays unfilled and only the progress indicator is
     * hidden.
     */
    private fun handleError(error: ResponseError) {
        if (!isAdded) return
        (requireActivity() as BaseActivity).hideProgress()
    }

    /**
     * Holds the views of one row layout, which contains both a divider part and a card part.
     */
    class RecurringDonationDetailRowViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var cardView: CardView = v.findViewById(R.id.cardview)
        var divider: LinearLayout = v.findViewById(R.id.divider)
        var statusLayout: LinearLayout = v.findViewById(R.id.llStatus)
        var dateText: TextView = v.findViewById(R.id.textViewDate)
        var monthText: TextView = v.findViewById(R.id.monthTextView)
        var amountText: TextView = v.findViewById(R.id.amountTextView)
        var overLayLayout: LinearLayout = v.findViewById(R.id.overLayout)
        var giftAidImage: ImageView = v.findViewById(R.id.imgvLogoGiftAid)
        var textViewDivider: TextView = v.findViewById(R.id.textViewDivider)
    }

    /**
     * Uses a single view type; each bound row switches between its divider part and its card part.
     */
    class RecurringDonationDetailListAdapter(private var recurringDonationDetails: List<RecurringDonationTurnDetailViewModel>, val context: Context) : RecyclerView.Adapter<RecurringDonationDetailRowViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecurringDonationDetailRowViewHolder {
            val view = LayoutInflater
                    .from(context)
                    .inflate(R.layout.recurring_donations_detail_overview_donation_row, parent, false)
            return RecurringDonationDetailRowViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecurringDonationDetailRowViewHolder, position: Int) {
            val detail = recurringDonationDetails[position]
            // Holders are recycled, so both branches set the visibility of both parts; otherwise a
            // reused row could show a stale divider or card.
            if (detail.isDivider) {
                holder.divider.visibility = View.VISIBLE
                holder.cardView.visibility = View.GONE
                holder.textViewDivider.text = detail.labelText
            } else {
                holder.divider.visibility = View.GONE
                holder.cardView.visibility = View.VISIBLE

                holder.monthText.text = detail.labelText
                holder.giftAidImage.visibility = if (detail.giftAidEnabled) View.VISIBLE else View.GONE

                // Alpha is set in both cases so that a recycled row does not keep a dimmed
                // overlay.
                if (detail.shouldHaveOverlay) {
                    holder.overLayLayout.alpha = 0.4f
                } else {
                    holder.overLayLayout.alpha = 1.0f
                }
                holder.dateText.text = detail.dayText
                holder.amountText.text = detail.amountText
                holder.statusLayout.setBackgroundColor(detail.backgroundColor)
            }
        }

        /**
         * The count includes the divider entries as well as the donation rows.
         */
        override fun getItemCount(): Int {
            return recurringDonationDetails.size
        }
    }
}
