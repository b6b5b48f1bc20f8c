/*
 * Moves the recurring donation setup screen to the recipient selection destination through a
 * generated navigation action, then records an analytics event.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.OpenDestinationForRecurringGivingRoute

import android.content.Context
import androidx.navigation.fragment.findNavController
import kotlin.reflect.KClass
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Scenes.Setup.SetupFragmentDirections
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.services.DeviceService

class OpenSelectDestinationForRecurringGivingRouteHandler(override val requestType: KClass<OpenSelectDestinationForRecurringGivingRoute> = OpenSelectDestinationForRecurringGivingRoute::class) : IRequestHandler<OpenSelectDestinationForRecurringGivingRoute, Void?> {

    override fun handle(request: OpenSelectDestinationForRecurringGivingRoute, context: Context, callBack: (Void?, Exception?) -> Unit) {
        // The action comes from SetupFragmentDirections, so the request's fragment must be at the
        // setup destination of its graph when this runs; the navigation controller throws for an
        // action the current destination does not know.
        request.fragment.findNavController().navigate(SetupFragmentDirections.actionOpenDestinations())

        // Tracking comes after navigate, so an exception from navigation skips the event.
        DeviceService.getInstance().mixpanel.track("RECURRING_DONATIONS_CREATION_SELECT_RECIPIENT")
    }

}
