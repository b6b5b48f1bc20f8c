/*
 * IBAN and BIC holder; GsonHelper fills only iban and leaves bic null.
 */
package net.fenvevio.droid2.helpers;

class BankAccount {
    String iban;
    String bic;
}
