/*
 * Mediator request that carries only a fragment and declares nullable Void as its result.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.GoBackToRecurringDonationDetailsFromLegendRoute

import androidx.fragment.app.Fragment
import net.fenvevio.droid2.mediator.IRequest

class GoBackToRecurringDonationDetailsFromLegendRoute(val fragment: Fragment) : IRequest<Void?>
