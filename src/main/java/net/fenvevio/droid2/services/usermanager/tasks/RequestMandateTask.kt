/*
 * Requests a mandate for the user id given as argument 0 by posting an empty JSON object. The
 * locale query comes from the device language, for example "nl". The task does not check the
 * status code and returns the response together with its body text. The completion must inspect
 * the code itself, and it receives null only when no response arrived.
 */
package net.fenvevio.droid2.services.usermanager.tasks

import android.content.Context
import android.os.AsyncTask
import android.util.Pair
import java.io.IOException
import java.util.Locale
import net.fenvevio.droid2.GivtRunnable
import net.fenvevio.droid2.apiclients.ApiClient
import net.fenvevio.droid2.services.LoggingService
import okhttp3.Response

class RequestMandateTask(
    internal var mApplicationContext: Context,
    completion: GivtRunnable<Pair<Response, String>>) : AsyncTask<String, Int, Pair<Response, String>>() {

    /**
     * This is assigned from the non-null constructor parameter, so the later non-null assertion
     * holds.
     */
    internal var mCompletion: GivtRunnable<Pair<Response, String>>?

    init {
        mCompletion = completion
    }

    protected override fun doInBackground(vararg params: String): Pair<Response, String>? {
        val userId = params[0]

        val client = ApiClient(mApplicationContext, 360000)
        val service = LoggingService.getInstance()

        service?.Info("Requesting mandate.")

        val response = client.post("v2/users/" + userId + "/mandates?locale=" + Locale.getDefault().language, "{}") ?: return null

        // If reading the body fails, the text stays empty, so an empty body and a failed read look
        // the same to the completion.
        var responseString = ""
        try {
            responseString = response.body!!.string()
        } catch (e: IOException) {
            LoggingService.getInstance()?.Error(e)
        }

        // The body has already been consumed, so only the status and headers of the returned
        // response remain usable.
        return Pair(response, responseString)
    }

    override fun onPostExecute(responseTuple: Pair<Response, String>?) {
        super.onPostExecute(responseTuple)
        mCompletion!!.run(responseTuple)
    }
}
