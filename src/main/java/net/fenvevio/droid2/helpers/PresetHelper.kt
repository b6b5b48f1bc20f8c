/*
 * Reads three preset amounts from input fields and pads amount text to the locale decimal
 * separator; both functions accept a comma or a dot and are called through the companion object.
 */
package net.fenvevio.droid2.helpers

import com.google.android.material.textfield.TextInputLayout

import java.text.DecimalFormatSymbols

class PresetHelper {
    companion object {
        fun presetsAreGood(
            tilPreset1: TextInputLayout,
            tilPreset2: TextInputLayout,
            tilPreset3: TextInputLayout,
            maxAmount: Double
        ): Boolean {
            // The "0" prefix turns an empty field into 0.0 and commas become dots, so "5,5" reads
            // as "05.5", that is 5.5; text that still fails to parse throws NumberFormatException.
            val presets = doubleArrayOf(
                ("0" + tilPreset1.editText!!.text).replace(",", ".").toDouble(),
                ("0" + tilPreset2.editText!!.text).replace(",", ".").toDouble(),
                ("0" + tilPreset3.editText!!.text).replace(",", ".").toDouble()
            )
            // True when any preset is zero or empty, or exceeds maxAmount.
            return presets.any { it > maxAmount || it == 0.0 }
        }

        /**
         * With a dot locale, "12" gives "12.00" and "12,5" gives "12.50".
         */
        fun getFormatted(input: String): String {
            if (input.isEmpty()) return "0${DecimalFormatSymbols.getInstance().decimalSeparator}00"

            val tempInput = if (input.contains(",")) input.replace(",", ".") else input
            val separated = tempInput.split(".")

            if (separated.size == 1) {
                // There is no decimal separator
                return "${separated[0]}${DecimalFormatSymbols.getInstance().decimalSeparator}00"
            } else {
                if (separated[1].length == 1) {
                    // One digit was found
                    return "${separated[0]}${DecimalFormatSymbols.getInstance().decimalSeparator}${separated[1]}0"
                }
            }
            return "${separated[0]}${DecimalFormatSymbols.getInstance().decimalSeparator}${separated[1]}"
        }
    }
}
