/*
 * A request for the turns of one recurring donation, identified by a string id, answered with the
 * handler's RecurringDonationTurnsResponse.
 */
package net.fenvevio.droid2.requests.RecurringDonations.Queries.GetRecurringDonationTurns

import net.fenvevio.droid2.mediator.IRequest
import net.fenvevio.droid2.models.ResponseModel

class GetRecurringDonationsTurnsQuery(internal var recurringDonationId: String) : IRequest<ResponseModel<GetRecurringDonationTurnsQueryHandler.RecurringDonationTurnsResponse>>
