package net.fenvevio.droid2.extensions

import net.fenvevio.droid2.helpers.CurrencyHelper

/**
 * Goes through Float, so large amounts lose precision; needs the CurrencyHelper locale set first.
 */
fun Double.toFinancial(): String {
    return CurrencyHelper.getInstance().getLocalFormat(this.toFloat(), true)
}

/** Call form used by the budget screens: toFinancial(x). */
@JvmName("toFinancialOf")
fun toFinancial(value: Double): String = value.toFinancial()
