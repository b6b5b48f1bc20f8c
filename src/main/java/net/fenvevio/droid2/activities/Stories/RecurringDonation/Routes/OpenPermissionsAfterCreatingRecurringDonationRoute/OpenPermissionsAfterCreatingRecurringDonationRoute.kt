/*
 * Mediator request holding only a fragment; the declared result type is nullable Void here.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.OpenPermissionsAfterCreatingRecurringDonationRoute

import androidx.fragment.app.Fragment
import net.fenvevio.droid2.mediator.IRequest

class OpenPermissionsAfterCreatingRecurringDonationRoute(val fragment: Fragment) : IRequest<Void?>
