/*
 * Shows the signed-in user's active recurring donations as a list, with actions to create a
 * donation, open its detail overview or stop it. When the view is created, the fragment shows
 * progress and fetches collect groups, then recurring donations, through the mediator. It keeps
 * only Active donations, builds one view model per donation with a summary line and its group's
 * name and type, and hands the list to an adapter that inflates every row. A broadcast about a
 * newly created donation sets a flag that is consumed on the next resume, or at once if the
 * fragment is resumed, to ask for push permission. Rows coordinate which one has its settings
 * panel open through an "OpenSettings" content-description marker.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Scenes.Overview

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.DataSetObserver
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.CreateRecurringDonationRoute.CreateRecurringDonationRoute
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.GoBackToAmountFromOverview.GoBackToAmountFromOverviewRoute
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.OpenPermissionsAfterCreatingRecurringDonationRoute.OpenPermissionsAfterCreatingRecurringDonationRoute
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.OpenRecurringDonations.OpenRecurringDonationDetailOverviewRoute
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Scenes.Overview.ViewModels.RecurringDonationListViewModel
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.baseelements.IOnBackPressed
import net.fenvevio.droid2.databinding.FragmentRecurringDonationsOverviewBinding
import net.fenvevio.droid2.helpers.CurrencyHelper
import net.fenvevio.droid2.mediator.Mediator
import net.fenvevio.droid2.requests.CollectGroups.Models.CollectGroupType
import net.fenvevio.droid2.requests.CollectGroups.Queries.GetCollectGroupsQuery.GetCollectGroupsQuery
import net.fenvevio.droid2.requests.RecurringDonations.Commands.Cancel.CancelRecurringDonationCommand
import net.fenvevio.droid2.requests.RecurringDonations.Models.RecurringDonationState
import net.fenvevio.droid2.requests.RecurringDonations.Queries.GetRecurringDonations.GetRecurringDonationsQuery
import net.fenvevio.droid2.requests.Users.Queries.GetPermissions.GetPermissionsDetailQuery
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.NavigationManager

class OverviewFragment : Fragment(), IOnBackPressed {
    private val mediator: Mediator = GivtApplication.mediator
    var _binding: FragmentRecurringDonationsOverviewBinding? = null
    /**
     * Valid only after onCreateView has assigned _binding; reading it before that throws a
     * NullPointerException.
     */
    val binding get() = _binding!!
    private var dataSet = mutableListOf<RecurringDonationListViewModel>()
    /**
     * Used as a lookup table indexed by the model's frequency, so the order week, month, quarter,
     * half year, year defines the mapping: frequency 1 picks the month text, and a value outside
     * 0..4 throws.
     */
    lateinit var frequencies: List<String>

    /**
     * Null until the first successful fetch; it lives on the fragment, so it survives the view
     * being rebuilt and lets a later fetch detect that the list grew.
     */
    var originalDataSetLength: Int? = null
    private var comingFromSetupScreen: Boolean = false
    /**
     * Set by the broadcast receiver and cleared by askPermissionsAfterCreatedDonation, so each
     * creation broadcast leads to at most one permission check.
     */
    var extraDonationCreated = false
    lateinit var broadCastReceiver: OverviewFragmentBroadCastReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole life, so a donation created while the overview is in
        // the back stack is still noticed.
        broadCastReceiver = OverviewFragmentBroadCastReceiver(this)
        // The action string must match the one the creating side broadcasts; unregistration in
        // onDestroy pairs with this call.
        requireActivity().registerReceiver(broadCastReceiver, IntentFilter("RECURRING_DONATION_CREATED"))
    }

    override fun onDestroy() {
        // Must stay paired with the registration in onCreate, since unregistering a receiver that
        // is not registered throws IllegalArgumentException.
        requireActivity().unregisterReceiver(broadCastReceiver)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container because the fragment returns the root view itself.
        _binding = FragmentRecurringDonationsOverviewBinding.inflate(inflater, container, false)

        frequencies = listOf(
            requireContext().getString(R.string.SetupRecurringGiftWeek),
            requireContext().getString(R.string.SetupRecurringGiftMonth),
            requireContext().getString(R.string.SetupRecurringGiftQuarter),
            requireContext().getString(R.string.SetupRecurringGiftHalfYear),
            requireContext().getString(R.string.SetupRecurringGiftYear)
        )

        binding.createSubscription.setOnClickListener {
            // The route receives this fragment to navigate from; its callback only records that
            // the setup screen was opened.
            mediator.sendAsync(CreateRecurringDonationRoute(this)) { _, _ ->
                comingFromSetupScreen = true
            }
        }

        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
            // The dismissal event is tracked after the back press has already been dispatched to
            // the activity.
            DeviceService.getInstance().mixpanel.track("RECURRING_DONATIONS_OVERVIEW_DISMISSED")
        }

        (requireActivity() as BaseActivity).showProgress()
        DeviceService.getInstance().mixpanel.track("RECURRING_DONATIONS_OVERVIEW_OPENED")
        if (DeviceService.getInstance().isInternetAvailable) {
            fetchList()
        } else {
            (requireActivity() as BaseActivity).showNoInternetDialog()
            (requireActivity() as BaseActivity).hideProgress()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Covers donations created while the overview was not resumed, because the receiver only
        // sets the flag in that case.
        askPermissionsAfterCreatedDonation()
    }

    fun askPermissionsAfterCreatedDonation() {
        if (extraDonationCreated) {
            // Cleared before the asynchronous query starts, so a second resume during the query
            // does not ask twice.
            extraDonationCreated = false
            mediator.sendAsyncWithContext(GetPermissionsDetailQuery(), requireContext()) { permissions, _ ->
                if (!permissions!!.pushNotificationsAllowed) {
                    // The route opens after 300 ms, and the isAdded check stops requireContext
                    // from throwing if the fragment was detached in that time.
                    Handler().postDelayed({
                        if (!isAdded) return@postDelayed
                        mediator.sendAsyncWithContext(OpenPermissionsAfterCreatingRecurringDonationRoute(this), requireContext()) { _, _ -> }
                    }, 300)
                }
            }

        }
    }

    /**
     * Returning true marks the back press as handled, so the route decides where to go instead of
     * the default pop.
     */
    override fun onBackPressed(): Boolean {
        mediator.sendAsync(GoBackToAmountFromOverviewRoute(this)) { _, _ -> }

        return true
    }

    private fun fetchList() {
        // Collect groups are loaded first so that each donation's namespace can be resolved to a
        // group name and type.
        val query = GetCollectGroupsQuery(null, null)
        // Both requests run only inside the executeWithLogin callback, and the donation query
        // starts after the collect groups have returned.
        NavigationManager.getInstance(requireContext()).executeWithLogin {
            mediator.sendAsync(query) { list, _ ->
                mediator.sendAsync(GetRecurringDonationsQuery()) { value, _ ->
                    if (!isAdded) return@sendAsync
                    // A refused request, such as an expired session, brings no list.
                    if (value == null) {
                        (requireActivity() as BaseActivity).hideProgress()
                        return@sendAsync
                    }
                    // Non-active donations are dropped before anything is counted, so a user who
                    // has only non-active donations sees the empty state.
                    dataSet = value.filter { x -> x.currentState == RecurringDonationState.Active }
                        .map {
                            val model = RecurringDonationListViewModel(it)
                            var currencySymbol = CurrencyHelper.getInstance().getCurrencySymbol()
                            // Only the euro sign gets a trailing space, giving "€ 12.50", while
                            // other symbols are joined directly, as in "$12.50".
                            if (currencySymbol == "€") {
                                currencySymbol += " "
                            }
                            val cronIntroText = requireContext().resources.getString(R.string.SetupRecurringGiftText_7)

                            val frequencyText = frequencies[model.frequency]
                            val youGiveText = requireContext().resources.getString(R.string.RecurringDonationYouGive)
                            // Formats with the default locale and two decimals, so 12.5 becomes
                            // "12.50", or "12,50" where the locale uses a comma.
                            val amountText = String.format("%.2f", model.amountPerTurn)

                            model.cronViewText = "$cronIntroText $frequencyText $youGiveText $currencySymbol$amountText"
                            // Every active donation's namespace must match a group in the list;
                            // otherwise first throws NoSuchElementException and the whole load
                            // fails.
                            model.collectGroupName = list!!.first { x -> x.nameSpace == it.namespace }.name
                            model.collectGroupType = list.first { x -> x.nameSpace == it.namespace }.collectGroupType!!

                            return@map model
                        }.toMutableList()

                    // Exactly one of the empty-state views and the list is visible at a time.
                    if (dataSet.any()) {
                        binding.noDonationsImage.visibility = View.GONE
                        binding.noDonationsText.visibility = View.GONE
                        binding.subscriptionList.visibility = View.VISIBLE
                    } else {
                        binding.noDonationsImage.visibility = View.VISIBLE
                        binding.noDonationsText.visibility = View.VISIBLE
                        binding.subscriptionList.visibility = View.GONE
                    }
                    // Worked example: the first load returns 2 items and stores 2, a later load
                    // returns 3, and since 3 > 2 the first item of the new list is marked to
                    // animate in.
                    if (dataSet.any() && originalDataSetLength != null && dataSet.size > originalDataSetLength!!) {
                        dataSet[0].highlight = true
                    }

                    // Stored after the comparison, so the next fetch is compared against this
                    // count.
                    originalDataSetLength = dataSet.size

                    // A new adapter is made on each fetch, and it holds the same list object as
                    // dataSet, so its removals also shrink dataSet.
                    binding.subscriptionList.adapter = RecurringDonationListAdapter(
                        dataSet,
                        requireContext(),
                        binding.subscriptionList,
                        requireActivity() as BaseActivity
                    )

                    (requireActivity() as BaseActivity).hideProgress()
                }
            }
        }
    }

    /**
     * Holds a strong reference to the fragment, which stays valid because the receiver is
     * unregistered in the fragment's onDestroy.
     */
    class OverviewFragmentBroadCastReceiver constructor(private val fragment: OverviewFragment) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The permission check runs now if the overview is showing, else in its next onResume.
            fragment.extraDonationCreated = true
            if (fragment.isResumed) fragment.askPermissionsAfterCreatedDonation()
        }
    }

    /**
     * Implements ListAdapter directly and ignores data-set observers, so changes to the list only
     * appear when the ListView is told to redraw its views.
     */
    class RecurringDonationListAdapter(
        private var recurringDonations: MutableList<RecurringDonationListViewModel>,
        val context: Context,
        val listView: ListView,
        val activity: BaseActivity
    ) : ListAdapter {
        override fun isEmpty(): Boolean {
            return recurringDonations.isEmpty()
        }

        /**
         * Ignores convertView: each call inflates a fresh row, fills a new holder and loads both
         * icon fonts from assets.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val model = recurringDonations[position]

            val recurringDonationViewHolder = RecurringDonationViewHolder()
            val view = LayoutInflater.from(context).inflate(R.layout.subscription_overview_item, parent, false)

            recurringDonationViewHolder.organisationName = view.findViewById(R.id.organsiation_name)
            recurringDonationViewHolder.settings = view.findViewById(R.id.settings)
            recurringDonationViewHolder.cronExpression = view.findViewById(R.id.cron_expression)
            recurringDonationViewHolder.endsOn = view.findViewById(R.id.ends_on)
            recurringDonationViewHolder.icon = view.findViewById(R.id.icon)
            recurringDonationViewHolder.iconBackground = view.findViewById(R.id.icon_background)
            recurringDonationViewHolder.superView = view.findViewById(R.id.selectRecipient)
            recurringDonationViewHolder.mainView = view.findViewById(R.id.main_view)
            recurringDonationViewHolder.stopIcon = view.findViewById(R.id.icon_delete)
            recurringDonationViewHolder.stopIcon.typeface = Typeface.createFromAsset(context.assets, "fonts/Font Awesome 5 Free-Regular-400.otf")
            recurringDonationViewHolder.placeholder = view.findViewById(R.id.placeholder)
            recurringDonationViewHolder.overviewIcon = view.findViewById(R.id.icon_overview)
            recurringDonationViewHolder.overviewIcon.typeface = Typeface.createFromAsset(context.assets, "fonts/Font Awesome 5 Free-Solid-900.otf")
            recurringDonationViewHolder.stopLayout = view.findViewById(R.id.stopLayout)
            recurringDonationViewHolder.overviewLayout = view.findViewById(R.id.overviewLayout)


            recurringDonationViewHolder.organisationName.text = model.collectGroupName

            // The flag is cleared after the animation starts, so the bounce plays once and not
            // again when the row is rebound, for example while scrolling.
            if (model.highlight) {
                recurringDonationViewHolder.superView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_bounce))
                model.highlight = false
            }

            val dateStringBuilder = SimpleDateFormat("dd-MM-yyyy")
            // The string resource holds a "{0}" placeholder that is replaced with the end date in
            // day-month-year form; endDate must be non-null.
            recurringDonationViewHolder.endsOn.text = context.resources.getString(R.string.RecurringDonationStops).replace("{0}", dateStringBuilder.format(model.endDate!!))
            recurringDonationViewHolder.cronExpression.text = model.cronViewText

            // Only the four listed group types change the icon and backgrounds; any other type
            // keeps the layout's defaults.
            when (model.collectGroupType) {
                CollectGroupType.Church -> {
                    recurringDonationViewHolder.icon.setImageResource(R.mipmap.churchiconlist)
                    recurringDonationViewHolder.iconBackground.background = ContextCompat.getDrawable(context, R.drawable.background_give_different_blue)
                    recurringDonationViewHolder.superView.background = ContextCompat.getDrawable(context, R.drawable.background_suggestion)
                }
                CollectGroupType.Campaign -> {
                    recurringDonationViewHolder.icon.setImageResource(R.mipmap.actionswhite)
                    recurringDonationViewHolder.iconBackground.background = ContextCompat.getDrawable(context, R.drawable.background_give_different_red)
                    recurringDonationViewHolder.superView.background = ContextCompat.getDrawable(context, R.drawable.background_suggestion_red)
                }
                CollectGroupType.Charities -> {
                    recurringDonationViewHolder.icon.setImageResource(R.mipmap.handssuggestion)
                    recurringDonationViewHolder.iconBackground.background = ContextCompat.getDrawable(context, R.drawable.background_give_different_yellow)
                    recurringDonationViewHolder.superView.background = ContextCompat.getDrawable(context, R.drawable.background_suggestion_yellow)
                }
                CollectGroupType.Artists -> {
                    recurringDonationViewHolder.icon.setImageResource(R.mipmap.artist)
                    recurringDonationViewHolder.iconBackground.background = ContextCompat.getDrawable(context, R.drawable.background_give_different_green)
                    recurringDonationViewHolder.superView.background = ContextCompat.getDrawable(context, R.drawable.background_suggestion_green)
                }
                else -> {}
            }

            // A freshly bound row starts without the marker, so it is never mistaken for an open
            // one.
            recurringDonationViewHolder.settings.contentDescription = null
            recurringDonationViewHolder.mainView.setOnClickListener {
                // A tap on a row toggles its own settings panel against the placeholder that takes
                // its place.
                if (recurringDonationViewHolder.settings.visibility == View.VISIBLE) {
                    recurringDonationViewHolder.settings.visibility = View.GONE
                    recurringDonationViewHolder.placeholder.visibility = View.VISIBLE

                    DeviceService.getInstance().mixpanel.track("RECURRING_DONATIONS_DONATION_CLOSED")
                } else {
                    // Close any other row whose settings are currently open
                    val list = ArrayList<View>()
                    // Searches the ListView for views whose content description matches the
                    // marker, which only an open settings panel carries.
                    parent?.findViewsWithText(list, "OpenSettings", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
                    list.forEach {
                        it.visibility = View.GONE
                        (it.parent as View).findViewById<LinearLayout>(R.id.placeholder).visibility = View.VISIBLE
                        it.contentDescription = null
                    }

                    // The marker lets the next row that opens find and close this panel.
                    recurringDonationViewHolder.settings.contentDescription = "OpenSettings"
                    recurringDonationViewHolder.settings.visibility = View.VISIBLE
                    recurringDonationViewHolder.placeholder.visibility = View.GONE

                    DeviceService.getInstance().mixpanel.track("RECURRING_DONATIONS_DONATION_OPENED")
                }
            }

            recurringDonationViewHolder.overviewLayout.setOnClickListener {
                DeviceService.getInstance().mixpanel.track("RECURRING_DONATIONS_DONATION_DETAIL_OVERVIEW")

                // findFragment resolves the fragment that hosts the clicked view; id,
                // endsAfterTurns, cronExpression and startDate must all be non-null.
                GivtApplication.mediator.sendAsyncWithContext(
                    OpenRecurringDonationDetailOverviewRoute(
                        it.findFragment(),
                        model.id!!,
                        model.endsAfterTurns!!,
                        model.amountPerTurn,
                        model.cronExpression!!,
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(calculateStartDate(model.startDate!!)),
                        model.collectGroupName
                    ), activity) { _, _ -> }

            }

            recurringDonationViewHolder.stopLayout.setOnClickListener {
                DeviceService.getInstance().mixpanel.track("RECURRING_DONATIONS_DONATION_STOP")

                // The title's "{0}" placeholder becomes the group name, and the warning message
                // follows on a new line.
                activity.showDialog(activity.resources.getString(R.string.CancelRecurringDonationAlertTitle).replace("{0}", model.collectGroupName)
                        + "\n" + activity.resources.getString(R.string.CancelRecurringDonationAlertMessage),
                    activity.resources.getString(R.string.Yes),
                    { _, _ ->
                        DeviceService.getInstance().mixpanel.track("RECURRING_DONATIONS_DONATION_STOP_YES")

                        activity.showProgress()
                        GivtApplication.mediator.sendAsync(CancelRecurringDonationCommand(model.id!!)) { value, _ ->
                            activity.hideProgress()

                            // Only an explicit true counts as success; false or null shows the
                            // failure dialog.
                            if (value == true) {
                                // The position is the one captured when this row was bound, and
                                // the removal mutates the list shared with the fragment's dataSet.
                                recurringDonations.removeAt(position)
                                listView.invalidateViews()
                            } else {
                                activity.showDialog(context.resources.getString(R.string.CancelRecurringDonationFailed), context.resources.getString(R.string.SomethingWentWrong))
                            }
                        }
                    },
                    activity.resources.getString(R.string.No),
                    { dialog, _ ->
                        DeviceService.getInstance().mixpanel.track("RECURRING_DONATIONS_DONATION_STOP_NO")
                        // Choosing No only closes the dialog and sends no request.
                        dialog.cancel()
                    })
            }

            return view
        }

        /**
         * Moves the date back one calendar day and keeps the time of day; Calendar handles
         * rollover, so the first of a month becomes the last day of the previous month.
         */
        private fun calculateStartDate(startDate: Date): Date {
            val cal: Calendar = Calendar.getInstance()
            cal.time = startDate
            cal.add(Calendar.DATE, -1)

            return cal.time
        }

        override fun getItem(position: Int): Any {
            return recurringDonations[position]
        }

        override fun getCount(): Int {
            return recurringDonations.size
        }

        override fun areAllItemsEnabled(): Boolean {
            return true
        }

        /**
         * Item ids are simply row positions.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getItemViewType(position: Int): Int {
            return 1
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        override fun hasStableIds(): Boolean {
            return true
        }

        override fun isEnabled(position: Int): Boolean {
            return true
        }

        /**
         * Observers are not stored, so nothing is notified when the list changes.
         */
        override fun registerDataSetObserver(observer: DataSetObserver?) {
        }

        override fun unregisterDataSetObserver(observer: DataSetObserver?) {
        }
    }

    /**
     * Plain holder of one row's views; getView fills a new one for each row and keeps it only for
     * that row's click handlers.
     */
    class RecurringDonationViewHolder {
        lateinit var organisationName: TextView
        lateinit var settings: LinearLayout
        lateinit var cronExpression: TextView
        lateinit var endsOn: TextView
        lateinit var icon: ImageView
        lateinit var iconBackground: ConstraintLayout
        lateinit var superView: ConstraintLayout
        lateinit var mainView: ConstraintLayout
        lateinit var stopIcon: TextView
        lateinit var overviewIcon: TextView
        lateinit var placeholder: LinearLayout
        lateinit var stopLayout: LinearLayout
        lateinit var overviewLayout: LinearLayout
    }
}
