/*
 * Holds a process-wide singleton that decides, from stored settings and device state, whether the
 * terms text version has changed and whether an app update should be offered. initInstance must
 * run first with the application context, because every method reads that shared static context
 * and casts it to GivtApplication to reach the current activity. checkForUpdates builds a critical
 * and a non-critical dialog and, when offline, may show one at once from the cached update. It
 * then posts the current build to the server on a background task, and the result, back on the
 * main thread, saves a newer update and shows the matching dialog.
 */
@file:Suppress("DEPRECATION_ERROR")

package net.fenvevio.droid2.services

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import com.google.gson.Gson
import java.io.IOException
import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.GivtRunnable
import net.fenvevio.droid2.R
import net.fenvevio.droid2.apiclients.ApiClient
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.models.AppUpdate

class InfraManager {

    /**
     * The context and instance live in the companion, so they are shared; a later initInstance
     * call replaces the context but keeps the first instance.
     */
    companion object {
        private var mApplicationContext: Context? = null
        private var instance: InfraManager? = null

        /**
         * Returns null until initInstance has run.
         */
        fun getInstance(): InfraManager? = instance

        fun initInstance(applicationContext: Context) {
            this.mApplicationContext = applicationContext


            if (null == instance)
                instance = InfraManager()
        }
    }

    /**
     * Returns true only when a version was already stored and differs from the one chosen for the
     * SIM country. The chosen version is saved either way, so the next call returns false until
     * the resources change, and a first run with nothing stored records the version without
     * reporting an update.
     */
    fun checkTermsUpdate(): Boolean {
        var haveUpdate = false
        val CurrentVersion = Settings.getTermsVersion(mApplicationContext)
        var NewVersion = mApplicationContext!!.getString(R.string.TermsTextVersion)

        // SIM countries GB, GG and JE share one terms version, US has its own, and every other or
        // unknown country keeps the default read above.
        if (DeviceService.getInstance().getCountryFromSim() != null && (DeviceService.getInstance().getCountryFromSim()==("GB") || DeviceService.getInstance().getCountryFromSim()==("GG") || DeviceService.getInstance().getCountryFromSim()==("JE")))
            NewVersion = mApplicationContext!!.getString(R.string.TermsTextVersionGB)
        else if (DeviceService.getInstance().getCountryFromSim()==("US"))
            NewVersion = mApplicationContext!!.getString(R.string.TermsTextUsVersion)

        if (CurrentVersion != null && CurrentVersion != NewVersion) {
            Settings.saveTermsVersion(NewVersion, mApplicationContext)
            haveUpdate = true
        } else {
            Settings.saveTermsVersion(NewVersion, mApplicationContext)
        }
        return haveUpdate
    }

    /**
     * Always returns true; the outcome of the server check arrives later through the completion
     * callback, not through the return value.
     */
    fun checkForUpdates(): Boolean {
        // Its BuildNumber is the baseline: only a stored or fetched update with a strictly greater
        // BuildNumber leads to a dialog.
        val CurrentUpdate = AppUpdate(417)
        val currentActivity = (mApplicationContext as GivtApplication).getmCurrentActivity()

        // The critical dialog cannot be cancelled, and both of its buttons call finishAffinity
        // after opening a page, so the user cannot keep using this build.
        val dialogCritical = AlertDialog.Builder(currentActivity, R.style.GivtDialogBox)
        dialogCritical!!.setCancelable(false)
        dialogCritical!!.setTitle(mApplicationContext!!.getString(R.string.CriticalUpdateTitle))
        dialogCritical!!.setMessage(mApplicationContext!!.getString(R.string.CriticalUpdateMessage))
                .setPositiveButton("ok") { dialog, id ->
                    val appPackageName = mApplicationContext!!.packageName

                    // The market scheme opens the store app; when no activity handles it, the
                    // ActivityNotFoundException branch opens the store web page for the same
                    // package id instead.
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
                        // NEW_TASK is needed because the intent is started from the application
                        // context rather than from an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mApplicationContext!!.startActivity(intent)
                    } catch (e: android.content.ActivityNotFoundException) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mApplicationContext!!.startActivity(intent)
                    }

