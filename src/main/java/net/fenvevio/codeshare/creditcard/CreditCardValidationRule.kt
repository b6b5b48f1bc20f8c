package net.fenvevio.codeshare.creditcard

/**
 * What a card number of one company looks like: its first digits, its lengths and the length of
 * its security code.
 */
class CreditCardValidationRule(
    val company: CreditCardCompany,
    val prefix: Regex,
    val numberLengths: IntRange,
    val securityCodeLength: Int
)
