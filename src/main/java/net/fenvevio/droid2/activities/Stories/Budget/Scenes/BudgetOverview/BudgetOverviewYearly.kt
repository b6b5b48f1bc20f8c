/*
 * Loads per-year donation totals for last year and this year and draws them as a horizontal bar
 * chart on the BudgetOverview screen, with an optional segment for this year's giving goal. The
 * extension function raises the shared loadingTasks counter and builds a two-year date range. It
 * then chains two async mediator queries: the second runs only after the first answers, and it
 * merges external donations into the first list by year key. The merged totals are scaled against
 * the largest amount, or the goal if that is larger, to set bar widths. It also chooses which
 * amount label each bar shows, then invokes the callback and checkLoading.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Scenes.BudgetOverview

import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import java.util.Calendar
import kotlin.math.roundToInt
import net.fenvevio.droid2.R
import net.fenvevio.droid2.extensions.toFinancial
import net.fenvevio.droid2.requests.Budget.Donations.Queries.SummaryQuery.GetUserDonationSummaryQuery
import net.fenvevio.droid2.requests.Budget.ExternalDonations.Queries.ExternalSummaryQuery.GetUserExternalDonationSummaryQuery
import net.fenvevio.droid2.requests.Budget.Models.DonationSummaryGroupedValueListModel
import net.fenvevio.droid2.requests.Budget.Models.SummaryGroupType
import net.fenvevio.droid2.requests.Budget.Models.SummaryOrderType
import net.fenvevio.droid2.widgets.TextViewAvHeavy
import net.fenvevio.droid2.widgets.TextViewAvMedium

/**
 * The callback receives true only after the chart has been drawn; if either query returns null the
 * screen is left through onBackPressed and the callback is never invoked.
 */
