/*
 * Serializable server error payload that pairs a status code and message with optional string
 * key-value details.
 */
package net.fenvevio.codeshare.infrastructure.exceptions

import kotlinx.serialization.Serializable
import net.fenvevio.codeshare.infrastructure.models.GivtHttpStatusCode

@Serializable
data class ServerResponseModel(
    val AdditionalInformation: HashMap<String, String>? = null,
    val ErrorCode: GivtHttpStatusCode,
    val Message: String
)
