/*
 * Keeps the chosen recurring-donation destination as Gson JSON under
 * "recurringDonation_destination" in the app's private shared preferences file, which is named by
 * R.string.app_prefs. getDestination parses that JSON back into a CollectGroupDetailModel, and
 * setDestination writes it.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation

import android.content.Context
import android.content.SharedPreferences
import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.R
import net.fenvevio.droid2.helpers.GsonHelper
import net.fenvevio.droid2.requests.CollectGroups.Models.CollectGroupDetailModel

class RecurringDonationSettings {
    companion object
    {
        fun getDestination(): CollectGroupDetailModel? {
            val sharedPreferences: SharedPreferences =
                GivtApplication.context.getSharedPreferences(GivtApplication.context.getString(R.string.app_prefs), Context.MODE_PRIVATE)
            // A missing key returns null at once, without calling Gson.
            val recurringDonationDestination = sharedPreferences.getString("recurringDonation_destination", null) ?: return null
            return GsonHelper.getGson().fromJson(recurringDonationDestination, CollectGroupDetailModel::class.java)
        }

        fun setDestination(cgdModel: CollectGroupDetailModel?) {
            val sharedPreferences: SharedPreferences = GivtApplication.context.getSharedPreferences(GivtApplication.context.getString(R.string.app_prefs), Context.MODE_PRIVATE)
            if (cgdModel == null)
            {
                sharedPreferences.edit().remove("recurringDonation_destination").apply()
            }
            val cgdModelAsString = GsonHelper.getGson().toJson(cgdModel)
            // apply updates the in-memory preferences immediately and writes to disk in the
            // background.
            sharedPreferences.edit().putString("recurringDonation_destination", cgdModelAsString).apply()
        }
    }
}
