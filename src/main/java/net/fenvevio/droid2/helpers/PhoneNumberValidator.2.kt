package net.fenvevio.droid2.helpers

import net.fenvevio.droid2.helpers.PhoneNumberValidator.Companion.Result
import net.fenvevio.droid2.models.PhoneNumber

class PhoneNumberValidator {
    companion object {
        /**
         * Checks the number against every entry in PhoneNumbers.list. On a match, Result.number
         * holds the number in international form.
         */
        fun getResult(phoneNumber: String): Result {
            var result = Result()
            PhoneNumbers.list.forEach { item ->
                val number = phoneNumber.replace(" ", "")
                when (item.prefix) {
                    "+31" -> {
                        result.success = Regex("\\+?3${item.firstNumbers[0]}{1}[0-9]{${item.length}}|0{2}?3${item.firstNumbers[0]}{1}[0-9]{${item.length}}|0{1}?${item.firstNumbers[0]}{1}[0-9]{${item.length}}|${item.firstNumbers[0]}{1}[0-9]{${item.length}}").matches(number)
                        if(result.success) result.number = convertPhoneNumber(number, item)
                    }
                    "+49" -> result = getResultForGermany(item, number)
                    else -> {
                        val regex = createRegEx(item)
                        if(regex.matches(number)) {
                            result.success = true
                            result.number = convertPhoneNumber(number, item)
                        }
                    }
                }
            }
            return result
        }

        data class Result(var success: Boolean = false, var number: String? = null)
    }
}

/**
 * Accepts four forms: an optional "+" with the country code, "00" with the country code, a leading
 * "0", or no prefix at all. Each form must be followed by firstNumbers[0] and exactly length
 * digits. Only firstNumbers[0] is used.
 */
private fun createRegEx(phoneNumber: PhoneNumber) : Regex {
    val prefixWithoutPlus = phoneNumber.prefix.substring(1)
    return Regex("\\+?$prefixWithoutPlus${phoneNumber.firstNumbers[0]}{1}[0-9]{${phoneNumber.length}}|0{2}?$prefixWithoutPlus${phoneNumber.firstNumbers[0]}{1}[0-9]{${phoneNumber.length}}|0{1}?${phoneNumber.firstNumbers[0]}{1}[0-9]{${phoneNumber.length}}|${phoneNumber.firstNumbers[0]}{1}[0-9]{${phoneNumber.length}}")
}

private fun getResultForGermany(item: PhoneNumber, number: String): Result {
    var result = Result(false)
    // Every first number is tried with length and then length + 1 digits. The last one that
    // matches decides the result.
    item.firstNumbers.forEach { firstNumber ->
        val numberToCheck = PhoneNumber(item.prefix, arrayOf(firstNumber), item.length)
        var regex = createRegEx(numberToCheck)
        if (regex.matches(number)) {
            result = Result(true, convertPhoneNumber(number, numberToCheck))
        } else {
            // Also accept numbers that are one digit longer
            numberToCheck.length = numberToCheck.length + 1
            regex = createRegEx(numberToCheck)
            if (regex.matches(number)) {
                result = Result(true, convertPhoneNumber(number, numberToCheck))
            }
        }
    }
    return result
}

/**
 * Keeps the last length digits and puts the prefix and firstNumbers[0] before them. E.g. prefix
 * "+32", first number "4", length 8 and "0412345678" give "+32412345678".
 */
private fun convertPhoneNumber(
    number: String,
    phoneNumber: PhoneNumber
) = number.substring(number.length - phoneNumber.length)
    .let { "${phoneNumber.prefix}${phoneNumber.firstNumbers[0]}$it" }
