package net.fenvevio.droid2.requests.CollectGroups.Queries.GetCollectGroupsListV2

import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys, so renaming one breaks decoding existing payloads.
 */
@Serializable
data class CollectGroupQRCodeDetailModel(
    var N: String? = null,
    var I: String,
    var A: Boolean
)
