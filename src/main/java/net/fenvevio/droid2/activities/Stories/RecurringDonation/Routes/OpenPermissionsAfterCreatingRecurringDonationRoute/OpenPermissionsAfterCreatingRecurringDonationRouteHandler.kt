/*
 * After a recurring donation is created, moves the overview screen to the notification permission
 * request destination through a generated navigation action, then records an analytics event.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.OpenPermissionsAfterCreatingRecurringDonationRoute

import android.content.Context
import androidx.navigation.fragment.findNavController
import kotlin.reflect.KClass
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Scenes.Overview.OverviewFragmentDirections
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.services.DeviceService

class OpenPermissionsAfterCreatingRecurringDonationRouteHandler(override val requestType: KClass<OpenPermissionsAfterCreatingRecurringDonationRoute> = OpenPermissionsAfterCreatingRecurringDonationRoute::class) : IRequestHandler<OpenPermissionsAfterCreatingRecurringDonationRoute, Void?> {

    override fun handle(request: OpenPermissionsAfterCreatingRecurringDonationRoute, context: Context, callBack: (Void?, Exception?) -> Unit) {
        // The action belongs to OverviewFragmentDirections, so the request's fragment must
        // currently sit at the overview destination; from any other destination the navigation
        // controller rejects the action by throwing.
        request.fragment.findNavController().navigate(OverviewFragmentDirections.openRequestNotifcationPermission())

        // Sent only once navigate has returned without throwing.
        DeviceService.getInstance().mixpanel.track("RECURRING_DONATIONS_CREATION_REQUEST_PERMISSIONS")
    }

}
