/*
 * Moves the budget overview's active month by delta months and reloads the screen for it. After
 * updating the month label and next-month button, it chains loadThisMonthData and loadGivingGoal
 * through callbacks; with delta 0 it then loads the twelve-month and yearly data, otherwise it
 * sends a tracking event with the month distance from now. loadMonthlyOverview is started at the
 * end without waiting for that chain.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Scenes.BudgetOverview

import android.view.View
import java.text.DateFormatSymbols
import java.util.Calendar
import kotlin.math.pow
import net.fenvevio.droid2.services.DeviceService
import org.json.JSONObject

fun BudgetOverview.switchMonth(delta: Int = 0) {
    val now = Calendar.getInstance()

    // Update date
    this.activeDate.add(Calendar.MONTH, delta)

    // Update text
    this.binding.monthSwitcher.text = DateFormatSymbols().months[this.activeDate[Calendar.MONTH]].capitalize()

    // Update buttons
    if (this.activeDate[Calendar.YEAR] < now[Calendar.YEAR]) {
        this.binding.nextMonth.visibility = View.VISIBLE
    } else if (this.activeDate[Calendar.YEAR] == now[Calendar.YEAR] &&
        this.activeDate[Calendar.MONTH] < now[Calendar.MONTH]) {
        this.binding.nextMonth.visibility = View.VISIBLE
    } else {
        this.binding.nextMonth.visibility = View.INVISIBLE
    }

    loadThisMonthData(this.activeDate) {
        loadGivingGoal {
            if (delta == 0) {
                loadPastTwelveMonthsData()
                loadYearlyData()
            } else {
                val trackProperties = mutableMapOf("SCREEN_NAME" to "PersonalSummary")
                // Difference in average months (milliseconds per month)
                val monthDiff = (this.activeDate.timeInMillis - now.timeInMillis) / (10.0.pow(9) * 2.62974383)
                trackProperties["DELTA"] = monthDiff.toString()
                val analytics = DeviceService.getInstance().mixpanel
                analytics.track("LOADED", JSONObject(trackProperties as Map<Any?, Any?>?))
            }
        }
    }

    // Runs straight after starting the callback chain above, so the two loads can complete in
    // either order.
    loadMonthlyOverview(this.activeDate)
}
