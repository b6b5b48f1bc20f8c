/*
 * Moves the discover-or-amount flow from the home scene to the destination-selection scene with
 * the chosen filter category, then records an analytics event for that step.
 */
package net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Routes.OpenAmountOrDiscoverSelectDestinationRoute

import android.content.Context
import androidx.navigation.fragment.findNavController
import kotlin.reflect.KClass
import net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Scenes.DiscoverOrAmountHome.DiscoverOrAmountHomeFragmentDirections
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.services.DeviceService

/**
 * Defaults requestType to the route class this handler accepts.
 */
class OpenAmountOrDiscoverSelectDestinationRouteHandler(override val requestType: KClass<OpenAmountOrDiscoverSelectDestinationRoute> = OpenAmountOrDiscoverSelectDestinationRoute::class) : IRequestHandler<OpenAmountOrDiscoverSelectDestinationRoute, Void> {
    override fun handle(request: OpenAmountOrDiscoverSelectDestinationRoute, context: Context, callBack: (Void?, Exception?) -> Unit) {
        // Only the category's integer code crosses as the argument, e.g. Search becomes 6; the
        // receiving side can turn it back with CollectGroupFilterCategory.fromInt.
        request.fragment.findNavController()
            .navigate(DiscoverOrAmountHomeFragmentDirections.
        actionDiscoverOrAmountHomeToDiscoverOrAmountSelectDestinationFragment(request.selectedFilterCategory.value))
        // Recorded only after navigate returns without throwing.
        DeviceService.getInstance().mixpanel.track("DISCOVER_OR_AMOUNT_GOING_TO_SELECT_DESTINATION")
    }
}
