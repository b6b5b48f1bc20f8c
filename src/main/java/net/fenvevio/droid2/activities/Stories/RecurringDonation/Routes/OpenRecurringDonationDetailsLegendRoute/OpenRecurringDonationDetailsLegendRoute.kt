/*
 * Mediator request with a single fragment field and a non-null Void result type.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.OpenRecurringDonationDetailsLegendRoute

import androidx.fragment.app.Fragment
import net.fenvevio.droid2.mediator.IRequest

class OpenRecurringDonationDetailsLegendRoute(val fragment: Fragment) : IRequest<Void>
