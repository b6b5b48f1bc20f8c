package net.fenvevio.codeshare.creditcard

/**
 * Holds the card rule of every company; Undefined is the rule for a number no company claims.
 */
class CreditCardValidator {
    val validationRules: Collection<CreditCardValidationRule> = listOf(
        CreditCardValidationRule(CreditCardCompany.Visa, Regex("^4"), 13..19, 3),
        CreditCardValidationRule(CreditCardCompany.Mastercard, Regex("^(5[1-5]|2[2-7])"), 16..16, 3),
        CreditCardValidationRule(CreditCardCompany.AmericanExpress, Regex("^3[47]"), 15..15, 4),
        CreditCardValidationRule(CreditCardCompany.Discover, Regex("^(6011|65|64[4-9])"), 16..19, 3),
        CreditCardValidationRule(CreditCardCompany.Undefined, Regex(""), 12..19, 3)
    )
}
