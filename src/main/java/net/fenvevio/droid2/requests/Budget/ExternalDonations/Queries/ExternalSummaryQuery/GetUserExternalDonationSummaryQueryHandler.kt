/*
 * Fetches the user's external donation summary and hands it to a callback. handle starts an
 * AsyncTask, and doInBackground sends a GET with the query's filters as parameters plus an extra
 * header. It then parses the JSON array into summary models, and onPostExecute delivers the list
 * on the main thread. A null list stands for every failure, and the exception passed on is always
 * null.
 */
@file:Suppress("DEPRECATION_ERROR")

package net.fenvevio.droid2.requests.Budget.ExternalDonations.Queries.ExternalSummaryQuery

import android.content.Context
import android.os.AsyncTask
import android.util.Pair

import com.google.gson.reflect.TypeToken

import kotlin.reflect.KClass

import net.fenvevio.droid2.AppConstants
import net.fenvevio.droid2.apiclients.ApiClient
import net.fenvevio.droid2.helpers.GsonHelper
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.requests.Budget.Models.DonationSummaryGroupedValueListModel

class GetUserExternalDonationSummaryQueryHandler(
        override val requestType: KClass<GetUserExternalDonationSummaryQuery> = GetUserExternalDonationSummaryQuery::class)
    : IRequestHandler<GetUserExternalDonationSummaryQuery, List<DonationSummaryGroupedValueListModel>>
{

    override fun handle(request: GetUserExternalDonationSummaryQuery, context: Context, callBack: (List<DonationSummaryGroupedValueListModel>?, Exception?) -> Unit) {
        // The wrapper drops any exception value and passes null in its place.
        GetSummary(context) { result, _: Exception? -> callBack(result, null) }.execute(request)
    }

    class GetSummary(
            private val context: Context,
            private val callBack: (List<DonationSummaryGroupedValueListModel>?, Exception?) -> Unit
    ) : AsyncTask<GetUserExternalDonationSummaryQuery, Void, List<DonationSummaryGroupedValueListModel>?>() {

        override fun doInBackground(vararg params: GetUserExternalDonationSummaryQuery): List<DonationSummaryGroupedValueListModel>? {
            // Only the first query given to execute is used.
            val query = params[0]
            val client = ApiClient(context, AppConstants.awsGivtApi.url)
            // Asks the API to answer with PascalCase keys
            val customHeaders = ArrayList<Pair<String, String>>()
            customHeaders.add(Pair.create("x-json-casing", "PascalKeeze"))
            try {
            val response = client.get("external-donations/summary", query.convertToList(), customHeaders)

            // A failed status or a missing body falls through to the null return at the end.
            if (response != null && response.isSuccessful && response.body() !=null) {

                // The body is read once here and cannot be read again from this response.
                val jsonResult = response.body()!!.string()
                val listType = object : TypeToken<ArrayList<DonationSummaryGroupedValueListModel>>() {

                }.type

                return GsonHelper.getGson().fromJson<List<DonationSummaryGroupedValueListModel>>(jsonResult, listType)
            }
            } catch (e: Exception) {
                // Network errors and parse errors both end here, so callers cannot tell them apart
                // from a rejected request.
                return null
            }

            return null
        }

        override fun onPostExecute(result: List<DonationSummaryGroupedValueListModel>?) {
            this.callBack(result, null)
            super.onPostExecute(result)
        }
    }
}
