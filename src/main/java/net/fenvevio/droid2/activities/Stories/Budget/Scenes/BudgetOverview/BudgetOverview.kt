/*
 * Shows a monthly giving summary with a twelve-bar chart and an average line, and hides the main
 * view until every counted load has finished. Each button handler sends a route through the
 * mediator, which opens goal setup, external donations, yearly overviews or the full donation
 * list. The routes are built from the activeDate month window (beginDate and endDate) or from
 * beginYearlyOverview. If the hosting intent asks for a yearly overview, the fragment routes there
 * straight away and skips all chart and button setup. It clears that flag first, so the request is
 * handled only once.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Scenes.BudgetOverview

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Calendar
import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.Stories.Budget.Infrastructure.BaseTrackingFragment
import net.fenvevio.droid2.activities.Stories.Budget.Routes.OpenAddExternalDonation.OpenAddExternalDonationRoute
import net.fenvevio.droid2.activities.Stories.Budget.Routes.OpenSetupGivingGoal.OpenSetupGivingGoalRoute
import net.fenvevio.droid2.activities.Stories.Budget.Routes.OpenYearlyOverview.OpenYearlyOverviewRoute
import net.fenvevio.droid2.activities.Stories.Budget.Routes.ShowAllDonationsOverview.ShowAllDonationsOverviewRoute
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.GoBackToAmountFromOverview.GoBackToAmountFromOverviewRoute
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.baseelements.IOnBackPressed
import net.fenvevio.droid2.databinding.BudgetOverviewFragmentBinding
import net.fenvevio.droid2.helpers.CurrencyHelper
import net.fenvevio.droid2.mediator.Mediator
import net.fenvevio.droid2.mediator.sendAsyncWithContextAndLogin
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.NavigationManager
import net.fenvevio.droid2.widgets.CustomButton
import net.fenvevio.droid2.widgets.TextViewAvMedium

/**
 * Tracked under the screen name "PersonalSummary" with a DELTA value of 0. As IOnBackPressed, its
 * onBackPressed returns true and sends its own back route.
 */
