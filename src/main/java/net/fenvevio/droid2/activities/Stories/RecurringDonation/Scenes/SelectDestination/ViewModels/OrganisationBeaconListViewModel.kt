/*
 * Keeps the organisation beacon list for the destination picker as LiveData, so observers receive
 * each new list. The setter writes `value`, so it must run on the main thread, and a null list is
 * passed through unchanged.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Scenes.SelectDestination.ViewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import net.fenvevio.droid2.requests.CollectGroups.Models.CollectGroupDetailModel

class OrganisationBeaconListViewModel:ViewModel() {
    val currentOrganisationBeaconList by lazy { MutableLiveData<List<CollectGroupDetailModel>>() }
    fun setCurrentOrganisationBeaconList(list: List<CollectGroupDetailModel>?) {
        currentOrganisationBeaconList.value = list
    }
}
