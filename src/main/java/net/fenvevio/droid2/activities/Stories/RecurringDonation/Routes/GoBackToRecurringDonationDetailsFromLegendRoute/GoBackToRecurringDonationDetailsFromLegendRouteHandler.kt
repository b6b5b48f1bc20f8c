/*
 * Handles the request to leave the legend screen by popping the current destination off the
 * request fragment's navigation back stack, which returns the user to the screen underneath.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.GoBackToRecurringDonationDetailsFromLegendRoute

import android.content.Context
import androidx.navigation.fragment.findNavController
import kotlin.reflect.KClass
import net.fenvevio.droid2.mediator.IRequestHandler

class GoBackToRecurringDonationDetailsFromLegendRouteHandler(override val requestType: KClass<GoBackToRecurringDonationDetailsFromLegendRoute> = GoBackToRecurringDonationDetailsFromLegendRoute::class) : IRequestHandler<GoBackToRecurringDonationDetailsFromLegendRoute, Void?> {

    override fun handle(request: GoBackToRecurringDonationDetailsFromLegendRoute, context: Context, callBack: (Void?, Exception?) -> Unit) {
        // The boolean returned by popBackStack is not checked, so when nothing is left to pop the
        // call simply does nothing.
        request.fragment.findNavController().popBackStack()
    }

}
