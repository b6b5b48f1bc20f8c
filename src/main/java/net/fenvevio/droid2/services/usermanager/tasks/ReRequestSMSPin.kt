/*
 * Asks the server to resend the mandate PIN code, sending the cookie and host as query parameters.
 * The completion gets true for a status below 300, false otherwise, and null when no response
 * arrived.
 */
package net.fenvevio.droid2.services.usermanager.tasks

import android.content.Context
import android.os.AsyncTask
import android.util.Pair
import net.fenvevio.droid2.GivtRunnable
import net.fenvevio.droid2.apiclients.ApiClient

class ReRequestSMSPin(
    internal var mApplicationContext: Context,
    internal var mCompletion: GivtRunnable<Boolean>) : AsyncTask<String, Int, Boolean>() {
    protected override fun doInBackground(vararg strings: String): Boolean? {
        val list = ArrayList<Pair<String, String>>()
        // The cookie must be argument 0 and the host argument 1. Fewer than two arguments throws
        // an index error.
        list.add(Pair("cookie", strings[0]))
        list.add(Pair("host", strings[1]))

        val response = ApiClient(mApplicationContext).get("v2/users/mandate/rerequest-pincode", list)
        // use closes the response after the status is read.
        return if (response == null) null else response.use { it.code < 300 }
    }

    override fun onPostExecute(aBoolean: Boolean?) {
        super.onPostExecute(aBoolean)
        mCompletion.run(aBoolean)
    }
}
