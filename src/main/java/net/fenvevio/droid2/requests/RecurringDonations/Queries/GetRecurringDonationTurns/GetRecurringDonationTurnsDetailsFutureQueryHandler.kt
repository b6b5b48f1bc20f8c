/*
 * Works out the next expected turn of a recurring donation from its cron expression and returns it
 * as a single-item list through the callback. The date starts from the last confirmation date, or
 * from now if there is none. It moves forward by one, three, six or twelve months, or by one week,
 * depending on the month and weekday fields. The day-of-month is then capped to the length of the
 * target month. Everything runs on the calling thread, and the exception argument is always null.
 */
package net.fenvevio.droid2.requests.RecurringDonations.Queries.GetRecurringDonationTurns

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.reflect.KClass
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.models.ResponseModel
import net.fenvevio.droid2.requests.RecurringDonations.Models.RecurringDonationTurnDetail
import net.fenvevio.droid2.requests.RecurringDonations.Queries.GetRecurringDonationTurnsDetailsFuture.GetRecurringDonationTurnsDetailsFutureQuery

class GetRecurringDonationTurnsDetailsFutureQueryHandler(
	override val requestType: KClass<GetRecurringDonationTurnsDetailsFutureQuery> = GetRecurringDonationTurnsDetailsFutureQuery::class
): IRequestHandler<GetRecurringDonationTurnsDetailsFutureQuery, ResponseModel<List<RecurringDonationTurnDetail>>> {

	override fun handle(request: GetRecurringDonationTurnsDetailsFutureQuery, context: Context, callBack: (response: ResponseModel<List<RecurringDonationTurnDetail>>?, exception: Exception?) -> Unit) {

		val result = ArrayList<RecurringDonationTurnDetail>()

		// Fields are read by position as in standard cron (minute, hour, day-of-month, month,
		// day-of-week), so the expression must have at least five space-separated parts or
		// indexing throws.
		val cron = request.cronExpression.split(" ")

		val cal = Calendar.getInstance()
		if(request.lastConfirmationDate != null) {
			cal.time = request.lastConfirmationDate!!
		}

		// A month-based branch is taken only when day-of-month is numeric; otherwise control falls
		// to the weekly branch.
		val interval = cron[2].toIntOrNull()

		if (cron[3] == "*" && interval != null) {
			// Example: last confirmed Jan 31 with "0 0 31 * *" moves to Feb 28 (29 in a leap
			// year), and checkForDay keeps min(31, 28) = 28.
			cal.add(Calendar.MONTH, 1)
			cal.set(Calendar.DATE, checkForDay(request.cronExpression, cal))
		} else if (cron[3].contains("/3") && interval != null) {
			cal.add(Calendar.MONTH, 3)
			cal.set(Calendar.DATE, checkForDay(request.cronExpression, cal))
		} else if (cron[3].contains("/6") && interval != null) {
			cal.add(Calendar.MONTH, 6)
			cal.set(Calendar.DATE, checkForDay(request.cronExpression, cal))
		} else if (cron[3].contains("/12") && interval != null) {
			cal.add(Calendar.YEAR, 1)
			cal.set(Calendar.DATE, checkForDay(request.cronExpression, cal))
		} else {
			// If day-of-week is "*" as well, no branch moves the date, so the start date itself is
			// returned.
			if (cron[4] != "*") {
				cal.add(Calendar.WEEK_OF_YEAR, 1)
			}
		}

		// The date is formatted in local time with no zone offset.
		val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
		val date = dateFormat.format(cal.time)
		result.add(RecurringDonationTurnDetail(0, date, request.amountPerTurns, false, true))

		if (result.size > 1) {
			result.sortWith(compareByDescending { it.confirmationDateAsDateTime })
		}

		callBack(ResponseModel(result), null)
	}

	// Day of month from the cron expression, capped at the last day of the given month
	fun checkForDay(cron: String, month: Int): Int {
		// The year stays the current one, so February's length depends on today's year, not the
		// donation's.
		val cal = Calendar.getInstance()
		cal[Calendar.DAY_OF_MONTH] = 1
		cal[Calendar.MONTH] = month
		val maxDay: Int = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
		val dayText = cron.split(" ")[2]
		val day = dayText.toIntOrNull()
		var result = 0

		result = if (day != null && maxDay > day) {
			day
		}
		else if (day != null && maxDay <= day) {
			maxDay
		}
		else {
			0
		}

		return result
	}

	// Day of month from the cron expression, capped at the last day of the target calendar's month and year
	private fun checkForDay(cron: String, target: Calendar): Int {
		val day = cron.split(" ")[2].toIntOrNull() ?: return 0
		return minOf(day, target.getActualMaximum(Calendar.DAY_OF_MONTH))
	}
}
