/*
 * Before a create request runs, turns the chosen start date and frequency code into a five-field
 * cron expression firing at minute 0, hour 0. It stores that expression on the command, along with
 * the start date as a Date. Frequency 0 is weekly on the start date's weekday, 1 monthly, 2
 * quarterly, 3 half-yearly and 4 yearly, and any other code yields an empty expression. The
 * helpers convert Calendar's day and 0-based month numbers into cron fields.
 */
package net.fenvevio.droid2.requests.RecurringDonations.Commands.Create

import android.content.Context

import java.util.Calendar

import kotlin.reflect.KClass

import net.fenvevio.droid2.mediator.IRequestPreProcessor
import net.fenvevio.droid2.models.ResponseModel

class CreateRecurringDonationCreateCronPreHandler(override val requestType: KClass<CreateRecurringDonationCommand> = CreateRecurringDonationCommand::class) : IRequestPreProcessor<CreateRecurringDonationCommand, ResponseModel<Boolean>> {

    override fun handle(request: CreateRecurringDonationCommand, context: Context) {
        val selectedDate = request.selectedStartDate

        // For a start of 15 May (Calendar.MONTH 4), code 1 gives '0 0 15 * *', 2 gives '0 0 15 2/3
        // *', 3 gives '0 0 15 5/6 *' and 4 gives '0 0 15 5 *'.
        val cronExpression = when (request.frequency) {

            // Weekly on Tuesday => '0 0 * * TUE'
            0 -> {
                "0 0 * * " + getDayOfWeek(selectedDate[Calendar.DAY_OF_WEEK])
            }

            // Day nth of every month -> '0 0 [dayOfMonth] * *'
            1 -> {
                "0 0 " + selectedDate[Calendar.DAY_OF_MONTH] + " * *"
            }

            // Day nth of every 3 months -> '0 0 [dayOfMonth] [firstMonth]/3 *'
            2 -> {
                    "0 0 " + selectedDate[Calendar.DAY_OF_MONTH] + " " + getQuarterlyCronFirstPart(selectedDate[Calendar.MONTH]) + "/3 *"
            }

            //Day nth of every 6 months -> '0 0 [dayOfMonth] [firstMonth]/6 *'
            3 -> {
                    "0 0 " + selectedDate[Calendar.DAY_OF_MONTH] + " " + getHalfYearlyCronFirstPart(selectedDate[Calendar.MONTH]) + "/6 *"
            }

            //Day nth of month on year -> '0 0 [dayOfMonth] [month] *'
            4 -> {
                "0 0 " + selectedDate[Calendar.DAY_OF_MONTH] + " " + (selectedDate[Calendar.MONTH] + 1) + " *"
            }

            else -> {
                ""
            }
        }

        request.cronExpression = cronExpression
        // Calendar.time keeps the time of day as well as the date.
        request.startDate = selectedDate.time
    }

    /**
     * Maps Calendar.DAY_OF_WEEK, where SUNDAY is 1 and SATURDAY is 7, to cron day names, and any
     * other value falls back to MON.
     */
    private fun getDayOfWeek(dayOfWeek: Int) : String {
        return when (dayOfWeek) {
            1 -> "SUN"
            2 -> "MON"
            3 -> "TUE"
            4 -> "WED"
            5 -> "THU"
            6 -> "FRI"
            7 -> "SAT"
            else -> "MON"
        }
    }

    /**
     * Returns the 1-based first month of the start month's three-month cycle, so month 10
     * (November) gives 2, and 2/3 fires in Feb, May, Aug and Nov.
     */
    private fun getQuarterlyCronFirstPart(month: Int): Int {
        return when (month) {
            0 -> 1
            3 -> 1
            6 -> 1
            9 -> 1
            1 -> 2
            4 -> 2
            7 -> 2
            10 -> 2
            2 -> 3
            5 -> 3
            8 -> 3
            11 -> 3
            else -> 0
        }
    }

    /**
     * Months 0 to 5 map to 1 to 6 and months 6 to 11 to month minus 5, so month 11 (December)
     * gives 6, and 6/6 fires in June and December.
     */
    private fun getHalfYearlyCronFirstPart(month: Int): Int {
        return when (month) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            6 -> 1
            else -> month - 5
        }
    }
}
