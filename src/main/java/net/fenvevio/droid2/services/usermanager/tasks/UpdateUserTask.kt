/*
 * Posts the whole user object as JSON to a path built from the user's guid on a background thread
 * and tells a completion callback whether the update was accepted. Statuses below 300 count as
 * success; other statuses log either the error body or the code, and an IOException is logged,
 * with the result staying false in each failure case.
 */
@file:Suppress("DEPRECATION_ERROR")

package net.fenvevio.droid2.services.usermanager.tasks

import android.content.Context
import android.os.AsyncTask

import java.io.IOException

import net.fenvevio.droid2.GivtRunnable
import net.fenvevio.droid2.apiclients.ApiClient
import net.fenvevio.droid2.helpers.GsonHelper
import net.fenvevio.droid2.services.LoggingService
import net.fenvevio.droid2.services.usermanager.User

/**
 * Update user async task
 */
class UpdateUserTask(internal var context: Context,
                     internal var completion: GivtRunnable<Boolean?>) : AsyncTask<User, Int, Boolean>() {
    /**
     * Needs at least one user argument; only the first is used.
     */
    override fun doInBackground(vararg params: User): Boolean {
        var updated = false
        val user = params[0]
        // For example, a guid of abc gives the path v2/Users/abc.
        val apiString = "v2/Users/" + user.guid
        val apiClient = ApiClient(context)
        val json = GsonHelper.getGson().toJson(user)

        val response = apiClient.post(apiString, json)
        if (response != null) {
            try {
                if (response.code() < 300) {
                    updated = true
                    response.body()?.close()
                } else {
                    // Logs just the status code when there is no body to read.
                    if (response.body() != null) {
                        LoggingService.getInstance()?.Error("failure : " + response.body()!!.string())
                    } else {
                        LoggingService.getInstance()?.Error("failed to update the user code : " + response.code())
                    }
                }
            } catch (e: IOException) {
                LoggingService.getInstance()?.Error(e.message ?: e.toString())
            }
        }

        return updated
    }

    /**
     * doInBackground returns a non-null Boolean, so the callback receives true or false.
     */
    override fun onPostExecute(result: Boolean?) {
        completion?.run(result)
    }
}
