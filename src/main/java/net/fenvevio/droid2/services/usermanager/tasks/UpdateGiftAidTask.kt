/*
 * Posts the user's gift aid authorisation choice to the server from a background thread and
 * reports the outcome to a completion callback on the UI thread. The result is true for a
 * successful response, false for an unsuccessful one, and null when no choice is passed, no stored
 * user exists, or no response comes back.
 */
package net.fenvevio.droid2.services.usermanager.tasks

import android.content.Context
import android.os.AsyncTask

import net.fenvevio.droid2.GivtRunnable
import net.fenvevio.droid2.apiclients.ApiClient
import net.fenvevio.droid2.helpers.GsonHelper
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.services.usermanager.User

class UpdateGiftAidTask(val context: Context, val completion: GivtRunnable<Boolean?>)
    : AsyncTask<Boolean, Int, Boolean?>() {
    override fun doInBackground(vararg params: Boolean?): Boolean? {
        var giftAidAuthorized: Boolean? = null
        val apiClient = ApiClient(context)

        // A missing or null choice stops before any request is made.
        if (params.count() == 0 || params[0] == null) { return giftAidAuthorized }

        val user: User = Settings.getUser(context) ?: return giftAidAuthorized

        val apiString = "v2/users/${user.guid}/giftaidauthorisations"
        val json = GsonHelper.getGson().toJson(GiftAidAuthorisation(params[0]!!))
        val response = apiClient.post(apiString, json)

        giftAidAuthorized = when {
            response != null && response.isSuccessful -> true
            response != null && !response.isSuccessful -> false
            else -> null
        }
        // Closing is skipped when there is no response.
        response?.close()

        return giftAidAuthorized
    }

    override fun onPostExecute(result: Boolean?) {
        super.onPostExecute(result)
        completion.run(result)
    }

    private class GiftAidAuthorisation(val authorised: Boolean)
}
