/*
 * Asks the server to unregister the current user from a background thread and passes the outcome
 * to a completion callback on the UI thread. The result is null on success; on failure it is the
 * errorTerm under AdditionalInformation in the server's JSON error body, or the fallback term
 * UnregisterError. Both success and failure are also written to the LoggingService.
 */
@file:Suppress("DEPRECATION_ERROR")

package net.fenvevio.droid2.services.usermanager.tasks

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import android.util.Pair

import java.io.IOException

import net.fenvevio.droid2.GivtRunnable
import net.fenvevio.droid2.apiclients.ApiClient
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.services.LoggingService

import org.json.JSONException
import org.json.JSONObject

class UnregisterTask(internal var mApplicationContext: Context,
                     internal var mCompletion: GivtRunnable<String>) : AsyncTask<String, String, String>() {

    // Returns null on success, otherwise an error term
    override fun doInBackground(vararg strings: String?): String? {
        val apiClient = ApiClient(mApplicationContext)
        val params = arrayListOf<Pair<String, String>>()

        // When the NeedsRegistration setting is set, the stored user's email is sent as the email
        // parameter; otherwise the post carries no parameters.
        if (Settings.getSetting(Settings.AppSetting.NeedsRegistration, mApplicationContext))
        {
            val user = Settings.getUser(mApplicationContext)
            // In this case a stored user must exist, since the !! throws outside the try below.
            params.add(Pair("email", user!!.email))
        }

        val response = apiClient.post("Users/Unregister", params)
        if (response != null)
        {
            try {
                if (response.code() < 300) {
                    Log.d("unregisterUser", response.body()!!.string())
                    LoggingService.getInstance()!!.Warning("User unregistered.")
                    return null
                }
                else {
                    val body = response.body()!!.string()
                    Log.e("unregisterUser", "failure : $body")
                    LoggingService.getInstance()!!.Error(response.code().toString() + " " + body)

                    // For example, a body of {"AdditionalInformation":{"errorTerm":"T"}} returns
                    // T; a body that is not JSON throws JSONException, which is logged before
                    // falling through to the fallback term.
                    val json = JSONObject(body)
                    if (json.has("AdditionalInformation"))
                    {
                        val jsonAdditionalInfo = json.getJSONObject("AdditionalInformation")
                        if (jsonAdditionalInfo.has("errorTerm"))
                        {
                            return jsonAdditionalInfo.getString("errorTerm")
                        }
                    }
                }
            } catch (e: IOException) {
                LoggingService.getInstance()!!.Error(e.message ?: "")
            } catch (e: JSONException) {
                LoggingService.getInstance()!!.Error(e.message ?: "")
            }
        }

        // Reached on a missing response, an IOException, a non-JSON error body, or an error body without
        // AdditionalInformation.errorTerm.
        return "UnregisterError"
    }

    /**
     * A null result means success, so the callback must accept null.
     */
    override fun onPostExecute(result: String?) {
        mCompletion.run(result)
    }
}
