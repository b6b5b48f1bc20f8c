/*
 * SEPA country codes with int values; together with the BACS codes the values run 0 to 22 without
 * repeats.
 */
package net.fenvevio.droid2.models

enum class CountryCodesSEPA (val value: Int)
{
    BE(0),
    NL(1),
    DE(2),
    FR(6),
    IT(7),
    LU(8),
    GR(9),
    PT(10),
    ES(11),
    FI(12),
    AT(13),
    CY(14),
    EE(15),
    LV(16),
    LT(17),
    MT(18),
    SI(19),
    SK(20),
    IE(21),
    AD(22);

}