class BudgetOverview :
    BaseTrackingFragment("PersonalSummary", mapOf(Pair("DELTA", 0))),
    IOnBackPressed {
    /**
     * Only non-null from onCreateView onward. The binding getter force-unwraps it, so reading
     * binding before that throws.
     */
    var _binding: BudgetOverviewFragmentBinding? = null
    val binding get() = _binding!!
    val mediator: Mediator = GivtApplication.mediator
    /**
     * Count of loads still pending. checkLoading reveals the screen only once this drops below 1.
     */
    var loadingTasks = 0
    /**
     * Both lists are filled only on the normal path of onViewCreated. After the yearly-overview
     * shortcut they stay uninitialized, and reading them would throw.
     */
    lateinit var monthLabels: List<TextView>
    lateinit var monthBars: List<LinearLayoutCompat>
    var thisMonthGivenAmount = 0.0
    var thisYearGivingGoal = 0.0
    var goalSet = false
    var overlayShown = false
    /**
     * Start of a two-year span used by the year tap areas. It stays null until assigned, and both
     * tap handlers force-unwrap it.
     */
    var beginYearlyOverview: Calendar? = null
    /**
     * Used as the divisor when placing the average line, so it is the value that maps to the full
     * chart height.
     */
    var maxInTwelveMonths = 0.0

    /**
     * The month being shown, initialised to now. beginDate and endDate are derived from it, and
     * this same instance is handed to ShowAllDonationsOverviewRoute.
     */
    val activeDate: Calendar = Calendar.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BudgetOverviewFragmentBinding.inflate(inflater, container, false)

        // Kept fully transparent until checkLoading fades it in. This avoids showing the layout
        // half-filled.
        binding.mainView.alpha = 0f

        super.onCreateView(inflater, container, savedInstanceState)

        return binding.root
    }

    override fun onResume() {
        // Cleared on every resume, so an overlay flag set during an earlier visit does not carry
        // over.
        overlayShown = false
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Shortcut path taken when the activity was started with showYearlyOverview set.
        if (requireActivity().intent.getBooleanExtra("showYearlyOverview", false)) {
            val start = Calendar.getInstance()
            val end = Calendar.getInstance()
            val currentYear = start.get(Calendar.YEAR)
            val showCurrent = requireActivity().intent.getBooleanExtra("currentYear", true)
            // Calendar months are zero-based, so month 0 with day 1 is the first of January. With
            // currentYear Y, the default gives [Y-01-01, Y+1-01-01) and the false case gives the
            // previous year. The time of day keeps the current clock time, because only the year,
            // month and day are set.
            if (showCurrent) {
                start.set(currentYear, 0, 1)
                end.set(currentYear + 1, 0, 1)
            } else {
                start.set(currentYear - 1, 0, 1)
                end.set(currentYear, 0, 1)
            }
            mediator.sendAsyncWithContextAndLogin(OpenYearlyOverviewRoute(this, start, end), requireContext()) { _, _ -> }
            // Resetting the extra means a later onViewCreated on the same activity builds the
            // normal overview instead of redirecting again.
            requireActivity().intent.putExtra("showYearlyOverview", false)
            // super is still called before the early return, so the base fragment's setup runs on
            // both paths.
            super.onViewCreated(view, savedInstanceState)
            return
        }
        // List order matches month0..month11, so an index into monthBars lines up with the same
        // index in monthLabels.
        monthBars = listOf(
            requireView().findViewById(R.id.month0),
            requireView().findViewById(R.id.month1),
            requireView().findViewById(R.id.month2),
            requireView().findViewById(R.id.month3),
            requireView().findViewById(R.id.month4),
            requireView().findViewById(R.id.month5),
            requireView().findViewById(R.id.month6),
            requireView().findViewById(R.id.month7),
            requireView().findViewById(R.id.month8),
            requireView().findViewById(R.id.month9),
            requireView().findViewById(R.id.month10),
            requireView().findViewById(R.id.month11)
        )
        monthLabels = listOf(
            requireView().findViewById<TextViewAvMedium>(R.id.month0Label),
            requireView().findViewById<TextViewAvMedium>(R.id.month1Label),
            requireView().findViewById<TextViewAvMedium>(R.id.month2Label),
            requireView().findViewById<TextViewAvMedium>(R.id.month3Label),
            requireView().findViewById<TextViewAvMedium>(R.id.month4Label),
            requireView().findViewById<TextViewAvMedium>(R.id.month5Label),
            requireView().findViewById<TextViewAvMedium>(R.id.month6Label),
            requireView().findViewById<TextViewAvMedium>(R.id.month7Label),
            requireView().findViewById<TextViewAvMedium>(R.id.month8Label),
            requireView().findViewById<TextViewAvMedium>(R.id.month9Label),
            requireView().findViewById<TextViewAvMedium>(R.id.month10Label),
            requireView().findViewById<TextViewAvMedium>(R.id.month11Label)
        )

        requireView().findViewById<CustomButton>(R.id.button_DonateNow).setOnClickListener {
            logClickedEvent("GiveNow")
            // Sets the amount screen state before going back, so the previous screen is reached in
            // GoToDiscover mode.
            NavigationManager.getInstance(requireContext()).amountActivityState =
                NavigationManager.AmountActivityState.GoToDiscover
            requireActivity().onBackPressed()
        }

        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.cardSetupGoal.setOnClickListener {
            logClickedEvent("OpenGivingGoal")
            mediator.sendAsyncWithContext(OpenSetupGivingGoalRoute(this), requireContext()) { _, _ -> }
        }

        // Same route as the setup card but with the extra true argument, unlike the cardSetupGoal
        // click.
        binding.givingGoal.setOnClickListener {
            logClickedEvent("OpenGivingGoal")
            mediator.sendAsyncWithContext(
                OpenSetupGivingGoalRoute(
                    this,
                    true
                ),
                requireContext()
            ) { _, _ -> }
        }

        binding.nextMonth.setOnClickListener {
            // Moving to another month needs internet access and a logged-in user. switchMonth(1)
            // moves forward and switchMonth(-1) moves back.
            val internetAvailable = DeviceService.getInstance().isInternetAvailable
            if (internetAvailable) {
                NavigationManager.getInstance(requireContext()).executeWithLogin {
                    switchMonth(1)
                }
            } else {
                (activity as BaseActivity).showNoInternetDialog()
            }
        }

        binding.previousMonth.setOnClickListener {
            val internetAvailable = DeviceService.getInstance().isInternetAvailable
            if (internetAvailable) {
                NavigationManager.getInstance(requireContext()).executeWithLogin {
                    switchMonth(-1)
                }
            } else {
                (activity as BaseActivity).showNoInternetDialog()
            }
        }

        binding.addExternalDonation.setOnClickListener {
            logClickedEvent("OpenExternalDonations")
            val internetAvailable = DeviceService.getInstance().isInternetAvailable
            if (internetAvailable) {
                // Passes null plus the shown month's window [beginDate, endDate) to the external
                // donation route.
                mediator.sendAsyncWithContextAndLogin(
                    OpenAddExternalDonationRoute(
                        this, null, beginDate, endDate
                    ), requireContext()
                ) { _, _ -> }
            } else {
                (activity as BaseActivity).showNoInternetDialog()
            }
        }

        binding.tapAreaYearOne.setOnClickListener {
            logClickedEvent("PreviousYearBarClicked")
            val internetAvailable = DeviceService.getInstance().isInternetAvailable
            if (internetAvailable) {
                // The clones stop add() from changing the shared beginYearlyOverview. This handler
                // opens the first year, [begin, begin + 1 year).
                var start = beginYearlyOverview!!.clone() as Calendar
                var end = beginYearlyOverview!!.clone() as Calendar
                end.add(Calendar.YEAR, 1)
                mediator.sendAsyncWithContextAndLogin(
                    OpenYearlyOverviewRoute(this, start, end),
                    requireContext()
                ) { _, _ -> }
            } else {
                (activity as BaseActivity).showNoInternetDialog()
            }
        }

        binding.tapAreaYearTwo.setOnClickListener {
            logClickedEvent("CurrentYearBarClicked")
            val internetAvailable = DeviceService.getInstance().isInternetAvailable
            if (internetAvailable) {
                var start = beginYearlyOverview!!.clone() as Calendar
                var end = beginYearlyOverview!!.clone() as Calendar
                // Shifts both ends by a year, giving the second year [begin + 1 year, begin + 2
                // years).
                start.add(Calendar.YEAR, 1)
                end.add(Calendar.YEAR, 2)
                mediator.sendAsyncWithContextAndLogin(
                    OpenYearlyOverviewRoute(
                        this,
                        start,
                        end
                    ), requireContext()
                ) { _, _ -> }
            } else {
                (activity as BaseActivity).showNoInternetDialog()
            }
        }

        // Adds the underline flag to the existing paint flags of the "show all" text.
        requireView().findViewById<TextView>(R.id.showAll).paintFlags =
            requireView().findViewById<TextView>(R.id.showAll).paintFlags + Paint.UNDERLINE_TEXT_FLAG
        requireView().findViewById<TextView>(R.id.showAll).setOnClickListener {
            logClickedEvent("ShowAll");
            val internetAvailable = DeviceService.getInstance().isInternetAvailable
            if (internetAvailable) {
                mediator.sendAsyncWithContextAndLogin(
                    ShowAllDonationsOverviewRoute(
                        this, activeDate
                    ), requireContext()
                ) { _, _ -> }
            } else {
                (activity as BaseActivity).showNoInternetDialog()
            }
        }

        // First load, run through switchMonth with its default argument once all the views and
        // listeners are in place.
        switchMonth()

        super.onViewCreated(view, savedInstanceState)
    }


    /**
     * For example, an activeDate of the 17th at 14:35:12.345 gives the 1st of the same month at
     * 00:00:00.000. A new clone is made on every read.
     */
    val beginDate: Calendar
        get() {
            // First moment of the active month
            val datetime = activeDate.clone() as Calendar
            datetime.set(Calendar.DAY_OF_MONTH, 1)
            datetime.set(Calendar.HOUR_OF_DAY, 0)
            datetime.set(Calendar.SECOND, 0)
            datetime.set(Calendar.MINUTE, 0)
            datetime.set(Calendar.MILLISECOND, 0)
            return datetime
        }

    val endDate: Calendar
        get() {
            val date = beginDate.clone() as Calendar
            // Gives an exclusive upper bound at the first moment of the next month. Calendar rolls
            // December over into January of the following year.
            date.add(Calendar.MONTH, 1)
            return date
        }

    override fun onBackPressed(): Boolean {
        // The back press is always consumed, and navigation is handed to
        // GoBackToAmountFromOverviewRoute.
        mediator.sendAsync(GoBackToAmountFromOverviewRoute(this)) { _, _ -> }
        return true
    }

    /**
     * Meant to be called after each load completes. Once nothing is pending, it fades the main
     * view in over 300 ms, hides the activity's progress indicator and may show a testimonial.
     */
    fun checkLoading() {
        if (loadingTasks < 1) {
            binding.mainView.animate().alpha(1f).setDuration(300)
            (requireActivity() as BaseActivity).hideProgress()
            showTestimonialIfNeeded()
        }
    }

    fun setAverageGoalLine(value: Double) {
        // This is the current laid-out height, which is 0 if the chart has not been measured yet.
        val height = requireView().findViewById<LinearLayoutCompat>(R.id.barchart).height;
        requireView().findViewById<TextView>(R.id.averageLabel).text =
            CurrencyHelper.getInstance().getLocalFormat(value.toFloat(), false)
        var cc: ConstraintLayout.LayoutParams? =
            requireView().findViewById<AppCompatImageView>(R.id.averageLine).layoutParams as ConstraintLayout.LayoutParams;
        // Distance from the top equals the height minus the value's share of it. For example, a
        // height of 200 px, a max of 100 and a value of 25 give 200 - 50 = 150 px.
        cc!!.topMargin = (height - ((value / maxInTwelveMonths) * height)).toInt()
        // Assigning the params back triggers a new layout pass with the new margin.
        requireView().findViewById<AppCompatImageView>(R.id.averageLine).layoutParams = cc;
    }
}
