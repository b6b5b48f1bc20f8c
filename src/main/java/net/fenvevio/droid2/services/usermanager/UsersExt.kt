/*
 * Extends User with name, address, phone, bank and mandate fields, all nullable, so one object can
 * carry the full profile. The SerializedName keys apply when Gson serializes the object.
 * GetExtraUserDataTask fills it by hand, using its own JSON keys.
 */
package net.fenvevio.droid2.services.usermanager

import com.google.gson.annotations.SerializedName

open class UsersExt : User() {
    @SerializedName("Id") var id: String? = null
    @SerializedName("FirstName") var firstName: String? = null
    @SerializedName("LastName") var lastName: String? = null
    @SerializedName("Address") var address: String? = null
    @SerializedName("PostalCode") var postalCode: String? = null
    @SerializedName("City") var city: String? = null
    /**
     * The JvmName annotations make Java callers see getIBAN and setIBAN instead of getIban and
     * setIban.
     */
    @SerializedName("IBAN") @get:JvmName("getIBAN") @set:JvmName("setIBAN") var iban: String? = null
    @SerializedName("Sortcode") var sortcode: String? = null
    @SerializedName("Accountnumber") var accountnumber: String? = null
    @SerializedName("Country") var country: String? = null
    @SerializedName("PhoneNumber") var phoneNumber: String? = null
    @SerializedName("PayProvMandateStatus") var payProvMandateStatus: String? = null
    @SerializedName("AccountType") var accountType: String? = null
}
