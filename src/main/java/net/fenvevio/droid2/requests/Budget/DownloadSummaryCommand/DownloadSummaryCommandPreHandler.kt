/*
 * Fills in a command's date range from its year before the handler runs. fromDate becomes local
 * midnight on January 1 of that year, and tillDate becomes local midnight on January 1 of the next
 * year. A null year leaves both dates unchanged.
 */
package net.fenvevio.droid2.requests.Budget.DownloadSummaryCommand

import android.content.Context

import java.util.Calendar

import kotlin.reflect.KClass

import net.fenvevio.droid2.mediator.IRequestPreProcessor

class DownloadSummaryCommandPreHandler(override val requestType: KClass<DownloadSummaryCommand> = DownloadSummaryCommand::class) : IRequestPreProcessor<DownloadSummaryCommand, Boolean> {

    override fun handle(request: DownloadSummaryCommand, context: Context) {
        if (request.year == null) return
        val cal = Calendar.getInstance()
        // clear() drops the current time taken from getInstance, so no leftover clock fields reach
        // the dates, which use the default time zone.
        cal.clear()
        cal.set(Calendar.YEAR, request.year!!.toInt())
        cal.set(Calendar.MONTH, Calendar.JANUARY)
        cal.set(Calendar.DAY_OF_MONTH, 1)
        cal.set(Calendar.MONTH, Calendar.JANUARY)
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.MILLISECOND, 0)
        request.fromDate = cal.time


        // The same calendar is reused, so its time fields stay at zero. For year 2023, tillDate is
        // 2024-01-01 00:00 local.
        cal.set(Calendar.YEAR, request.year!!.toInt() + 1)
        cal.set(Calendar.MONTH, Calendar.JANUARY)
        cal.set(Calendar.DAY_OF_MONTH, 1)
        request.tillDate = cal.time
    }
}
