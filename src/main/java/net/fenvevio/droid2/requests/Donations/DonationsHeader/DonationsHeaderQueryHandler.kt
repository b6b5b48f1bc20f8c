/*
 * Asks the server how many donations a user has and hands that number to the callback. It sends a
 * HEAD request for the user in an AsyncTask. It reads the count from a response header in the
 * background, then passes it on in onPostExecute. The callback always gets a number and never an
 * exception.
 */
package net.fenvevio.droid2.requests.Donations.DonationsHeader

import android.content.Context
import android.os.AsyncTask
import net.fenvevio.droid2.apiclients.ApiClient
import net.fenvevio.droid2.mediator.IRequestHandler
import okhttp3.Response
import kotlin.reflect.KClass

class DonationsHeaderQueryHandler(override val requestType: KClass<DonationsHeaderQuery> = DonationsHeaderQuery::class):
    IRequestHandler<DonationsHeaderQuery, Int> {
    override fun handle(
        request: DonationsHeaderQuery,
        context: Context,
        callBack: (Int?, Exception?) -> Unit
    ) {
        var asyncTask = object : AsyncTask<Any, Any, Int>() {

            override fun doInBackground(vararg params: Any?): Int? {
                // A null response leaves the header lookup null, so the count falls back to 0.
                val response: Response? =
                    ApiClient(context).getHead("v2/users/${request.userId}", null)

                // The donation count is returned in a response header; missing or invalid values count as 0
                return (response?.header("x-givt-donations-count"))?.toIntOrNull() ?: 0
            }

            override fun onPostExecute(result: Int?) {
                if (result != null) {
                    callBack(result, null)
                } else {
                    callBack(0, null)
                }
            }
        }
        // execute returns at once. The callback runs later, from onPostExecute.
        asyncTask.execute()
    }
}
