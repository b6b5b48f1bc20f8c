/*
 * Builds the twelve-month donation bar chart on BudgetOverview by requesting per-month sums of
 * internal donations, then of external donations, from the first day eleven months back to the end
 * of the current month. The queries are nested, so external sums merge into a zero-filled list of
 * twelve months. The merged values set each bar's height and label and the average or goal line.
 * loadingTasks rises on entry and falls only at the end of the inner callback.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Scenes.BudgetOverview

import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.roundToInt
import net.fenvevio.droid2.R
import net.fenvevio.droid2.requests.Budget.Donations.Queries.SummaryQuery.GetUserDonationSummaryQuery
import net.fenvevio.droid2.requests.Budget.ExternalDonations.Queries.ExternalSummaryQuery.GetUserExternalDonationSummaryQuery
import net.fenvevio.droid2.requests.Budget.Models.DonationSummaryGroupedValueListModel
import net.fenvevio.droid2.requests.Budget.Models.SummaryGroupType
import net.fenvevio.droid2.requests.Budget.Models.SummaryOrderType

fun BudgetOverview.loadPastTwelveMonthsData(callback: ((Boolean) -> Unit)? = null) {
    loadingTasks++

    val beginTwelveMonthsDate = Calendar.getInstance()
    // Moving one month forward and then one year back gives the first day of the month eleven
    // months ago. For example, 15 June 2024 gives 1 July 2023 00:00:00.000. In December, month 12
    // rolls into January of the next year when get(YEAR) recomputes, so the start is 1 January of
    // the current year.
    beginTwelveMonthsDate.set(
        Calendar.MONTH, beginTwelveMonthsDate.get(Calendar.MONTH) + 1
    )
    beginTwelveMonthsDate.set(Calendar.DAY_OF_MONTH, 1)
    beginTwelveMonthsDate.set(Calendar.HOUR_OF_DAY, 0)
    beginTwelveMonthsDate.set(Calendar.SECOND, 0)
    beginTwelveMonthsDate.set(Calendar.MINUTE, 0)
    beginTwelveMonthsDate.set(Calendar.MILLISECOND, 0)
    beginTwelveMonthsDate.set(
        Calendar.YEAR, beginTwelveMonthsDate.get(Calendar.YEAR) - 1
    )
    val beginTwelveMonthDate = beginTwelveMonthsDate.getTime()

    val endTwelveMonthsDate = Calendar.getInstance()
    // The end is the last millisecond of the current month, so the current month's donations are
    // included.
    endTwelveMonthsDate.set(
        Calendar.DAY_OF_MONTH, endTwelveMonthsDate.getActualMaximum(
            Calendar.DAY_OF_MONTH
        )
    )
    endTwelveMonthsDate.set(Calendar.HOUR_OF_DAY, 23)
    endTwelveMonthsDate.set(Calendar.SECOND, 59)
    endTwelveMonthsDate.set(Calendar.MINUTE, 59)
    endTwelveMonthsDate.set(Calendar.MILLISECOND, 999)
    val endTwelveMonthDate = endTwelveMonthsDate.getTime()

    val pastTwelveMonths = ArrayList<DonationSummaryGroupedValueListModel>()

    val internalDateFormat = SimpleDateFormat("yyyy-MM")

    mediator.sendAsync(
        GetUserDonationSummaryQuery(
            SummaryOrderType.Sum,
            SummaryGroupType.PerMonth, beginTwelveMonthDate, endTwelveMonthDate
        )
    ) { summaries, exception ->
        if (summaries == null) {
            onBackPressed()
        }

        // One entry per month, newest first; months without donations get an empty model
        val pastTwelveMonthsCal = Calendar.getInstance()
        // Index 0 is the current month and index 11 the oldest. The yyyy-MM keys must match the
        // summary keys, and a null summaries list leaves every month as a zero model.
        for (i in 1..12) {
            val stringDate = internalDateFormat.format(pastTwelveMonthsCal.time)
            var t: DonationSummaryGroupedValueListModel? = null
            if (summaries != null)
                t = summaries.firstOrNull { it.key == stringDate }
            if (t != null) {
                pastTwelveMonths.add(t)
            } else {
                pastTwelveMonths.add(
                    DonationSummaryGroupedValueListModel(
                        stringDate, 0.0, 0, null
                    )
                )
            }
            pastTwelveMonthsCal.add(Calendar.MONTH, -1)
        }

        mediator.sendAsync(
            GetUserExternalDonationSummaryQuery(
                SummaryOrderType.Sum,
                SummaryGroupType.PerMonth, beginTwelveMonthDate, endTwelveMonthDate
            )
        ) { externalSummaries, e2 ->
            if (externalSummaries == null) {
                onBackPressed()
            }

            // Add external donations to the matching months
            if (externalSummaries != null) {
                for (s in externalSummaries) {
                    // External sums whose month lies outside the twelve keys find no entry and are
                    // dropped.
                    val t = pastTwelveMonths.firstOrNull { t -> t.key == s.key }
                    t?.value = (t?.value ?: 0.0) + s.value
                }
            }

            val view = requireView()
            val barChartHeight = view.findViewById<LinearLayoutCompat>(
                R.id.barchart
            ).height

            // The scale maximum is the larger of the highest month and the monthly goal. The !!
            // cannot fail because the list always holds twelve entries.
            if (this.goalSet) {
                val max = pastTwelveMonths.maxByOrNull {
                    it.value
                }!!
                if (max.value > this@loadPastTwelveMonthsData.thisYearGivingGoal / 12)
                    maxInTwelveMonths = pastTwelveMonths.maxByOrNull {
                        it.value
                    }!!.value
                else
                    maxInTwelveMonths = this@loadPastTwelveMonthsData.thisYearGivingGoal / 12
            } else {
                maxInTwelveMonths = pastTwelveMonths.maxByOrNull {
                    it.value
                }!!.value
            }

            // Bar 0 takes pastTwelveMonths[11], the oldest month, and bar 11 the current month.
            // Date.month is zero-based, matching the index into the default locale's full month
            // names, which are cut to three letters.
            for (i in 11 downTo 0) {
                val v = monthBars[11 - i]
                val textView = monthLabels[11 - i] as TextView
                val symbols = DateFormatSymbols()
                val months = symbols.months
                val month = months[internalDateFormat.parse(
                    pastTwelveMonths[i].key
                )!!.month]
                textView.text = month.substring(0, 3)

                val lp = v.layoutParams
                // A zero maximum would yield NaN, which roundToInt rejects. Example: chart height
                // 300, maximum 600 and value 150 give a 75-pixel bar.
                if (maxInTwelveMonths == 0.0) {
                    lp.height = 0
                } else {
                    lp.height = ((barChartHeight / maxInTwelveMonths) * pastTwelveMonths[i].value).roundToInt()
                }
                v.layoutParams = lp
            }

            var sum = 0.0
            var count = 0

            // Average over past months with donations, leaving out the current month
            pastTwelveMonths.filter { t ->
                t.key != internalDateFormat.format(Calendar.getInstance().time).toString() && t.value != 0.0
            }.forEach {
                sum += it.value
                count++
            }

            // Example: past months of 100 and 200 plus zero months give 300 / 2 = 150. With no
            // such months the average stays 0.0.
            if (count != 0) {
                sum /= count.toDouble()
            }

            if (!goalSet) {
                setAverageGoalLine(sum)
            } else {
                // With a goal set, the line shows the monthly share of the yearly goal instead.
                setAverageGoalLine(this.thisYearGivingGoal / 12)
            }

            // The decrement precedes checkLoading, which is reached only after both queries
            // return.
            loadingTasks--
            callback?.invoke(true)
            checkLoading()
        }
    }
}
