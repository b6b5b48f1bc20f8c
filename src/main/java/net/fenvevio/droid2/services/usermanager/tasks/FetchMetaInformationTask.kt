/*
 * Fetches public meta information for the stored user for the previous calendar year on a
 * background thread. On success, three of its values are saved to Settings before the completion
 * runs. The completion runs in every case and receives null when no user is stored, no response
 * arrives or the status is 300 or above.
 */
package net.fenvevio.droid2.services.usermanager.tasks

import android.content.Context
import android.os.AsyncTask
import android.util.Pair
import com.google.gson.Gson
import java.io.IOException
import java.util.Calendar
import net.fenvevio.droid2.GivtRunnable
import net.fenvevio.droid2.apiclients.ApiClient
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.models.MetaInformation

class FetchMetaInformationTask(
    internal var mApplicationContext: Context,
    private var mCompletionHandler: GivtRunnable<MetaInformation>) : AsyncTask<String, Int, MetaInformation>() {

    protected override fun doInBackground(vararg strings: String): MetaInformation? {
        if (Settings.getUser(mApplicationContext) == null)
            return null

        val url = "v2/users/" + Settings.getUser(mApplicationContext).guid + "/givts/public-meta"

        val cal = Calendar.getInstance()
        // The current year minus one is sent as the year query parameter, so in year Y the request
        // covers Y-1.
        cal.add(Calendar.YEAR, -1);
        val year = cal.get(Calendar.YEAR);

        val params = ArrayList<Pair<String, String>>();
        params.add(Pair("year", year.toString()));

        val response = ApiClient(mApplicationContext).get(url, params) ?: return null

        var responseBody: String? = null
        try {
            responseBody = response.body!!.string()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Any status of 300 or more counts as failure, including redirects.
        if (response.code >= 300)
            return null

        // If reading the body threw, responseBody is still null, and Gson returns null for a null
        // string.
        return Gson().fromJson(responseBody, MetaInformation::class.java)
    }

    /**
     * AsyncTask runs this on the main thread, and Settings is only updated when parsing produced
     * an object.
     */
    override fun onPostExecute(metaInformation: MetaInformation?) {
        if (metaInformation != null) {
            Settings.setShowAnnualOverview(metaInformation.hasDeductableGivts, mApplicationContext)
            Settings.setAccountType(metaInformation.accountType, mApplicationContext)
            Settings.setYearsWithGivts(metaInformation.yearsWithGivts, mApplicationContext)
        }

        mCompletionHandler.run(metaInformation)
    }
}
