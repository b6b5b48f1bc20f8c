package net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.OpenRecurringDonations

import net.fenvevio.droid2.mediator.IRequest

/**
 * A request with no data that asks to open the recurring donations overview.
 */
class OpenRecurringDonationsOverviewRoute: IRequest<Boolean>
