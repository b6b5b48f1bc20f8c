/*
 * Handles a CreateRecurringDonationRoute request by moving the request's fragment along the
 * createRecurringSubscription action from the Overview scene's generated directions, then
 * recording a Mixpanel event.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.CreateRecurringDonationRoute

import android.content.Context
import androidx.navigation.fragment.findNavController
import kotlin.reflect.KClass
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Scenes.Overview.OverviewFragmentDirections
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.services.DeviceService

class CreateRecurringDonationRouteHandler(
    override val requestType: KClass<CreateRecurringDonationRoute> = CreateRecurringDonationRoute::class
) : IRequestHandler<CreateRecurringDonationRoute, Void> {

    override fun handle(
        request: CreateRecurringDonationRoute,
        context: Context,
        callBack: (response: Void?, error: Exception?) -> Unit,
    ) {

        // Navigation runs first, so if findNavController throws because the fragment has no
        // NavHost, the analytics event below is never sent.
        request.fragment.findNavController()
            .navigate(OverviewFragmentDirections.createRecurringSubscription())

        DeviceService.getInstance().mixpanel.track("RECURRING_DONATIONS_CREATE_CLICKED")
    }
}
