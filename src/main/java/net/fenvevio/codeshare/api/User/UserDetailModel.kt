package net.fenvevio.codeshare.api.User

import kotlinx.serialization.Serializable

/**
 * The registered user as the server answers it; the property names are the JSON keys.
 */
@Serializable
class UserDetailModel(
    val Guid: String,
    val Email: String,
    val FirstName: String? = null,
    val LastName: String? = null,
    val PhoneNumber: String? = null,
    val PostalCode: String? = null,
    val Country: String? = null,
    val AppLanguage: String? = null,
    val TimeZoneId: String? = null,
    val IsTempUser: Boolean = false
)
