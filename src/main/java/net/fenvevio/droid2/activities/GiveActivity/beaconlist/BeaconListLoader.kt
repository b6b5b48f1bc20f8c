/*
 * Builds the list of organisations shown for giving. It starts from the beacon list stored in
 * Settings and keeps only organisations whose account type matches the user's account type, then
 * optionally narrows them by collect group type. The whole filter runs synchronously in
 * onStartLoading, and the result is both kept in beacons and delivered at once.
 */
package net.fenvevio.droid2.activities.GiveActivity.beaconlist

import android.content.Context
import androidx.loader.content.Loader
import net.fenvevio.droid2.R
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.models.AccountType
import net.fenvevio.droid2.requests.CollectGroups.Models.CollectGroupType
import net.fenvevio.droid2.services.DeviceService

class BeaconListLoader(internal var context: Context, internal var type: Int) : Loader<List<OrgBeaconList.Organisation>>(context) {
    internal var beacons: List<OrgBeaconList.Organisation>? = null

    override fun onStartLoading() {
        val beaconList = Settings.getBeaconList(context)
        val allBeacons: List<OrgBeaconList.Organisation> = beaconList?.orgBeacons ?: listOf()
        val filteredList = ArrayList<OrgBeaconList.Organisation>()
        val filteredByAccountList = ArrayList<OrgBeaconList.Organisation>()

        var groupType: CollectGroupType? = null
        // Type values 1 to 4 each pick a group. Any other value leaves groupType null, so the
        // second filter keeps everything; for example, type 0 delivers every account-matched
        // organisation.
        when (type) {
            1 -> groupType = CollectGroupType.Church
            2 -> groupType = CollectGroupType.Campaign
            3 -> groupType = CollectGroupType.Charities
            4 -> groupType = CollectGroupType.Artists
        }

        var cachedAccountType = Settings.getAccountType(context)
        // With no cached account type, one is derived from the SIM country: US gives CreditCard,
        // and GB, JE or GG give BACS. Any other country parses the default_account_type resource
        // with valueOf, which throws IllegalArgumentException if the text names no AccountType
        // constant.
        if (cachedAccountType == AccountType.Undefined) {
            if (DeviceService.getInstance().getCountryFromSim() == "US")
                cachedAccountType = AccountType.CreditCard
            else if (DeviceService.getInstance().getCountryFromSim() == "GB" || DeviceService.getInstance().getCountryFromSim() == "JE" || DeviceService.getInstance().getCountryFromSim() == "GG")
                cachedAccountType = AccountType.BACS
            else {
                val countryAccount = context.getString(R.string.default_account_type)
                cachedAccountType = AccountType.valueOf(countryAccount)
            }
        }

        // Organisations are filtered by account type first and group type second. An organisation
        // must pass both filters to be delivered.
        for (beacon in allBeacons) {
            if (beacon.getAccountType() === cachedAccountType) {
                filteredByAccountList.add(beacon)
            }
        }

        for (beacon in filteredByAccountList) {
            if (groupType == null || beacon.collectGroupType === groupType) {
                filteredList.add(beacon)
            }
        }

        beacons = filteredList
        deliverResult(filteredList)

        // beacons is assigned just above, so a pending content-change flag is what leads to
        // forceLoad here.
        if (takeContentChanged() || beacons == null) {
            forceLoad()
        }
    }
}
