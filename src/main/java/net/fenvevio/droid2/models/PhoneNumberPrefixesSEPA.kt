/*
 * International dialing prefixes for the SEPA countries; entries carry the same names as
 * CountryCodesSEPA, and prefixes vary in length, from three digits such as +30 to four such as
 * +421.
 */
package net.fenvevio.droid2.models

enum class PhoneNumberPrefixesSEPA (val prefix: String)
{
    BE("+32"),
    NL("+31"),
    DE("+49"),
    FR("+33"),
    IT("+39"),
    LU("+352"),
    GR("+30"),
    PT("+351"),
    ES("+34"),
    FI("+358"),
    AT("+43"),
    CY("+357"),
    EE("+372"),
    LV("+371"),
    LT("+370"),
    MT("+356"),
    SI("+386"),
    SK("+421"),
    IE("+353"),
    AD("+376");

}
