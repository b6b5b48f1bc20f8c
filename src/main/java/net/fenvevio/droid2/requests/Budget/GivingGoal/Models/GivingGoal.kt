/*
 * Giving goal amount and periodicity as integers, deserialized from the API.
 */
package net.fenvevio.droid2.requests.Budget.GivingGoal.Models

class GivingGoal(
    val amount: Int,
    val periodicity: Int
) {
}
