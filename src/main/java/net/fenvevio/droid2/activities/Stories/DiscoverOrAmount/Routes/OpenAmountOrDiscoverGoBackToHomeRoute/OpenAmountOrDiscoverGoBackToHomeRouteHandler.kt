/*
 * Handles the mediator request that takes the user from the success scene back to the home scene
 * of the discover-or-amount flow, by moving the navigation controller only.
 */
package net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Routes.OpenAmountOrDiscoverGoBackToHomeRoute

import android.content.Context
import androidx.navigation.fragment.findNavController
import kotlin.reflect.KClass
import net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Scenes.DiscoverOrAmountSuccess.DiscoverOrAmountSuccessFragmentDirections
import net.fenvevio.droid2.mediator.IRequestHandler

/**
 * The requestType default ties this handler to the route class it accepts.
 */
class OpenAmountOrDiscoverGoBackToHomeRouteHandler(override val requestType: KClass<OpenAmountOrDiscoverGoBackToHomeRoute> = OpenAmountOrDiscoverGoBackToHomeRoute::class) : IRequestHandler<OpenAmountOrDiscoverGoBackToHomeRoute, Void> {
    override fun handle(request: OpenAmountOrDiscoverGoBackToHomeRoute, context: Context, callBack: (Void?, Exception?) -> Unit) {
        // The controller is found from the request's fragment, so that fragment must still sit
        // inside a navigation host or the lookup throws.
        request.fragment.findNavController().navigate(DiscoverOrAmountSuccessFragmentDirections.actionDiscoverOrAmountSuccesFragmentToDiscoverOrAmountHome())
    }
}
