/*
 * A mediator request that carries the fragment to navigate from and a collect group name, and
 * expects no result.
 */
package net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Routes.OpenAmountOrDiscoverSuccessFromRecurringDonationRoute

import androidx.fragment.app.Fragment

import net.fenvevio.droid2.mediator.IRequest

class OpenAmountOrDiscoverSuccessFromDonationRoute(
    var fragment: Fragment,
    val collectGroupName: String
) :
    IRequest<Void?>
