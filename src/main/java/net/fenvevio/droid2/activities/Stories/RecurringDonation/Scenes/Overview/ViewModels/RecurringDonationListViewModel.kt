/*
 * Copies a recurring donation record into list-row state and derives a frequency code and a
 * last-turn date from its cron text and turn count. init must assign the copied fields before
 * computing endDate, because that helper reads them back from this object. A null amount, cron
 * text, start date or turn count throws an exception. The lateinit fields stay unset until a
 * caller assigns them.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Scenes.Overview.ViewModels

import androidx.lifecycle.ViewModel

import java.util.Calendar
import java.util.Date

import net.fenvevio.droid2.requests.CollectGroups.Models.CollectGroupType
import net.fenvevio.droid2.requests.RecurringDonations.Models.RecurringDonation

class RecurringDonationListViewModel(dto: RecurringDonation) : ViewModel() {
    //region Local variables
    var startDate: Date?
    var endsAfterTurns: Int?
    var cronExpression: String?
    var amountPerTurn: Double
    var namespace: String?
    var id: String?
    var frequency: Int

    lateinit var collectGroupType: CollectGroupType
    lateinit var cronViewText: String
    var endDate: Date
    lateinit var collectGroupName: String

    var highlight = false
    //endregion

    //region Life cycle
    init {
        this.startDate = dto.startDate
        this.endsAfterTurns = dto.endsAfterTurns
        this.cronExpression = dto.cronExpression
        this.amountPerTurn = dto.amountPerTurn!!
        this.namespace = dto.namespace
        this.id = dto.id

        frequency = evaluateFrequencyFromCronExpression(this.cronExpression!!)
        endDate = evaluateEndDateFromRecurringDonation(this)
    }
    //endregion

    //region Utilities
    private fun evaluateFrequencyFromCronExpression(cronExpression: String): Int {
        /*
            0 = Weekly
            1 = Monthly
            2 = 3 Monthly
            3 = 6 Monthly
            4 = Yearly
        /*
            sec  min   hour   day of month   month   day of week   year
            42   */15    1        1,3-5       5-9         *         2019
         */
        val segments = cronExpression.split(" ")
        var frequency = 0

        val dayOfMonthSet = segments[2]
        val monthSet = segments[3]
        val dayOfWeekSet = segments[4]

        if (dayOfMonthSet != "*") {
            when {
                monthSet == "*" -> frequency = 1
                monthSet.contains("/3") -> frequency = 2
                monthSet.contains("/6") -> frequency = 3
                else -> frequency = 4
            }
        }

        return frequency
    }

    private fun evaluateEndDateFromRecurringDonation(recurringDonation: RecurringDonationListViewModel): Date {
        val finalStartDate = Calendar.getInstance()
        finalStartDate.timeInMillis = recurringDonation.startDate!!.time
        // The first turn falls on the start date, so the step count is turns minus one. Starting
        // on 15 January with 4 turns and code 2 adds 9 months, which reaches 15 October.
        val months = (recurringDonation.endsAfterTurns!!) - 1

        when (evaluateFrequencyFromCronExpression(recurringDonation.cronExpression!!)) {
            0 -> finalStartDate.add(Calendar.WEEK_OF_YEAR, months)
            1 -> finalStartDate.add(Calendar.MONTH, months)
            2 -> finalStartDate.add(Calendar.MONTH, months * 3)
            3 -> finalStartDate.add(Calendar.MONTH, months * 6)
            4 -> finalStartDate.add(Calendar.YEAR, months)
        }

        return  finalStartDate.time
    }
    //endregion
}
