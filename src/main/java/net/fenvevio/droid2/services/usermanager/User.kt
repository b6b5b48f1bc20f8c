/*
 * Holds the core user record for Gson, mapping each PascalCase JSON key to a nullable property
 * that starts as null. The class is open so that UsersExt can add profile fields on top.
 */
package net.fenvevio.droid2.services.usermanager

import com.google.gson.annotations.SerializedName

open class User {
    @SerializedName("Email") var email: String? = null
    @SerializedName("Password") var password: String? = null
    @SerializedName("Guid") var guid: String? = null
    @SerializedName("AmountLimit") var amountLimit: Int? = null
    @SerializedName("AppLanguage") var appLanguage: String? = null
    @SerializedName("TempUser") var tempUser: Boolean? = null
    @SerializedName("PushNotificationId") var pushNotificationId: String? = null
    @SerializedName("GiftAidEnabled") var giftAidEnabled: Boolean? = null
    @SerializedName("TimeZoneId") var timeZoneId: String? = null

    /**
     * The getter has no backing field and returns the same literal on every access.
     */
    companion object {
        val tempPassword: String
            get() = "TEMP_PASSWORD_PLACEHOLDER"
    }
}
