/*
 * A request describing a recurring schedule, answered with a list of RecurringDonationTurnDetail.
 * The schedule is the amount per turn, an optional last confirmation date, the current and total
 * numbers of turns, and a cron expression.
 */
package net.fenvevio.droid2.requests.RecurringDonations.Queries.GetRecurringDonationTurnsDetailsFuture

import java.util.Date

import net.fenvevio.droid2.mediator.IRequest
import net.fenvevio.droid2.models.ResponseModel
import net.fenvevio.droid2.requests.RecurringDonations.Models.RecurringDonationTurnDetail

class GetRecurringDonationTurnsDetailsFutureQuery(
        internal var amountPerTurns: Double,
        internal var lastConfirmationDate: Date?,
        internal var currentNumberOfTurns: Int,
        internal var numberOfTurns: Int,
        internal var cronExpression: String
) : IRequest<ResponseModel<List<RecurringDonationTurnDetail>>>
