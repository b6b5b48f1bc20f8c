/*
 * Mediator request carrying a single fragment, declared to produce a Void result.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.GoBackToOverviewAfterCreatingRecurringDonationRoute

import androidx.fragment.app.Fragment
import net.fenvevio.droid2.mediator.IRequest

class GoBackToOverviewFromDetailRoute(val fragment: Fragment) : IRequest<Void>
