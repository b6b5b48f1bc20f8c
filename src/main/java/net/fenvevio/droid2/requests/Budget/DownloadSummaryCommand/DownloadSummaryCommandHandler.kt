/*
 * Asks the API to produce a summary for a date range and reports through a callback whether the
 * request succeeded. handle starts a coroutine that runs requestThePdfViaMail and passes its
 * Boolean result to the callback, with the exception argument set to null. The command's two dates
 * are turned into UTC ISO instant strings, wrapped in PrivateDownloadSummaryCommand, serialized
 * with Gson and posted.
 */
package net.fenvevio.droid2.requests.Budget.DownloadSummaryCommand

import android.content.Context

import kotlin.reflect.KClass

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import net.fenvevio.droid2.AppConstants
import net.fenvevio.droid2.apiclients.ApiClient
import net.fenvevio.droid2.mediator.IRequestHandler

import com.google.gson.GsonBuilder

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class DownloadSummaryCommandHandler (override val requestType: KClass<DownloadSummaryCommand> = DownloadSummaryCommand::class): IRequestHandler<DownloadSummaryCommand, Boolean> {
    override fun handle(request: DownloadSummaryCommand, context: Context, callBack: (Boolean?, Exception?) -> Unit) {
        GlobalScope.launch {
           // If the post throws, the exception escapes the launched coroutine and the callback is
           // never invoked.
           callBack(requestThePdfViaMail(request, context), null)
        }
    }

    //Creates a background task that asks the API to mail the summary
    suspend fun requestThePdfViaMail(command: DownloadSummaryCommand, context: Context): Boolean = coroutineScope {
        val bgTask = async(Dispatchers.Default) {
            val apiClient = ApiClient(context, AppConstants.awsGivtApi.url)

            // The Date's epoch millis are read as UTC, so epoch 0 formats as
            // "1970-01-01T00:00:00Z" whatever the device zone is.
            val fromDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(command.fromDate.time), ZoneId.of("UTC"))
            val dateOfFromDate = fromDate.format(DateTimeFormatter.ISO_INSTANT)

            val tillDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(command.tillDate.time), ZoneId.of("UTC"))
            val dateOfTillDate = tillDate.format(DateTimeFormatter.ISO_INSTANT)

            val privateCommand = PrivateDownloadSummaryCommand(dateOfFromDate, dateOfTillDate)
            val json = GsonBuilder().create().toJson(privateCommand)

            val response = apiClient.post("donations/download", json)
            // The response is closed before isSuccessful is read, and a null response counts as
            // failure.
            response?.close()
            return@async response?.isSuccessful ?: false
        }
        bgTask.await()
    }

    /**
     * Gson takes the JSON keys from these property names, giving {"fromDate":"…","tillDate":"…"}.
     */
    class PrivateDownloadSummaryCommand(val fromDate: String, val tillDate: String)
}
