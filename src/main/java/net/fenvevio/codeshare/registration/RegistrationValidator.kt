package net.fenvevio.codeshare.registration

/**
 * Checks what a US donor enters at registration; the text watchers keep the fields current.
 */
class RegistrationValidator {
    var phoneNumber: String = ""
    var password: String = ""
    var firstName: String = ""
    var lastName: String = ""
    var postalCode: String = ""

    /** Ten digits, with an optional +1 or 1 in front; spaces, dashes, dots and brackets are ignored. */
    fun isValidPhoneNumber(): Boolean =
        Regex("^(\\+?1)?[2-9][0-9]{9}$").matches(phoneNumber.replace(Regex("[\\s().-]"), ""))

    /** At least 7 characters with a digit and an uppercase letter. */
    fun isValidPassword(): Boolean =
        password.length >= 7 && password.any { it.isDigit() } && password.any { it.isUpperCase() }

    fun isValidFirstName(): Boolean = isValidName(firstName)

    fun isValidLastName(): Boolean = isValidName(lastName)

    /** The name as it appears on a credit card: both parts valid and at most 26 characters together. */
    fun isValidFullName(): Boolean =
        isValidFirstName() && isValidLastName() && "${firstName.trim()} ${lastName.trim()}".length <= 26

    /** A US ZIP code: five digits, optionally followed by a dash and four digits. */
    fun isValidPostalCode(): Boolean = Regex("^[0-9]{5}(-[0-9]{4})?$").matches(postalCode.trim())

    private fun isValidName(name: String): Boolean =
        name.isNotBlank() && Regex("^[\\p{L}][\\p{L} '.-]*$").matches(name.trim())
}
