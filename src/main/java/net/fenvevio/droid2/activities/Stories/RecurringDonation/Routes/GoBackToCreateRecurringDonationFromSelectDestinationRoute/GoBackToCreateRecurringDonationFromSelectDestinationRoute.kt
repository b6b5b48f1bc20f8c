/*
 * Payload-only mediator request: a fragment and nothing else, with Void declared as its result.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.GoBackToCreateRecurringDonationFromSelectDestinationRoute

import androidx.fragment.app.Fragment
import net.fenvevio.droid2.mediator.IRequest

class GoBackToCreateRecurringDonationFromSelectDestinationRoute(val fragment: Fragment) : IRequest<Void>
