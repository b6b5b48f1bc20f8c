/*
 * Serializable holder that wraps one mutable list of CollectGroupListModel entries under CGS.
 */
package net.fenvevio.droid2.requests.CollectGroups.Queries.GetCollectGroupsListV2

import kotlinx.serialization.Serializable

@Serializable
data class CollectGroupsListAppModel(
    var CGS: ArrayList<CollectGroupListModel>
)
