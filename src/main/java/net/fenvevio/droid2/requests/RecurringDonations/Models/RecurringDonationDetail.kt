/*
 * An immutable recurring-donation record with non-null fields, whose start date is kept as
 * unparsed text.
 */
package net.fenvevio.droid2.requests.RecurringDonations.Models

data class RecurringDonationDetail(
        val id: String,
        val cronExpression: String,
        val startDate: String,
        val amountPerTurn: Double,
        val currentState: RecurringDonationState,
        val namespace: String,
        val endsAfterTurns: Int)
