/*
 * Serializable request body holding one flag for sharing user data.
 */
package net.fenvevio.codeshare.api.User.ShareUserData

import kotlinx.serialization.Serializable

@Serializable
class ShareUserDataCommandBody(
    val shareData: Boolean
)
