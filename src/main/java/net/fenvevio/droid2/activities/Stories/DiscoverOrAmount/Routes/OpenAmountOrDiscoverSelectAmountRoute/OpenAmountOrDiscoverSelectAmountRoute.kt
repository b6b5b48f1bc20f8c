/*
 * Carries the fragment to navigate from, plus the chosen destination and its namespace, to the
 * select-amount route's handler.
 */
package net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Routes.OpenAmountOrDiscoverSelectAmountRoute

import androidx.fragment.app.Fragment
import net.fenvevio.droid2.mediator.IRequest

class OpenAmountOrDiscoverSelectAmountRoute(var fragment: Fragment, var destination: String, var destinationNamespace: String) :
    IRequest<Void> {
}
