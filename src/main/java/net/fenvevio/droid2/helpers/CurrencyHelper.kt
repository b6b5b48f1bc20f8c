/*
 * Process-wide singleton that stores a locale string and passes it to CurrencyFormatter for amount
 * formatting and the currency symbol. updateCurrentLocale must run before either getter, because
 * both dereference currentLocale with !!.
 */
package net.fenvevio.droid2.helpers

import net.fenvevio.codeshare.infrastructure.formatters.CurrencyFormatter

class CurrencyHelper {

    private var currentLocale: String? = null

    companion object {
        /**
         * Created lazily on first access, and getInstance returns this same object.
         */
        @get:JvmName("instance") val instance: CurrencyHelper by lazy { CurrencyHelper() }

        fun getInstance() : CurrencyHelper = instance
    }

    fun updateCurrentLocale(localeString: String) {
        currentLocale = when {
            // "nl_NL" becomes "nl-NL", and a string without underscores is stored as given.
            localeString.contains('_') -> localeString.replace('_', '-')
            else -> localeString
        }
    }

    fun getLocalFormat(value: Float, decimals: Boolean): String {
        return CurrencyFormatter.getLocalFormat(value, decimals, currentLocale!!)
    }

    @get:JvmName("currencySymbol") val currencySymbol: String get() = getCurrencySymbol()

    fun getCurrencySymbol() : String {
        return CurrencyFormatter.getCurrencySymbol(currentLocale!!)
    }
}
