/*
 * Address block that GsonHelper copies from the user record into the signatory.
 */
package net.fenvevio.droid2.helpers;

class BillingAddress {
    String street1;
    String postalCode;
    String city;
    String country;
}
