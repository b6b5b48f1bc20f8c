package net.fenvevio.droid2.services.usermanager

/**
 * Every field is nullable and starts null, so readers must handle unset values.
 */
open class User {
    var Email: String? = null
    var Password: String? = null
    var Guid: String? = null
    var AmountLimit: Int? = null
    var AppLanguage: String? = null
    var TempUser: Boolean? = null
    var PushNotificationId: String? = null
    var GiftAidEnabled: Boolean? = null
    var TimeZoneId: String? = null

    companion object {
        val tempPassword: String
            get() = "TEMP_PASSWORD_PLACEHOLDER"
    }
}
