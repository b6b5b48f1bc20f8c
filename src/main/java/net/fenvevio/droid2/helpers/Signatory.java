/*
 * Person, address and optional account details that Gson serializes by field name inside a
 * mandate.
 */
package net.fenvevio.droid2.helpers;

class Signatory {
    String givenName;
    String familyName;
    String telephone;
    String email;
    BillingAddress billingAddress;
    BankAccount bankAccount;
    BacsAccount bacsAccount;
}
