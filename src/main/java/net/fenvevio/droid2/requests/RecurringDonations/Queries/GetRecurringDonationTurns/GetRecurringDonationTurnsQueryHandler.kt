/*
 * Fetches the turns of one recurring donation over HTTP on a background task and hands them back
 * as a ResponseModel. handle starts a GetTurns task with the donation id. doInBackground sends a
 * GET to that id's donations path, then either maps the status code to a ResponseError or parses
 * the JSON body into RecurringDonationTurnsResponse. onPostExecute passes the result to the
 * caller's callback.
 */
@file:Suppress("DEPRECATION_ERROR")

package net.fenvevio.droid2.requests.RecurringDonations.Queries.GetRecurringDonationTurns

import android.content.Context
import android.os.AsyncTask

import kotlin.reflect.KClass

import net.fenvevio.droid2.AppConstants
import net.fenvevio.droid2.apiclients.ApiClient
import net.fenvevio.droid2.helpers.GsonHelper
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.models.ResponseError
import net.fenvevio.droid2.models.ResponseModel
import net.fenvevio.droid2.requests.RecurringDonations.Models.RecurringDonationTurn
import net.fenvevio.droid2.services.LoggingService

import okhttp3.Response

class GetRecurringDonationTurnsQueryHandler(override val requestType: KClass<GetRecurringDonationsTurnsQuery> = GetRecurringDonationsTurnsQuery::class) : IRequestHandler<GetRecurringDonationsTurnsQuery, ResponseModel<GetRecurringDonationTurnsQueryHandler.RecurringDonationTurnsResponse>> {

    override fun handle(request: GetRecurringDonationsTurnsQuery,
                        context: Context,
                        callBack: (response: ResponseModel<RecurringDonationTurnsResponse>?, exception: Exception?) -> Unit) {

        // The lambda adapts the caller's callback, whose response parameter is nullable, to the
        // task's callback. The id becomes the task's single parameter.
        GetTurns(context) { response, exception -> callBack(response, exception) }.execute(request.recurringDonationId)
    }

    class GetTurns(val context: Context, var callBack: (response: ResponseModel<RecurringDonationTurnsResponse>, exception: Exception?) -> Unit) : AsyncTask<String, Int, ResponseModel<RecurringDonationTurnsResponse>>() {

        override fun doInBackground(vararg params: String?): ResponseModel<RecurringDonationTurnsResponse> {

            val donationId = params[0]!!

            val apiClient = ApiClient(context, AppConstants.awsGivtApi.url)

            // Any exception from the request is logged and turned into a null response, so a
            // network failure becomes a ServerError result rather than an exception.
            val response: Response? = try {
                apiClient.get("recurringdonations/$donationId/donations", null)
            } catch (e: Exception) {
                LoggingService.getInstance()!!.Error(e)
                null
            }

            // A null response after a caught exception is reported as an error; any other error
            // status is Unknown and only a successful body is parsed.
            return response.use { when (response?.code()) {
                // A null code comes only from the caught-exception path, and use does nothing for
                // a null response.
                null -> {
                    return ResponseModel(null, ResponseError.ServerError)
                }
                400 -> {
                    return ResponseModel(null, ResponseError.BadRequest)
                }
                401 -> {
                    return ResponseModel(null, ResponseError.Unauthorized)
                }
                404 -> {
                    return ResponseModel(null, ResponseError.NotFound)
                }
                409 -> {
                    return ResponseModel(null, ResponseError.Duplicate)
                }
                500 -> {
                    return ResponseModel(null, ResponseError.ServerError)
                }
                else -> {
                    // Codes not matched above land here, so 403 or 302, for example, yield
                    // Unknown, while a 2xx code goes on to parsing.
                    if (response?.isSuccessful != true) return ResponseModel(null, ResponseError.Unknown)
                    val gson = GsonHelper.getGson()
                    // The body is read inside use, so the response is closed only after its string
                    // has been consumed.
                    val result = gson.fromJson<RecurringDonationTurnsResponse>(response?.body()?.string(), RecurringDonationTurnsResponse::class.java)
                    return ResponseModel(result)
                }
            } }
        }

        override fun onPostExecute(result: ResponseModel<RecurringDonationTurnsResponse>) {
            super.onPostExecute(result)
            // Errors travel inside the ResponseModel, so the exception argument is always null
            // here.
            callBack(result, null)
        }

    }

    /**
     * Gson fills these from the JSON body by property name.
     */
    data class RecurringDonationTurnsResponse(
            val count: Int,
            val results: List<RecurringDonationTurn>
    )
}
