/*
 * Mutable, inheritable model of a recurring donation's schedule, amount, state, namespace, length
 * and country.
 */
package net.fenvevio.droid2.requests.RecurringDonations.Models

import java.util.Date

open class RecurringDonation(
        var id: String?,
        userId: String,
        cronExpression: String,
        startDate: Date,
        amountPerTurn: Double,
        var currentState: RecurringDonationState?,
        namespace: String,
        endsAfterTurns: Int,
        country: String) {
    /**
     * The constructor values are copied into nullable properties, so any field can later be set to
     * null even though construction requires non-null values.
     */
    var userId: String? = userId
    var cronExpression: String? = cronExpression
    var startDate: Date? = startDate
    var amountPerTurn: Double? = amountPerTurn
    var namespace: String? = namespace
    var endsAfterTurns: Int? = endsAfterTurns
    var country: String? = country
}
