/*
 * Fetches external donations for the query's date range on a background thread and hands the
 * parsed model to a callback. handle wraps the callback in a GetList task. doInBackground sends a
 * GET to the external-donations path with the query's pairs and parses a successful body.
 * onPostExecute then passes the outcome back on the main thread.
 */
package net.fenvevio.droid2.requests.Budget.ExternalDonations.Queries.GetAll

import android.content.Context
import android.os.AsyncTask
import com.google.gson.reflect.TypeToken
import kotlin.reflect.KClass
import net.fenvevio.droid2.AppConstants
import net.fenvevio.droid2.apiclients.ApiClient
import net.fenvevio.droid2.helpers.GsonHelper
import net.fenvevio.droid2.mediator.IRequestHandler

class GetAllExternalDonationsQueryHandler(override val requestType: KClass<GetAllExternalDonationsQuery> = GetAllExternalDonationsQuery::class) : IRequestHandler<GetAllExternalDonationsQuery, GetAllExternalDonationsResponseModel> {

    override fun handle(request: GetAllExternalDonationsQuery, context: Context, callBack: (result: GetAllExternalDonationsResponseModel?, error: Exception?) -> Unit) {
        // The callback always runs. A failed request or a missing body
        // produces a null result.
        GetList(context) { result, error -> callBack(result, error) }.execute(request)
    }

    class GetList(private val context: Context, private val callBack: (result: GetAllExternalDonationsResponseModel?, error: Exception?) -> Unit) : AsyncTask<GetAllExternalDonationsQuery, Int, GetAllExternalDonationsResponseModel?>() {
        /**
         * Only the first query passed to execute is used.
         */
        override fun doInBackground(vararg params: GetAllExternalDonationsQuery): GetAllExternalDonationsResponseModel? {
            val query = params[0]
            val client = ApiClient(context, AppConstants.awsGivtApi.url)
            var response = client.get("external-donations", query.convertToList())
            // A body alone is not enough: a non-2xx status also yields null, so error pages are
            // never parsed into the model.
            return if (response?.body != null && response.isSuccessful) {

                val responseBody = response.body!!.string()
                val type = object : TypeToken<GetAllExternalDonationsResponseModel>() {}.type
                GsonHelper.getGson().fromJson(responseBody, type)
            } else {
                response?.close()
                null
            }
        }

        override fun onPostExecute(result: GetAllExternalDonationsResponseModel?) {
            // The error argument is always null here, so callers can tell a failure only from a
            // null result.
            callBack(result, null)
            super.onPostExecute(result)
        }
    }
}
