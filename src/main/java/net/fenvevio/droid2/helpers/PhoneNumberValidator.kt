/*
 * Checks a mobile number against country rules (prefix, allowed leading digits, digit count) and
 * returns whether it passes, along with the number rewritten as prefix, leading digits and
 * trailing digits. If a PhoneNumber is given, only that country is checked. Otherwise a fixed list
 * of four countries is tried in order, and the first match wins. German numbers go through
 * getResultForGermany, which tries every allowed leading group at two lengths.
 */
package net.fenvevio.droid2.helpers

import net.fenvevio.droid2.helpers.PhoneNumberValidator.Companion.Result
import net.fenvevio.droid2.models.PhoneNumber

class PhoneNumberValidator {

    companion object {

        data class Result(val isValid : Boolean, val nummer: String? = null)

        fun isValidPhoneNumber(number: String, phoneNumber: PhoneNumber?) : Result {

            var result = Result(false)

            /**
             * Inputs shorter than two characters fail at once; this also keeps substring(0, 2)
             * below in range.
             */
            if (number == "" || number.length < 2) {
                return result
            }

            if (phoneNumber != null) {

                if (phoneNumber.prefix == "+49") {
                    // only germany
                    result = getResultForGermany(phoneNumber, number)
                }
                else {
                    if (createRegEx(phoneNumber).matches(number)) {
                        result = Result(true, convertPhoneNumber(number, phoneNumber))
                    }
                }
            }else{
                // Order matters, because the loop stops at the first country that matches.
                val listPhones =  object : ArrayList<PhoneNumber>() {
                    init {
                        add(PhoneNumber("+31", arrayOf("6"), 8))
                        add(PhoneNumber("+32", arrayOf("4"), 8))
                        add(PhoneNumber("+49", arrayOf("15", "16", "17"), 8))
                        add(PhoneNumber("+44", arrayOf("7"), 9))
                    }
                }

                for (phone in listPhones) {
                    if (phone.prefix == "+49") {

                        val germanFirstNumbers = phone.firstNumbers

                        // Enters the German check for 0049, +49, a leading 15/16/17, or 0 followed
                        // by one of those. If that check fails, the regex below still runs for
                        // this entry before the loop moves on.
                        if (number.startsWith("0049") || number.startsWith("+49") || germanFirstNumbers.any( { it == number.substring(0, 2) } )|| (number.startsWith("0") && germanFirstNumbers.any({ number.startsWith(it, 1) }))){
                            result = getResultForGermany(phone, number)
                            break
                        }
                    }
                    if (createRegEx(phone).matches(number)) {
                        result = Result(true, convertPhoneNumber(number, phone))
                        break
                    }
                }
            }
            return result

        }
    }
}

private fun createRegEx(phoneNumber: PhoneNumber) : Regex {
    val prefixWithoutPlus = phoneNumber.prefix.substring(1)
    // Four alternatives, with n as the length: optional plus, country digits, leading group and n
    // digits; "00" plus country digits and the rest; "0" plus the leading group and n digits; or
    // the leading group and n digits alone. For +31/6/8, "0612345678" matches. Only
    // firstNumbers[0] is used.
    return Regex("\\+?$prefixWithoutPlus${phoneNumber.firstNumbers[0]}{1}[0-9]{${phoneNumber.length}}|0{2}?$prefixWithoutPlus${phoneNumber.firstNumbers[0]}{1}[0-9]{${phoneNumber.length}}|0{1}?${phoneNumber.firstNumbers[0]}{1}[0-9]{${phoneNumber.length}}|${phoneNumber.firstNumbers[0]}{1}[0-9]{${phoneNumber.length}}")
}

private fun getResultForGermany(item: PhoneNumber, number: String): Result {
    // Every group is tried, and a later match overwrites an earlier one.
    var result = Result(false)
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
 * Keeps the last length digits and puts the prefix and first group in front: "0612345678" with
 * +31/6/8 gives "+31612345678".
 */
private fun convertPhoneNumber(
    number: String,
    phoneNumber: PhoneNumber
) = number.substring(number.length - phoneNumber.length)
    .let { "${phoneNumber.prefix}${phoneNumber.firstNumbers[0]}$it" }
