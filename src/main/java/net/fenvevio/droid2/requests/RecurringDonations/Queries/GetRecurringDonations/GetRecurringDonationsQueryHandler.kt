/*
 * Fetches the signed-in user's recurring donations from the API on an AsyncTask and reports them
 * through a callback. handle reads the user guid from Settings and starts GetSubscriptions.
 * doInBackground sends the request and parses the JSON into SubscriptionsResponse. onPostExecute
 * then runs on the main thread and passes either the list or a recorded error to the callback.
 */
@file:Suppress("DEPRECATION_ERROR")

package net.fenvevio.droid2.requests.RecurringDonations.Queries.GetRecurringDonations

import android.content.Context
import android.os.AsyncTask
import android.util.Pair
import kotlin.reflect.KClass
import net.fenvevio.droid2.AppConstants
import net.fenvevio.droid2.apiclients.ApiClient
import net.fenvevio.droid2.helpers.GsonHelper
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.requests.RecurringDonations.Commands.Create.UnauthorizedException
import net.fenvevio.droid2.requests.RecurringDonations.Models.RecurringDonation
import net.fenvevio.droid2.services.LoggingService

class GetRecurringDonationsQueryHandler(
    override val requestType: KClass<GetRecurringDonationsQuery> = GetRecurringDonationsQuery::class
) : IRequestHandler<GetRecurringDonationsQuery, List<RecurringDonation>> {
    override fun handle(
        request: GetRecurringDonationsQuery,
        context: Context,
        callBack: (List<RecurringDonation>?, Exception?) -> Unit
    ) {
        GetSubscriptions(context, callBack).execute(Settings.getUser(context).guid)
    }

    class GetSubscriptions(val context: Context, var callBack: (List<RecurringDonation>?, Exception?) -> Unit) :
        AsyncTask<String, Int, List<RecurringDonation>>() {

        /**
         * Set in doInBackground and read in onPostExecute, which AsyncTask runs after the
         * background step returns, so it carries the 401 outcome across threads.
         */
        var exception: Exception? = null

        override fun doInBackground(vararg params: String?): List<RecurringDonation> {

            val client = ApiClient(context, AppConstants.awsGivtApi.url)
            // A thrown request is logged and turned into null. A network failure therefore ends as
            // an empty list with no exception, not as an error callback.
            val get = try {
                client.get("recurringdonations", listOf(Pair.create("userId", params[0]!!)))
            } catch (e: Exception){
                LoggingService.instance!!.Error(e)
                null
            }

            // A 401 is only recorded here; onPostExecute hands it to the callback without a list.
            if (get != null && get.code() == 401) {
                exception = UnauthorizedException()
            }

            // A missing body or a null parse falls back to emptyList(), so this method never
            // returns null.
            return get?.body()?.string()?.let {
                GsonHelper.getGson().fromJson(it, SubscriptionsResponse::class.java)?.results
            } ?: emptyList()
        }

        override fun onPostExecute(result: List<RecurringDonation>?) {
            super.onPostExecute(result)

            if (exception != null) {
                callBack(null, exception)
                return
            }

            // The !! holds because doInBackground always returns a list, possibly an empty one.
            callBack(result!!, null)
        }
    }

    /**
     * Shape of the JSON response; only results is read.
     */
    data class SubscriptionsResponse(val count: Int, val results: List<RecurringDonation>)
}
