/*
 * Mediator request with a fragment as its only field and a nullable Void result.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.OpenDestinationForRecurringGivingRoute

import androidx.fragment.app.Fragment
import net.fenvevio.droid2.mediator.IRequest

class OpenSelectDestinationForRecurringGivingRoute(val fragment: Fragment) : IRequest<Void?>
