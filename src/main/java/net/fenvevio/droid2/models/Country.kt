/*
 * Holds one country entry with its list position, name, code and phone number format.
 */
package net.fenvevio.droid2.models

class Country(index: Int, country: String, countryCode: String, phoneNumber: PhoneNumber) {
    internal var index: Int = 0
    internal var country: String
    internal var countryCode: String
    internal var phoneNumber: PhoneNumber

    init {
        this.index = index
        this.country = country
        this.countryCode = countryCode
        this.phoneNumber = phoneNumber
    }

    /**
     * Returning only the name lets lists and adapters that call toString show the country as plain
     * text.
     */
    override fun toString(): String {
        return country
    }
}
