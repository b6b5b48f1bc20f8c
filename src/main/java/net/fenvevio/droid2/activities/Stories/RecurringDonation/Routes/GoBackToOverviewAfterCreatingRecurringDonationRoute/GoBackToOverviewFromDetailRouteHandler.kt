/*
 * Handles a GoBackToOverviewFromDetailRoute request; it shares this package with the
 * after-creation handler and does the same single pop on the fragment's NavController.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.GoBackToOverviewAfterCreatingRecurringDonationRoute

import android.content.Context
import androidx.navigation.fragment.findNavController
import kotlin.reflect.KClass
import net.fenvevio.droid2.mediator.IRequestHandler

class GoBackToOverviewFromDetailRouteHandler(
    override val requestType: KClass<GoBackToOverviewFromDetailRoute> = GoBackToOverviewFromDetailRoute::class
) : IRequestHandler<GoBackToOverviewFromDetailRoute, Void> {

    override fun handle(
        request: GoBackToOverviewFromDetailRoute,
        context: Context,
        callBack: (response: Void?, error: Exception?) -> Unit,
    ) {
        // Only the top destination is popped, with no destination id given, so the screen shown
        // afterwards is whatever sat directly beneath it.
        request.fragment.findNavController()
            .popBackStack()
    }
}
