/*
 * Mutable serializable record; only N is optional and defaults to null, so decoding fails if any
 * other property is missing.
 */
package net.fenvevio.droid2.requests.CollectGroups.Queries.GetCollectGroupsListV2

import kotlinx.serialization.Serializable

@Serializable
data class CollectGroupLocationDetailModel(
    var N: String? = null,
    var LA: Double,
    var LO: Double,
    var I: String,
    var R: Int,
    var DB: String,
    var DE: String
)
