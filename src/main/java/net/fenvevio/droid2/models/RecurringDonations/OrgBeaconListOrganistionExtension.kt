/*
 * Converts a beacon-list organisation into a collect group detail model by copying its name,
 * namespace and type; if any of the three is null, the `!!` throws.
 */
package net.fenvevio.droid2.models.RecurringDonations

import net.fenvevio.droid2.activities.GiveActivity.beaconlist.OrgBeaconList
import net.fenvevio.droid2.requests.CollectGroups.Models.CollectGroupDetailModel

fun OrgBeaconList.Organisation.toCollectGroupDetailModel(): CollectGroupDetailModel{
    return CollectGroupDetailModel(this.orgName!!, this.eddyNameSpace!!, collectGroupType = this.collectGroupType!! )
}
