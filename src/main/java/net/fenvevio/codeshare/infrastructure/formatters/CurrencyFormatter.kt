package net.fenvevio.codeshare.infrastructure.formatters

import net.fenvevio.codeshare.infrastructure.models.CustomLocale

/**
 * Formats amounts and currency symbols for a locale string of the form "xx-XX".
 * Throws CurrencyFormatterException for any other form.
 */
object CurrencyFormatter {

    fun getLocalFormat(value: Float, decimals: Boolean, locale: String): String {
        return DecimalFormat().format(value.toDouble(), if (decimals) 2 else 0, CustomLocale(locale))
    }

    fun getCurrencySymbol(locale: String): String {
        return DecimalFormat().getCurrencySymbol(CustomLocale(locale)).toString()
    }
}
