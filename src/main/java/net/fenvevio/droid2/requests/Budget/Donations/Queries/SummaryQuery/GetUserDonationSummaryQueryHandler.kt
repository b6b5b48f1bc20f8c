/*
 * Runs a `GetUserDonationSummaryQuery` off the main thread and hands the parsed summary list to
 * the caller's callback. `handle` starts a `GetSummary` task. The task sends a GET for the current
 * user with the query's pairs, parses a JSON array of summaries and posts the result back on the
 * main thread. Every failure gives null, and the exception argument passed to the callback is
 * always null.
 */
package net.fenvevio.droid2.requests.Budget.Donations.Queries.SummaryQuery

import android.content.Context
import android.os.AsyncTask
import com.google.gson.reflect.TypeToken
import kotlin.reflect.KClass
import net.fenvevio.droid2.apiclients.ApiClient
import net.fenvevio.droid2.helpers.GsonHelper
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.requests.Budget.Models.DonationSummaryGroupedValueListModel
import net.fenvevio.droid2.services.usermanager.UserManager
import okhttp3.Response

class GetUserDonationSummaryQueryHandler(override val requestType : KClass<GetUserDonationSummaryQuery> = GetUserDonationSummaryQuery::class) : IRequestHandler<GetUserDonationSummaryQuery, List<DonationSummaryGroupedValueListModel>>{

    override fun handle(request: GetUserDonationSummaryQuery, context: Context, callBack: (List<DonationSummaryGroupedValueListModel>?, Exception?) -> Unit) {
        // The wrapper ignores the task's exception argument and always passes null, so a caller
        // can spot a failure only from a null list.
        GetSummary(context, {list, _ ->  callBack(list, null)}).execute(request)
    }

    class GetSummary(private val context: Context,private val callBack : (List<DonationSummaryGroupedValueListModel>?,Exception?) -> Unit) : AsyncTask<GetUserDonationSummaryQuery,Void,List<DonationSummaryGroupedValueListModel>?>(){

        override fun doInBackground(vararg params: GetUserDonationSummaryQuery?): List<DonationSummaryGroupedValueListModel>? {
            var response : Response? = null
            var responseListSummaries : List<DonationSummaryGroupedValueListModel>? = null
            // `execute(request)` passes exactly one query, which is read here.
            val request = params[0]!!
            val apiClient = ApiClient(context)
            val userManager = UserManager.getInstance(context)
            val userGuid = userManager?.inAppUser?.guid
            // With no signed-in user, no request is sent and the result stays null.
            if(userGuid != null){
                response = apiClient.get("users/$userGuid/summary",request.convertToList())
                val body = response?.body
                if(response != null && response.isSuccessful && body != null){
                    val type = object : TypeToken<ArrayList<DonationSummaryGroupedValueListModel>>(){}.type
                    // A malformed body gives null, the same as a failed response.
                    try {
                        responseListSummaries = GsonHelper.getGson().fromJson(body.string(),type)
                    } catch (e: Exception) {
                        responseListSummaries = null
                    }
                }
                // The body is closed whether or not parsing happened.
                body?.close()
            }

            return responseListSummaries
        }

        override fun onPostExecute(result: List<DonationSummaryGroupedValueListModel>?) {
            // This runs on the main thread, so the callback may update the UI.
            callBack(result,null)
            super.onPostExecute(result)
        }

    }

}
