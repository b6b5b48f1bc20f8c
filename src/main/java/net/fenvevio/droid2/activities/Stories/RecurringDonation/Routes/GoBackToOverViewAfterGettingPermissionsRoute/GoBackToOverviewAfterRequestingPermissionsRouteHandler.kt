/*
 * Handles a GoBackToOverviewAfterRequestingPermissionsRoute request by popping the host activity's
 * fragment back stack and then logging a Mixpanel event.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.GoBackToOverViewAfterGettingPermissionsRoute

import android.content.Context
import kotlin.reflect.KClass
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.services.DeviceService

class GoBackToOverviewAfterRequestingPermissionsRouteHandler(
    override val requestType: KClass<GoBackToOverviewAfterRequestingPermissionsRoute> = GoBackToOverviewAfterRequestingPermissionsRoute::class
) : IRequestHandler<GoBackToOverviewAfterRequestingPermissionsRoute, Void> {

    override fun handle(
        request: GoBackToOverviewAfterRequestingPermissionsRoute,
        context: Context,
        callBack: (response: Void?, error: Exception?) -> Unit,
    ) {

        // This uses the activity's FragmentManager rather than a NavController, so it pops that
        // manager's own back stack; the pop is queued asynchronously and does nothing if the stack
        // is empty.
        request.fragment.requireActivity().supportFragmentManager.popBackStack()

        DeviceService.getInstance().mixpanel.track("RECURRING_DONATIONS_GOTO_LIST_AFTER_REQUESTING_PERMISSIONS")
    }
}
