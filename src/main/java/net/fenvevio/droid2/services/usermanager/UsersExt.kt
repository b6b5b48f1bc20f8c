package net.fenvevio.droid2.services.usermanager

/**
 * Adds profile and bank fields to User. GetExtraUserDataTask fills them from the UsersExtension
 * response.
 */
open class UsersExt : User() {
    var Id: String? = null
    var FirstName: String? = null
    var LastName: String? = null
    var Address: String? = null
    var PostalCode: String? = null
    var City: String? = null
    var IBAN: String? = null
    var Sortcode: String? = null
    var Accountnumber: String? = null
    var Country: String? = null
    var PhoneNumber: String? = null
    var PayProvMandateStatus: String? = null
    var AccountType: String? = null
}
