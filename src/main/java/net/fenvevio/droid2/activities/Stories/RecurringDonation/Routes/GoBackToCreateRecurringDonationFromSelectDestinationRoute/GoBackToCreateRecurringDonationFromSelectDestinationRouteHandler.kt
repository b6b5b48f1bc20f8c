/*
 * Handles a GoBackToCreateRecurringDonationFromSelectDestinationRoute request by popping one
 * destination off the navigation back stack of the request's fragment.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.GoBackToCreateRecurringDonationFromSelectDestinationRoute

import android.content.Context
import androidx.navigation.fragment.findNavController
import kotlin.reflect.KClass
import net.fenvevio.droid2.mediator.IRequestHandler

class GoBackToCreateRecurringDonationFromSelectDestinationRouteHandler(
    override val requestType: KClass<GoBackToCreateRecurringDonationFromSelectDestinationRoute> = GoBackToCreateRecurringDonationFromSelectDestinationRoute::class
) : IRequestHandler<GoBackToCreateRecurringDonationFromSelectDestinationRoute, Void> {

    override fun handle(
        request: GoBackToCreateRecurringDonationFromSelectDestinationRoute,
        context: Context,
        callBack: (response: Void?, error: Exception?) -> Unit,
    ) {
        // The boolean result of popBackStack is ignored, so when there is nothing to pop the call
        // just returns false and the screen stays as it is.
        request.fragment.findNavController().popBackStack()
    }
}
