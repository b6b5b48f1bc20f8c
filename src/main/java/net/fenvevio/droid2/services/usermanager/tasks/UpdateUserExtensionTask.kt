/*
 * Posts a user extension record as JSON to a path keyed by the stored user's guid from a
 * background thread and reports success to a completion callback. A status below 300 counts as
 * success; other statuses log the error body, and a missing response or an IOException while
 * reading leaves the result false, so the callback receives true or false.
 */
@file:Suppress("DEPRECATION_ERROR")

package net.fenvevio.droid2.services.usermanager.tasks

import android.content.Context
import android.os.AsyncTask

import com.google.gson.Gson

import java.io.IOException

import net.fenvevio.droid2.GivtRunnable
import net.fenvevio.droid2.apiclients.ApiClient
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.services.LoggingService
import net.fenvevio.droid2.services.usermanager.UsersExt

class UpdateUserExtensionTask(appContext: Context,
                              val completion: GivtRunnable<Boolean?>) : AsyncTask<UsersExt, Int, Boolean?>() {
    val context: Context = appContext

    override fun doInBackground(vararg p0: UsersExt): Boolean? {
        val usersExt = p0[0]
        var success = false
        val gson = Gson()
        val apiClient = ApiClient(context)
        // Requires a stored user; the guid in the path comes from Settings, not from the record
        // passed in.
        val postString = "v2/usersextension/${Settings.getUser(context).guid}"
        val json = gson.toJson(usersExt)
        val response = apiClient.post(postString, json)
        if (response != null) {
            try {
                if (response.code() < 300) {
                    success = true
                    // The success body is closed without being read.
                    response.body()?.close()
                } else {
                    LoggingService.getInstance()?.Error(response.body()!!.string())
                }
            } catch (ex: IOException) {
                LoggingService.getInstance()?.Error(ex.message ?: ex.toString())
            }
        }
        return success
    }

    override fun onPostExecute(result: Boolean?) {
        super.onPostExecute(result)
        completion.run(result)
    }

}
