/*
 * Phone number format for a country: prefix, first numbers and length; toString shows only the
 * prefix.
 */
package net.fenvevio.droid2.models

class PhoneNumber(var prefix: String, var firstNumbers: Array<String>, var length: Int) {

    override fun toString(): String {
        return prefix
    }
}
