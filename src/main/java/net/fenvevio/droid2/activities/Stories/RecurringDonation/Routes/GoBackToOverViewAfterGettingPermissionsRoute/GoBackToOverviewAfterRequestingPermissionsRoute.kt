/*
 * Mediator request with one field, the fragment, and Void as its result type.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.GoBackToOverViewAfterGettingPermissionsRoute

import androidx.fragment.app.Fragment
import net.fenvevio.droid2.mediator.IRequest

class GoBackToOverviewAfterRequestingPermissionsRoute(val fragment: Fragment) : IRequest<Void>
