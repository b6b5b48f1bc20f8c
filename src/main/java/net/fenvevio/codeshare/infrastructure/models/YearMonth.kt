/*
 * Keeps a month and year typed as text in rawValue, parses each new value into numeric and string
 * parts, and rebuilds display text from them. Every assignment to rawValue passes the old and new
 * text to rawValueChangedListener, and the nested listener class writes the parsed parts back into
 * its YearMonth. That listener must be assigned before rawValue is first set, or the lateinit
 * access throws.
 */
package net.fenvevio.codeshare.infrastructure.models

import kotlin.properties.Delegates

import net.fenvevio.codeshare.infrastructure.listeners.StringValueChangedListener

/**
 * A model for handling a Month and Year
 *
 * Convenience method available for formatting
 */
class YearMonth {

    /**
     * The numeric fields are null until valid text is parsed, and year stays null while only month
     * digits are entered.
     */
    var year: Int? = null
    var month: Int? = null
    /**
     * The string forms keep leading zeros such as "05" for formatted to print, and an empty
     * rawValue does not clear them.
     */
    var monthString: String? = null
    var yearString: String? = null

    var rawValue: String by Delegates.observable("") { _, old, new ->
        rawValueChangedListener.onValueChanged(old, new)
    }

    internal lateinit var rawValueChangedListener: RawValueChangedListener

    class RawValueChangedListener(private val yearMonth: YearMonth): StringValueChangedListener() {
        override fun onValueChanged(oldValue: String, newValue: String) {
            // Reassigning the same text leaves every field as it is.
            if (oldValue == newValue) return
            // A slash, as in "12/", is removed before parsing; a NumberFormatException is
            // swallowed and fields set before it stay set.
            try {
                //Allow numeric characters, or a forward slash only in the third index.
                if (newValue.filterNot { Character.isDigit(it) || (it == '/') }.length < 1) {
                    // Text with any other character, or with its first slash in some other
                    // position, is ignored and leaves all fields unchanged.
                    if (!newValue.contains('/') || (newValue.indexOf('/') == 2)) {
                        if (newValue.isNotEmpty()) {
                            val digits = newValue.replace("/", "")
                            //Strip leading zero from numeric value
                            when (digits.length) {
                                // "05" gives monthString "05" and month 5; year and yearString are
                                // cleared.
                                1, 2 -> {
                                    yearMonth.monthString = digits
                                    // There is no range check, so "99" stores month 99.
                                    yearMonth.month = Integer.parseInt(digits)
                                    yearMonth.yearString = null
                                    yearMonth.year = null
                                }
                                // "123" splits into month 12 and year 3, with yearString "3".
                                3 -> {
                                    yearMonth.monthString = digits.take(2)
                                    yearMonth.yearString = digits.takeLast(1)
                                    yearMonth.month = Integer.parseInt(digits.take(2))
                                    yearMonth.year = Integer.parseInt(digits.takeLast(1))
                                }
                                // "1203" gives month 12 and year 3 but yearString "03", and more
                                // than four digits match no branch, so nothing changes.
                                4 -> {
                                    yearMonth.monthString = digits.take(2)
                                    yearMonth.yearString = digits.takeLast(2)
                                    yearMonth.month = Integer.parseInt(digits.take(2))
                                    yearMonth.year = Integer.parseInt(digits.takeLast(2))
                                }
                            }
                        } else {
                            yearMonth.month = null
                            yearMonth.year = null
                        }
                    }
                }
            } catch (exception: NumberFormatException) { }
        }
    }

    /**
     * Computed from the stored fields on every read, never from rawValue directly.
     */
    val formatted: String
        get() {
            // For example, "05" shows "05/", "123" shows "12/3", "1203" shows "12/03", and a
            // single digit "5" falls through to the last branch and shows "5".
            return if (month != null && monthString?.length == 2 && year == null) {
                "$monthString/"
            } else if (month != null && year != null && yearString?.length == 1) {
                "$monthString/$yearString"
            } else if (month != null && year != null) {
                "$monthString/$yearString"
            } else if (month == null && year == null) {
                ""
            } else {
                "$month"
            }
        }
}
