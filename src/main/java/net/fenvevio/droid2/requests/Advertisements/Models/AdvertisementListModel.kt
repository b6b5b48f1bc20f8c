/*
 * Cached advertisement record; title, text and imageUrl are maps keyed by language codes such as
 * en-gb or de.
 */
package net.fenvevio.droid2.requests.Advertisements.Models

import kotlinx.serialization.Serializable

@Serializable
data class AdvertisementListModel(
    val advertisementId : String,
    val metaInfo: MetaInfo,
    val title : Map<String, String>,
    val text : Map<String, String>,
    val imageUrl : Map<String, String>
) : java.io.Serializable
