/*
 * Mediator request holding just a single fragment reference, typed to return Void.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.GoBackToAmountFromOverview

import androidx.fragment.app.Fragment
import net.fenvevio.droid2.mediator.IRequest

class GoBackToAmountFromOverviewRoute(val fragment: Fragment) : IRequest<Void>
