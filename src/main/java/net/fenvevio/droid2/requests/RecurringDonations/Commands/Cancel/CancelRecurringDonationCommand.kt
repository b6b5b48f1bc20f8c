/*
 * Asks to cancel the recurring donation with this subscription id.
 */
package net.fenvevio.droid2.requests.RecurringDonations.Commands.Cancel

import net.fenvevio.droid2.mediator.IRequest

class CancelRecurringDonationCommand(var subscriptionId: String): IRequest<Boolean>
