/*
 * Lists the repeat intervals an external donation can have.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Scenes.BudgetAddExternalDonation

enum class ExternalDonationFrequency {
    Once,Monthly,Quarterly,HalfYearly,Yearly
}
