/*
 * Holds an advertisement's creation and change dates, featured flag, languages and optional
 * country.
 */
package net.fenvevio.droid2.requests.Advertisements.Models

import java.util.Date

import kotlinx.serialization.Serializable

/**
 * kotlinx serialization has no built-in Date serializer, so both dates use DateSerializer.
 */
@Serializable
data class MetaInfo (
    @Serializable(with = DateSerializer::class)
    val creationDate: Date,
    @Serializable(with = DateSerializer::class)
    val changedDate: Date,
    val featured: Boolean,
    val availableLanguages: String,
    val country: String?
):java.io.Serializable{
}
