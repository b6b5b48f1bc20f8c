/*
 * Dialing prefixes for the BACS countries; all three share +44, so the prefix alone cannot tell
 * them apart.
 */
package net.fenvevio.droid2.models

enum class PhoneNumberPrefixesBACS (val prefix: String)
{
    GB("+44"),
    GG("+44"),
    JE("+44");

}
