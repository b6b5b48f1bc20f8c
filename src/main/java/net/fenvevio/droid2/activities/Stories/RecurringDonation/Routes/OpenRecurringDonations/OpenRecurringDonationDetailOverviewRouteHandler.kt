/*
 * Handles the detail overview route by checking connectivity first, then either showing the
 * activity's no-internet dialog or navigating from the request's fragment to the detail overview,
 * passing every field of the request except the fragment.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.OpenRecurringDonations

import android.content.Context

import androidx.navigation.fragment.findNavController

import kotlin.reflect.KClass

import net.fenvevio.droid2.activities.Stories.RecurringDonation.Scenes.Overview.OverviewFragmentDirections
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.services.DeviceService

class OpenRecurringDonationDetailOverviewRouteHandler(
    override val requestType: KClass<OpenRecurringDonationDetailOverviewRoute> = OpenRecurringDonationDetailOverviewRoute::class
):
    IRequestHandler<OpenRecurringDonationDetailOverviewRoute, Boolean> {

    override fun handle(request: OpenRecurringDonationDetailOverviewRoute, context: Context, callBack: (Boolean?, Exception?) -> Unit) {
        // On this offline path the context must be a BaseActivity, since the cast below throws for
        // any other context.
        if (!DeviceService.getInstance().isInternetAvailable()) {
            (context as BaseActivity).showNoInternetDialog()
        } else {
            request.fragment.findNavController().navigate(
                OverviewFragmentDirections.openRecurringDonationDetailOverview(
                    request.recurringDonationId,

                    request.numberOfTurns,
                    request.amountPerTurn.toFloat(),
                    request.cronExpression,
                    request.startDate,
                    request.collectGroupName)
            )
        }
    }
}
