/*
 * Parameterless request for the signed-in user's recurring donations; the handler takes the user
 * from Settings.
 */
package net.fenvevio.droid2.requests.RecurringDonations.Queries.GetRecurringDonations

import net.fenvevio.droid2.mediator.IRequest
import net.fenvevio.droid2.requests.RecurringDonations.Models.RecurringDonation

class GetRecurringDonationsQuery: IRequest<List<RecurringDonation>> {
}
