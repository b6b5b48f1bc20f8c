/*
 * Loads one recurring donation by id on an AsyncTask and hands the outcome to the caller's
 * callback. handle starts a new GetDetail task with the request's id. doInBackground issues a GET
 * through ApiClient and turns a missing response or a known status code into a ResponseModel that
 * carries a ResponseError. A successful body is parsed with Gson into
 * RecurringDonationDetailResponse. onPostExecute, which AsyncTask runs on the main thread, passes
 * that model to the callback with a null exception.
 */
@file:Suppress("DEPRECATION_ERROR")

package net.fenvevio.droid2.requests.RecurringDonations.Queries.GetRecurringDonationDetail

import android.content.Context
import android.os.AsyncTask

import kotlin.reflect.KClass

import net.fenvevio.droid2.AppConstants
import net.fenvevio.droid2.apiclients.ApiClient
import net.fenvevio.droid2.helpers.GsonHelper
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.models.ResponseError
import net.fenvevio.droid2.models.ResponseModel
import net.fenvevio.droid2.requests.RecurringDonations.Models.RecurringDonationDetail
import net.fenvevio.droid2.services.LoggingService

import okhttp3.Response

/**
 * Loads one recurring donation ("recurringdonations/{id}" on the AWS API) off the main thread.
 * Errors travel inside the ResponseModel, like the turns queries.
 */
class GetRecurringDonationDetailQueryHandler(
    override val requestType: KClass<GetRecurringDonationDetailQuery> = GetRecurringDonationDetailQuery::class
) : IRequestHandler<GetRecurringDonationDetailQuery, ResponseModel<GetRecurringDonationDetailQueryHandler.RecurringDonationDetailResponse>> {

    override fun handle(request: GetRecurringDonationDetailQuery, context: Context, callBack: (ResponseModel<RecurringDonationDetailResponse>?, Exception?) -> Unit) {
        // A fresh task is built per call, because an AsyncTask instance can be executed only once.
        GetDetail(context, callBack).execute(request.recurringDonationId)
    }

    class GetDetail(val context: Context, var callBack: (ResponseModel<RecurringDonationDetailResponse>?, Exception?) -> Unit) : AsyncTask<String, Int, ResponseModel<RecurringDonationDetailResponse>>() {

        override fun doInBackground(vararg params: String?): ResponseModel<RecurringDonationDetailResponse> {
            val response: Response? = try {
                // params[0] is the id passed by handle. A null id throws inside the try, so it is
                // logged and then treated like a missing response.
                ApiClient(context, AppConstants.awsGivtApi.url).get("recurringdonations/${params[0]!!}", null)
            } catch (e: Exception) {
                // getInstance returns null until LoggingService.initInstance has run, and the safe
                // call then skips logging.
                LoggingService.getInstance()?.Error(e)
                null
            }

            // use closes the response and its body once the model is built, and does nothing when
            // the response is null. For example, a 404 gives ResponseModel(null, NotFound), while
            // a 302 reaches else, is not successful and becomes Unknown.
            return response.use { when (response?.code()) {
                null -> ResponseModel(null, ResponseError.Unknown)
                400 -> ResponseModel(null, ResponseError.BadRequest)
                401 -> ResponseModel(null, ResponseError.Unauthorized)
                404 -> ResponseModel(null, ResponseError.NotFound)
                409 -> ResponseModel(null, ResponseError.Duplicate)
                500 -> ResponseModel(null, ResponseError.ServerError)
                else -> if (response.isSuccessful) ResponseModel(GsonHelper.getGson().fromJson(response.body()?.string(), RecurringDonationDetailResponse::class.java)) else ResponseModel(null, ResponseError.Unknown)
            } }
        }

        override fun onPostExecute(result: ResponseModel<RecurringDonationDetailResponse>) {
            super.onPostExecute(result)
            // The exception argument is null on this path, so callers learn of failures only from
            // the model's error.
            callBack(result, null)
        }
    }

    /**
     * Parsed body: {"result": RecurringDonationDetail}.
     */
    data class RecurringDonationDetailResponse(val result: RecurringDonationDetail)
}
