/*
 * Builds a java.util.Locale from a CustomLocale to format currency amounts and to look up the
 * currency symbol.
 */
package net.fenvevio.codeshare.infrastructure.formatters

import java.util.Locale

import net.fenvevio.codeshare.infrastructure.models.CustomLocale

class DecimalFormat {

    fun format(value: Double, precision: Int, locale: CustomLocale): String {
        val ukFormat = java.text.NumberFormat.getCurrencyInstance(Locale(locale.language, locale.country));
        // Equal minimum and maximum fraction digits fix the number of decimals, so 3.5 at
        // precision 2 for en-GB gives £3.50.
        ukFormat.minimumFractionDigits = precision
        ukFormat.maximumFractionDigits = precision
        return ukFormat.format(value);
    }

    fun getCurrencySymbol(locale: CustomLocale): Char {
        return java.text.DecimalFormatSymbols.getInstance(Locale(locale.language, locale.country)).currencySymbol.toCharArray().first()
    }

}
