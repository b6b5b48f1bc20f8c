/*
 * A request carrying a list of integer donation ids, answered with a ResponseModel that holds a
 * list of RecurringDonationTurnDetail.
 */
package net.fenvevio.droid2.requests.RecurringDonations.Queries.GetRecurringDonationTurns

import net.fenvevio.droid2.mediator.IRequest
import net.fenvevio.droid2.models.ResponseModel
import net.fenvevio.droid2.requests.RecurringDonations.Models.RecurringDonationTurnDetail

class GetRecurringDonationsTurnsDetailsQuery(internal var donationIds: List<Int>) : IRequest<ResponseModel<List<RecurringDonationTurnDetail>>>
