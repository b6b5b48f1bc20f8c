/*
 * Query that names one recurring donation by ID and expects a response model carrying its detail.
 */
package net.fenvevio.droid2.requests.RecurringDonations.Queries.GetRecurringDonationDetail

import net.fenvevio.droid2.mediator.IRequest
import net.fenvevio.droid2.models.ResponseModel

class GetRecurringDonationDetailQuery(val recurringDonationId: String) : IRequest<ResponseModel<GetRecurringDonationDetailQueryHandler.RecurringDonationDetailResponse>>
