/*
 * Handles a GoBackToOverviewAfterCreatingRecurringDonationRoute request by popping the top
 * destination off the request fragment's navigation back stack, sending no analytics event.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.GoBackToOverviewAfterCreatingRecurringDonationRoute

import android.content.Context
import androidx.navigation.fragment.findNavController
import kotlin.reflect.KClass
import net.fenvevio.droid2.mediator.IRequestHandler

class GoBackToOverviewAfterCreatingRecurringDonationRouteHandler(
    override val requestType: KClass<GoBackToOverviewAfterCreatingRecurringDonationRoute> = GoBackToOverviewAfterCreatingRecurringDonationRoute::class
) : IRequestHandler<GoBackToOverviewAfterCreatingRecurringDonationRoute, Void> {

    override fun handle(
        request: GoBackToOverviewAfterCreatingRecurringDonationRoute,
        context: Context,
        callBack: (response: Void?, error: Exception?) -> Unit,
    ) {
        // findNavController throws IllegalStateException when the fragment is not hosted inside a
        // NavHostFragment, so the fragment must still be in one when this route is sent.
        request.fragment.findNavController().popBackStack()
    }
}
