/*
 * Parses a language-country string into its two parts and rejects any other shape at construction.
 */
package net.fenvevio.codeshare.infrastructure.models

import net.fenvevio.codeshare.infrastructure.formatters.CurrencyFormatterException

data class CustomLocale(val localeString: String) {

    val language: String
    val country: String

    init {
        // The whole string must be two lowercase letters, a hyphen and two uppercase letters, so
        // "en-GB" yields language "en" and country "GB", while "en_GB" throws.
        if (!Regex("[a-z]{2}-[A-Z]{2}$").matches(localeString)) {
            throw CurrencyFormatterException("Cannot convert value $localeString to Locale");
        }
        val splitLocale = localeString.split("-")
        language = splitLocale.first()
        country = splitLocale.last()
    }

    override fun toString(): String {
        return "$language-$country"
    }
}
