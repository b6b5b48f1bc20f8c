/*
 * Carries the fragment to navigate from and the filter category that is handed on to the
 * destination-selection scene.
 */
package net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Routes.OpenAmountOrDiscoverSelectDestinationRoute

import androidx.fragment.app.Fragment
import net.fenvevio.droid2.mediator.IRequest

class OpenAmountOrDiscoverSelectDestinationRoute(var fragment: Fragment, var selectedFilterCategory: CollectGroupFilterCategory) :
    IRequest<Void> {
}