                    (mApplicationContext as GivtApplication).getmCurrentActivity()!!.finishAffinity()
                    dialog.dismiss()
                }
                .setNegativeButton(mApplicationContext!!.getString(R.string.MoreInfo)) { dialog, id ->
                    val myIntent = Intent(Intent.ACTION_VIEW)
                    myIntent.data = Uri.parse("https://www.donationapp.example/updates-app/")
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mApplicationContext!!.startActivity(myIntent)
                    (mApplicationContext as GivtApplication).getmCurrentActivity()!!.finishAffinity()
                    dialog.dismiss()
                }


        // The non-critical dialog is cancellable, and its buttons only dismiss it after optionally
        // opening the store, so the app keeps running.
        val dialogNonCritical = AlertDialog.Builder(currentActivity, R.style.GivtDialogBox)
        dialogNonCritical!!.setTitle(mApplicationContext!!.getString(R.string.UpdateAlertTitle))
        dialogNonCritical!!.setMessage(mApplicationContext!!.getString(R.string.UpdateAlertMessage))
                .setPositiveButton("Ok") { dialog, id ->
                    val appPackageName = mApplicationContext!!.packageName

                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mApplicationContext!!.startActivity(intent)
                    } catch (e: android.content.ActivityNotFoundException) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mApplicationContext!!.startActivity(intent)
                    }

                    dialog.dismiss()
                }
                .setNegativeButton(mApplicationContext!!.getString(R.string.Cancel)) { dialog, id -> dialog.dismiss() }



        // Offline, the server cannot be asked, so the last update saved by the completion below
        // decides which dialog, if any, is shown.
        if (!DeviceService.getInstance().isInternetAvailable()) {
            val LatestUpdate = Settings.getUpdate(mApplicationContext)

            if (LatestUpdate != null && LatestUpdate.BuildNumber > CurrentUpdate.BuildNumber) {
                if (LatestUpdate.Critical) {
                    dialogCritical!!.show()
                } else {
                    dialogNonCritical!!.show()
                }
            }
        }

        // Runs on the main thread from onPostExecute. A null result or a missing current activity
        // shows nothing; otherwise the newer update is saved so that later offline checks can
        // reuse it.
        val completion = GivtRunnable<AppUpdate>() {
            if (null != it && currentActivity != null && it.BuildNumber > CurrentUpdate.BuildNumber) {
                Settings.saveUpdate(it, mApplicationContext)
                if (it.Critical) {
                    dialogCritical!!.show()
                } else {
                    dialogNonCritical!!.show()
                }
            }
        }
        // Each call starts a new task that receives the application context.
        fetchUpdatesTask(mApplicationContext!!, completion).execute(CurrentUpdate)

        return true
    }

    /**
     * Sends its first parameter as JSON to the CheckForUpdate endpoint and hands the parsed reply,
     * or null, to the completion.
     */
    private inner class fetchUpdatesTask internal constructor(internal var mContext: Context, internal var completion: GivtRunnable<AppUpdate>) : AsyncTask<AppUpdate, Int, AppUpdate?>() {

        protected override fun doInBackground(vararg params: AppUpdate): AppUpdate? {
            var appUpdate: AppUpdate? = null

            val client = ApiClient(mContext, 2000)
            val g = Gson()

            val json = g.toJson(params[0])

            val response = client.post("CheckForUpdate", json)

            if (response != null) {

                var body: String? = null
                // An IOException while reading leaves body null, and Gson returns null for a null
                // string, so a successful reply with an unreadable body still yields null.
                try {
                    body = response.body()!!.string()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                // Only status codes below 300 are parsed; any other reply, or no response at all,
                // returns null.
                if (response.code() < 300) {
                    appUpdate = g.fromJson(body, AppUpdate::class.java)
                }
            }

            return appUpdate
        }

        override fun onPostExecute(pluginUpdate: AppUpdate?) {
            completion.run(pluginUpdate)
        }
    }
}