fun BudgetOverview.loadYearlyData(callback: ((Boolean) -> Unit)? = null) {

    // Shared with checkLoading; raised here and lowered once the first query answers, before the
    // second query is sent.
    loadingTasks++

    val beginYearCalendar = Calendar.getInstance()
    // Range start is January 1 of the previous year at 00:00:00.000, so when run in year Y it
    // begins at the start of Y-1.
    beginYearCalendar[Calendar.DAY_OF_MONTH] = 1
    beginYearCalendar[Calendar.MONTH] = Calendar.JANUARY
    beginYearCalendar[Calendar.HOUR_OF_DAY] = 0
    beginYearCalendar[Calendar.SECOND] = 0
    beginYearCalendar[Calendar.MINUTE] = 0
    beginYearCalendar[Calendar.MILLISECOND] = 0
    beginYearCalendar[Calendar.YEAR] = beginYearCalendar[Calendar.YEAR] - 1
    val beginYearDate = beginYearCalendar.time
    // Stores this same Calendar object on the fragment, not a copy, so later changes to either are
    // shared.
    beginYearlyOverview = beginYearCalendar

    val endYearCalendar = Calendar.getInstance()
    endYearCalendar[Calendar.MONTH] = Calendar.JANUARY
    endYearCalendar[Calendar.DAY_OF_MONTH] = 1
    endYearCalendar[Calendar.HOUR_OF_DAY] = 0
    endYearCalendar[Calendar.SECOND] = 0
    endYearCalendar[Calendar.MINUTE] = 0
    endYearCalendar[Calendar.MILLISECOND] = 0
    // Range end is January 1 of year Y+1, so the queries cover exactly the two years Y-1 and Y.
    endYearCalendar[Calendar.YEAR] = endYearCalendar[Calendar.YEAR] + 1

    val endYearDate = endYearCalendar.time

    // Totals are grouped per year and ordered by key; a null result leaves the screen without
    // drawing anything.
    mediator.sendAsync(GetUserDonationSummaryQuery(SummaryOrderType.Key, SummaryGroupType.PerYear, beginYearDate, endYearDate)) { donations, _ ->
        if (donations === null) {
            onBackPressed()
            return@sendAsync
        }

        loadingTasks--

        val yearlyDonations = donations.toMutableList()
        mediator.sendAsync(GetUserExternalDonationSummaryQuery(SummaryOrderType.Key, SummaryGroupType.PerYear, beginYearDate, endYearDate)) { list, _ ->

            if (list === null) {
                onBackPressed()
                return@sendAsync
            }

            // Add external donations to the totals of the matching year
            for (model in list) {
                // Matching is by year key: internal 100 and external 50 for the same year become
                // 150 on the existing model, which is mutated in place; a year found only in the
                // external list is appended as a new entry.
                val existingModel = yearlyDonations.find { it.key == model.key }
                if (existingModel !== null) {
                    existingModel.value += model.value
                } else {
                    yearlyDonations.add(model)
                }
            }

            // The longest bar takes the full chart width; a maximum of 0.0 is never divided
            // by, because the widths below check for that case first.
            var maximumAmount = if (yearlyDonations.count() == 0) 0.0 else yearlyDonations.maxBy { it.value }!!.value
            // Raising the scale to the goal keeps the goal segment inside the chart: with a
            // largest total of 300 and a goal of 500, the scale is 500 and the 300 bar takes 60%
            // of the width.
            if (goalSet) {
                if (maximumAmount < thisYearGivingGoal) {
                    maximumAmount = thisYearGivingGoal
                }
            }

            val view = requireView()
            // Measured width in pixels; if the layout has not been measured yet this is 0 and
            // every bar gets width 0.
            val fullChartWidth = view.findViewById<LinearLayoutCompat>(R.id.cardThisYearGraphOverviewGraphs).width


            // Moved back one year, so the lookup below matches the previous year's key.
            val twoYearsAgoCalendar = Calendar.getInstance()
            twoYearsAgoCalendar.add(Calendar.YEAR, -1)

            // Keys are compared with the year number rendered as a string.
            val lastYearModel = yearlyDonations.find { it.key == twoYearsAgoCalendar.get(Calendar.YEAR).toString() }
            if (lastYearModel !== null) {
                view.findViewById<TextViewAvMedium>(R.id.year1Label).text = lastYearModel.key.toString()
                val layoutParams = view.findViewById<LinearLayoutCompat>(R.id.year1Bar).layoutParams
                // Example: value 150, scale 300, chart width 1000 px gives a bar of 500 px.
                layoutParams.width = if (maximumAmount == 0.0) 0 else (lastYearModel.value / maximumAmount * fullChartWidth).roundToInt()
                view.findViewById<LinearLayoutCompat>(R.id.year1Bar).layoutParams = layoutParams
                view.findViewById<TextViewAvHeavy>(R.id.year1Amount).text = toFinancial(lastYearModel.value)
                view.findViewById<TextViewAvHeavy>(R.id.year1AmountAlternative).text = toFinancial(lastYearModel.value)

                // The 80 dp threshold is converted to pixels; a bar narrower than that shows
                // year1AmountAlternative instead of year1Amount.
                if (layoutParams.width < TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f, resources.displayMetrics)) {
                    view.findViewById<TextViewAvHeavy>(R.id.year1Amount).visibility = View.GONE
                    view.findViewById<TextViewAvHeavy>(R.id.year1AmountAlternative).visibility = View.VISIBLE
                } else {
                    view.findViewById<TextViewAvHeavy>(R.id.year1Amount).visibility = View.VISIBLE
                    view.findViewById<TextViewAvHeavy>(R.id.year1AmountAlternative).visibility = View.GONE
                }
            } else {
                // With no record for last year its bar, label and tap area are hidden entirely,
                // unlike the current year, which is always shown.
                view.findViewById<LinearLayoutCompat>(R.id.year1Bar).visibility = View.GONE
                view.findViewById<TextViewAvMedium>(R.id.year1Label).visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.tapAreaYearOne).visibility = View.GONE
            }

            val currentCalendar = Calendar.getInstance()

            val thisYearModel = yearlyDonations.find { it.key == currentCalendar.get(Calendar.YEAR).toString() }
            var oneYearHeight = 0
            if (thisYearModel !== null) {
                view.findViewById<TextViewAvMedium>(R.id.year2Label).text = thisYearModel.key.toString()
                val layoutParams = view.findViewById<LinearLayoutCompat>(R.id.year2Bar).layoutParams
                layoutParams.width = if (maximumAmount == 0.0) 0 else (thisYearModel.value / maximumAmount * fullChartWidth).roundToInt()
                // Keeps the current-year bar width in pixels so the goal segment can start where
                // this bar ends.
                oneYearHeight = layoutParams.width
                view.findViewById<LinearLayoutCompat>(R.id.year2Bar).layoutParams = layoutParams
                view.findViewById<TextViewAvHeavy>(R.id.year2Amount).text = toFinancial(thisYearModel.value)
                view.findViewById<TextViewAvHeavy>(R.id.year2AmountAlternative).text = toFinancial(thisYearModel.value)

                if (layoutParams.width < TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f, resources.displayMetrics)) {
                    view.findViewById<TextViewAvHeavy>(R.id.year2Amount).visibility = View.GONE
                    view.findViewById<TextViewAvHeavy>(R.id.year2AmountAlternative).visibility = View.VISIBLE
                } else {
                    view.findViewById<TextViewAvHeavy>(R.id.year2Amount).visibility = View.VISIBLE
                    view.findViewById<TextViewAvHeavy>(R.id.year2AmountAlternative).visibility = View.GONE
                }
            } else {
                // With no current-year data the row is still shown with a zero amount; width 0 is
                // always below 80 dp, so the alternative label is the one shown.
                view.findViewById<TextViewAvMedium>(R.id.year2Label).text = currentCalendar.get(Calendar.YEAR).toString()
                val layoutParams = view.findViewById<LinearLayoutCompat>(R.id.year2Bar).layoutParams
                layoutParams.width = 0
                view.findViewById<LinearLayoutCompat>(R.id.year2Bar).layoutParams = layoutParams
                view.findViewById<TextViewAvHeavy>(R.id.year2Amount).text = toFinancial(0.0)
                view.findViewById<TextViewAvHeavy>(R.id.year2AmountAlternative).text = toFinancial(0.0)

                if (layoutParams.width < TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f, resources.displayMetrics)) {
                    view.findViewById<TextViewAvHeavy>(R.id.year2Amount).visibility = View.GONE
                    view.findViewById<TextViewAvHeavy>(R.id.year2AmountAlternative).visibility = View.VISIBLE
                } else {
                    view.findViewById<TextViewAvHeavy>(R.id.year2Amount).visibility = View.VISIBLE
                    view.findViewById<TextViewAvHeavy>(R.id.year2AmountAlternative).visibility = View.GONE
                }

                view.findViewById<LinearLayoutCompat>(R.id.year2Bar).visibility = View.VISIBLE
                view.findViewById<TextViewAvMedium>(R.id.year2Label).visibility = View.VISIBLE
                view.findViewById<LinearLayout>(R.id.tapAreaYearTwo).visibility = View.VISIBLE
            }

            if (!goalSet) {
                view.findViewById<TextViewAvHeavy>(R.id.year2GoalAmount).visibility = View.GONE
                view.findViewById<LinearLayoutCompat>(R.id.year2GoalBar).visibility = View.GONE
                // Without a goal, the current-year bar gets the green background and no goal
                // segment.
                view.findViewById<LinearLayoutCompat>(R.id.year2Bar).background = ContextCompat.getDrawable(requireContext(),R.drawable.background_horizontal_chart_green)
            } else {
                view.findViewById<TextViewAvHeavy>(R.id.year2GoalAmount).visibility = View.VISIBLE
                view.findViewById<LinearLayoutCompat>(R.id.year2GoalBar).visibility = View.VISIBLE
                val layoutParams = view.findViewById<LinearLayoutCompat>(R.id.year2GoalBar).layoutParams
                // The goal segment covers the gap between the end of the current-year bar and the
                // goal's position. Example: goal 500, scale 500, width 1000, bar 600 gives 400 px.
                // If this year's total is 600, the scale becomes 600, the goal position is 833 and
                // the bar is 1000, giving -167.
                layoutParams.width = if (thisYearGivingGoal != 0.0) (thisYearGivingGoal / maximumAmount * fullChartWidth - oneYearHeight).roundToInt() else 0
                view.findViewById<LinearLayoutCompat>(R.id.year2GoalBar).layoutParams = layoutParams

                // A negative width means the goal is already exceeded, so the goal segment is
                // hidden and the bar turns green.
                if (layoutParams.width < 0) {

                    view.findViewById<TextViewAvHeavy>(R.id.year2GoalAmount).visibility = View.GONE
                    view.findViewById<LinearLayoutCompat>(R.id.year2GoalBar).visibility = View.GONE
                    view.findViewById<LinearLayoutCompat>(R.id.year2Bar).background = ContextCompat.getDrawable(requireContext(),R.drawable.background_horizontal_chart_green)

                }

                // Segments narrower than 70 dp, including the negative case, hide the goal amount;
                // otherwise the goal text is filled in.
                if (layoutParams.width < TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70f, resources.displayMetrics)) {
                    view.findViewById<TextViewAvHeavy>(R.id.year2GoalAmount).visibility = View.GONE
                } else {
                    view.findViewById<TextViewAvHeavy>(R.id.year2GoalAmount).text = toFinancial(thisYearGivingGoal)
                }
            }

            callback?.invoke(true)
            // Runs after the callback, once the chart is drawn, so it sees the counter already
            // lowered by this call.
            checkLoading()
        }
    }
}
