/*
 * Handles the recurring-donation success route by navigating from the fragment in the request to
 * the success screen, then recording an analytics event. The mediator pairs requests with this
 * handler by the class held in requestType.
 */
package net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Routes.OpenAmountOrDiscoverSuccessFromRecurringDonationRoute

import android.content.Context

import androidx.navigation.fragment.findNavController

import kotlin.reflect.KClass

import net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Scenes.DiscoverOrAmountSetupRecurringDonation.DiscoverOrAmountSetupRecurringDonationFragmentDirections
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.services.DeviceService

class OpenAmountOrDiscoverSuccessFromRecurringDonationRouteHandler(
    override val requestType: KClass<OpenAmountOrDiscoverSuccessFromRecurringDonationRoute> = OpenAmountOrDiscoverSuccessFromRecurringDonationRoute::class
) :
    IRequestHandler<OpenAmountOrDiscoverSuccessFromRecurringDonationRoute, Void?> {
    override fun handle(
        request: OpenAmountOrDiscoverSuccessFromRecurringDonationRoute,
        context: Context,
        callBack: (Void?, Exception?) -> Unit
    ) {
        // The generated action only exists on the recurring-donation setup destination, so the
        // request's fragment must currently be there or the navigation component throws. The first
        // argument is always the fixed value 1.
        request.fragment.findNavController().navigate(
            DiscoverOrAmountSetupRecurringDonationFragmentDirections.actionDiscoverOrAmountSetupRecurringDonationFragmentToDiscoverOrAmountSuccessFragment(
                1,
                request.collectGroupName
            )
        )

        // This runs only after navigate returns, so if navigation throws, the event is not
        // recorded.
        DeviceService.getInstance().mixpanel.track("DISCOVER_OR_AMOUNT_GOING_TO_SUCCESS")
    }
}
