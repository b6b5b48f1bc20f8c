/*
 * A mediator request that holds the fragment to navigate from, plus the destination, collect group
 * type and destination namespace, which its handler forwards unchanged to the recurring donation
 * screen.
 */
package net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Routes.OpenSetupRecurringDonationFromDiscoverOrAmountRoute

import androidx.fragment.app.Fragment

import net.fenvevio.droid2.mediator.IRequest

class OpenSetupRecurringDonationFromDiscoverOrAmountRoute(
    var fragment: Fragment,
    var destination: String,
    var collectGroupType: Int,
    var destinationNamespace: String
) :
    IRequest<Void?>
