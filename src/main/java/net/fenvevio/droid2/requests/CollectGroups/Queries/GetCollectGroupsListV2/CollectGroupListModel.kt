package net.fenvevio.droid2.requests.CollectGroups.Queries.GetCollectGroupsListV2

import kotlinx.serialization.Serializable

// Property names are the serialized field names.
@Serializable
data class CollectGroupListModel(
    var N: String,
    var NS: String,
    var C: Boolean,
    var T: Int,
    var L: ArrayList<CollectGroupLocationDetailModel>? = null,
    var Q: ArrayList<CollectGroupQRCodeDetailModel>? = null
)
