/*
 * Lists five card company values, Undefined among them, for matching validation rules.
 */
package net.fenvevio.codeshare.creditcard

enum class CreditCardCompany {
    Undefined,
    Visa,
    Mastercard,
    AmericanExpress,
    Discover
}
