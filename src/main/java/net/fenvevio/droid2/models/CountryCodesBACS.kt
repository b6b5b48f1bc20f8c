/*
 * BACS country codes; values 3 to 5 fill the gap left in the SEPA numbering.
 */
package net.fenvevio.droid2.models

enum class CountryCodesBACS (val value: Int)
{
    GB(3),
    GG(4),
    JE(5);

}
