package net.fenvevio.codeshare.api.User.Register

import kotlinx.serialization.Serializable

/**
 * The body of a US registration: the user, the account status and where the user lives.
 */
@Serializable
class RegisterUserCommandBody(
    val guid: String,
    val email: String,
    val phoneNumber: String,
    val password: String,
    val appLanguage: String,
    val status: Int,
    val country: String,
    val postalCode: String,
    val firstName: String,
    val lastName: String,
    val timeZoneId: String
)
