/*
 * Mediator request carrying only a fragment, with Void as its result type.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.CreateRecurringDonationRoute

import androidx.fragment.app.Fragment
import net.fenvevio.droid2.mediator.IRequest

class CreateRecurringDonationRoute(val fragment: Fragment) : IRequest<Void>
