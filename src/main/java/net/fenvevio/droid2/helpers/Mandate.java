/*
 * Root of the mandate JSON, written as an object with a single signatory key.
 */
package net.fenvevio.droid2.helpers;

class Mandate {
    Signatory signatory;
}
