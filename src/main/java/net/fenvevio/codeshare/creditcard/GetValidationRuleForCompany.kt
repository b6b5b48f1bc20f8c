/*
 * Picks, from a collection of validation rules, the one belonging to a given card company.
 */
package net.fenvevio.codeshare.creditcard

fun Collection<CreditCardValidationRule>.getValidationRuleForCompany(creditCardCompany: CreditCardCompany):
        CreditCardValidationRule {
    // Each branch returns the first rule for that company, ignoring later duplicates; first throws
    // NoSuchElementException when none matches, including on an empty collection.
    return when (creditCardCompany) {
        CreditCardCompany.Visa -> first { it.company == CreditCardCompany.Visa }
        CreditCardCompany.Mastercard -> first { it.company == CreditCardCompany.Mastercard }
        CreditCardCompany.AmericanExpress -> first { it.company == CreditCardCompany.AmericanExpress }
        CreditCardCompany.Discover -> first { it.company == CreditCardCompany.Discover }
        CreditCardCompany.Undefined -> first { it.company == CreditCardCompany.Undefined }
    }
}
