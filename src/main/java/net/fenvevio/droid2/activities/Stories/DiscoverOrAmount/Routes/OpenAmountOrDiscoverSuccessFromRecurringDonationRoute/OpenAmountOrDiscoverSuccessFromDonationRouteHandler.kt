/*
 * Routes to the success scene after a one-time gift. It navigates from the request's fragment
 * along the select-amount scene's success action, passing donationType 0 and the request's collect
 * group name, then records a tracking event.
 */
package net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Routes.OpenAmountOrDiscoverSuccessFromRecurringDonationRoute

import android.content.Context
import androidx.navigation.fragment.findNavController
import kotlin.reflect.KClass
import net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Scenes.DiscoverOrAmountSelectAmount.DiscoverOrAmountSelectAmountFragmentDirections
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.services.DeviceService

/**
 * After a one-time gift from the select-amount scene: the success scene with donationType 0.
 */
class OpenAmountOrDiscoverSuccessFromDonationRouteHandler(
    override val requestType: KClass<OpenAmountOrDiscoverSuccessFromDonationRoute> = OpenAmountOrDiscoverSuccessFromDonationRoute::class
) : IRequestHandler<OpenAmountOrDiscoverSuccessFromDonationRoute, Void?> {
    override fun handle(request: OpenAmountOrDiscoverSuccessFromDonationRoute, context: Context, callBack: (Void?, Exception?) -> Unit) {
        // The fragment's current destination must hold this action, or Navigation throws and the
        // tracking call is skipped. callBack is left uncalled here.
        request.fragment.findNavController().navigate(
            DiscoverOrAmountSelectAmountFragmentDirections.actionDiscoverOrAmountSelectAmountFragmentToDiscoverOrAmountSuccessFragment(0, request.collectGroupName)
        )
        DeviceService.getInstance().mixpanel.track("DISCOVER_OR_AMOUNT_GOING_TO_SUCCESS")
    }
}
