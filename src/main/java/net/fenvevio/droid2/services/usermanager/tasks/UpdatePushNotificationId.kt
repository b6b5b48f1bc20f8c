/*
 * Registers the given user's push notification id with the server from a background thread and
 * reports through a completion callback whether the post succeeded. An exception thrown inside the
 * request block is logged and leaves the result false, so the callback gets true or false rather
 * than null.
 */
@file:Suppress("DEPRECATION_ERROR")

package net.fenvevio.droid2.services.usermanager.tasks

import android.content.Context
import android.os.AsyncTask

import net.fenvevio.droid2.GivtRunnable
import net.fenvevio.droid2.apiclients.ApiClient
import net.fenvevio.droid2.helpers.GsonHelper
import net.fenvevio.droid2.services.LoggingService
import net.fenvevio.droid2.services.usermanager.User

class UpdatePushNotificationId(internal var context: Context,
                               internal var completion: GivtRunnable<Boolean?>) :
        AsyncTask<User, Int, Boolean?>() {

    override fun doInBackground(vararg p0: User?): Boolean? {
        val apiClient = ApiClient(context)
        var registered = false
        // A user must be passed; a missing or null first argument throws before the try.
        val user = p0[0]!!
        // The OS field is sent as the fixed value 1 alongside the id, which may itself be null.
        val json = GsonHelper.getGson().toJson(PushNotificationSettings(user.pushNotificationId, 1))
        try {
            val apiString = "v2/users/${user.guid}/pushnotificationid"
            val response = apiClient.post(apiString, json)
            // A null response throws at !!, which the catch below logs, leaving registered false.
            if (!response!!.isSuccessful) {
                LoggingService.getInstance()!!.Error(response.message())
            }

            registered = response.isSuccessful
            response.close()
        } catch (ex: Exception) {
            LoggingService.getInstance()!!.Error(ex)
        }

        return registered
    }

    override fun onPostExecute(result: Boolean?) {
        completion.run(result)
        super.onPostExecute(result)
    }

    class PushNotificationSettings(var PushNotificationId: String?, var OS: Int)
}
