/*
 * Handles the route into recurring-donation setup by navigating from the fragment in the request
 * to the recurring donation screen with the request's three values, then tracking the click. The
 * mediator finds this handler through requestType.
 */
package net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Routes.OpenSetupRecurringDonationFromDiscoverOrAmountRoute

import android.content.Context

import androidx.navigation.fragment.findNavController

import kotlin.reflect.KClass

import net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Scenes.DiscoverOrAmountSelectDestination.DiscoverOrAmountSelectDestinationFragmentDirections
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.services.DeviceService

class OpenSetupRecurringDonationFromDiscoverOrAmountRouteHandler(
    override val requestType: KClass<OpenSetupRecurringDonationFromDiscoverOrAmountRoute> = OpenSetupRecurringDonationFromDiscoverOrAmountRoute::class
) :
    IRequestHandler<OpenSetupRecurringDonationFromDiscoverOrAmountRoute, Void?> {
    override fun handle(
        request: OpenSetupRecurringDonationFromDiscoverOrAmountRoute,
        context: Context,
        callBack: (Void?, Exception?) -> Unit
    ) {
        // The action is defined on the select-destination screen, so the fragment must be on that
        // destination when this runs. Arguments are passed in the order destination, collect group
        // type, namespace.
        request.fragment.findNavController().navigate(
            DiscoverOrAmountSelectDestinationFragmentDirections.actionDiscoverOrAmountSelectDestinationFragmentToDiscoverOrAmountRecurringDonationFragment(
                request.destination,
                request.collectGroupType,
                request.destinationNamespace
            )
        )
        // The event is sent after navigation, so a throwing navigate skips it.
        DeviceService.getInstance().mixpanel.track("DISCOVER_OR_AMOUNT_RECURRING_DONATIONS_CREATE_CLICKED")
    }
}
