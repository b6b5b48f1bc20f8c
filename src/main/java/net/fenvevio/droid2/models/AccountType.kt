/*
 * Kinds of payment account; MetaInformation falls back to Undefined when none is given.
 */
package net.fenvevio.droid2.models

enum class AccountType {
    Undefined,
    SEPA,
    BACS,
    CreditCard;

}
