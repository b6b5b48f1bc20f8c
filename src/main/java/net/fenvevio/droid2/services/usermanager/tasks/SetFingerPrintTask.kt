/*
 * Sends a fingerprint string to the server as a JSON PUT on a background thread and hands the
 * outcome to a completion callback on the UI thread: true for a status below 300, false otherwise,
 * and null when no fingerprint is given or no response comes back.
 */
@file:Suppress("DEPRECATION_ERROR")

package net.fenvevio.droid2.services.usermanager.tasks

import android.content.Context
import android.os.AsyncTask

import net.fenvevio.droid2.GivtRunnable
import net.fenvevio.droid2.apiclients.ApiClient
import net.fenvevio.droid2.helpers.GsonHelper

class SetFingerPrintTask(val mContext: Context,
                         val mCompletion: GivtRunnable<Boolean?>) : AsyncTask<String, Int, Boolean?>() {
    override fun doInBackground(vararg p0: String?): Boolean? {
        var ret:Boolean? = null
        val apiClient = ApiClient(mContext)
        val fingerprint = p0[0]
        if (fingerprint != null)
        {
            val json = GsonHelper.getGson().toJson(Fingerprint(fingerprint))
            // A null response returns ret while it is still null, so callers can tell no response
            // from a rejected one.
            val response = apiClient.put("v2/Users/Fingerprint", json) ?: return ret
            ret = response.code() < 300
            response.close()
        }
        return ret
    }

    override fun onPostExecute(result: Boolean?) {
        mCompletion.run(result)
        super.onPostExecute(result)
    }

    inner class Fingerprint(var Fingerprint: String)
}
