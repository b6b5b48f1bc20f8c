/*
 * Moves the discover-or-amount flow from the destination-selection scene to the amount-selection
 * scene, passing on the chosen destination, then records a one-time-donation click event.
 */
package net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Routes.OpenAmountOrDiscoverSelectAmountRoute

import android.content.Context
import androidx.navigation.fragment.findNavController
import kotlin.reflect.KClass
import net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Scenes.DiscoverOrAmountSelectDestination.DiscoverOrAmountSelectDestinationFragmentDirections
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.services.DeviceService

/**
 * Defaults requestType to the route class, so constructing it without arguments binds it to that
 * route.
 */
class OpenAmountOrDiscoverSelectAmountRouteHandler(override val requestType: KClass<OpenAmountOrDiscoverSelectAmountRoute> = OpenAmountOrDiscoverSelectAmountRoute::class) : IRequestHandler<OpenAmountOrDiscoverSelectAmountRoute, Void> {
    override fun handle(request: OpenAmountOrDiscoverSelectAmountRoute, context: Context, callBack: (Void?, Exception?) -> Unit) {
        // Destination and namespace become the action's navigation arguments in that order; the
        // action exists only from the select-destination scene, so navigating from any other scene
        // throws.
        request.fragment.findNavController().navigate(DiscoverOrAmountSelectDestinationFragmentDirections.actionDiscoverOrAmountSelectDestinationFragmentToDiscoverOrAmountSelectAmountFragment(request.destination, request.destinationNamespace))
        // Tracking runs after navigate, so an exception from navigation leaves the event
        // unrecorded.
        DeviceService.getInstance().mixpanel.track("DISCOVER_OR_AMOUNT_ONE_TIME_DONATION_CLICKED")
    }
}
