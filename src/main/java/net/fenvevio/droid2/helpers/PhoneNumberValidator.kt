package net.fenvevio.droid2.helpers

import net.fenvevio.droid2.models.PhoneNumber

class PhoneNumberValidator {

    companion object {

        data class Result(val isValid : Boolean, val nummer: String? = null)

        /**
         * Returns Result(false) with nummer null when no rule accepts the number.
         */
        fun isValidPhoneNumber(number: String, phoneNumber: PhoneNumber?) : Result {

            var result = Result(false)

            /**
             * At least two characters are needed for the substring checks below.
             */
            if (number == "" || number.length < 2) {
                return result
            }

            if (phoneNumber != null) {

                // A "+49" prefix takes the German rules instead of the regex.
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
                val listPhones =  object : ArrayList<PhoneNumber>() {
                    init {
                        add(PhoneNumber("+31", arrayOf("6"), 8))
                        add(PhoneNumber("+32", arrayOf("4"), 8))
                        add(PhoneNumber("+49", arrayOf("15", "16", "17"), 8))
                        add(PhoneNumber("+44", arrayOf("7"), 9))
                    }
                }

                // List order matters: the first country that accepts the number wins.
                for (phone in listPhones) {
                    if (phone.prefix == "+49") {

                        val germanFirstNumbers = phone.firstNumbers

                        if (number.startsWith("0049") || number.startsWith("+49") || germanFirstNumbers.any( { it == number.substring(0, 2) } )|| (number.startsWith("0") && germanFirstNumbers.any({ it == number.substring(1, 2) }))){
                            // Once a number looks German, no other country is tried, even when the
                            // German check fails.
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
