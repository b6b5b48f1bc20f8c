/*
 * Handles a GoBackToAmountFromOverviewRoute request by finishing the whole host activity instead
 * of popping a navigation back stack.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.GoBackToAmountFromOverview

import android.content.Context
import kotlin.reflect.KClass
import net.fenvevio.droid2.mediator.IRequestHandler

class GoBackToAmountFromOverviewRouteHandler(
    override val requestType: KClass<GoBackToAmountFromOverviewRoute> = GoBackToAmountFromOverviewRoute::class
) : IRequestHandler<GoBackToAmountFromOverviewRoute, Void> {

    override fun handle(
        request: GoBackToAmountFromOverviewRoute,
        context: Context,
        callBack: (response: Void?, error: Exception?) -> Unit,
    ) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached to an
        // activity.
        request.fragment.requireActivity().finish()

    }
}
