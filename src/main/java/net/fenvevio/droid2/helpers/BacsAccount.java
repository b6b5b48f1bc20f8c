/*
 * Package-private sort code and account number holder, nested into the mandate JSON by GsonHelper.
 */
package net.fenvevio.droid2.helpers;

class BacsAccount {
    String accountNumber;
    String sortCode;
}
