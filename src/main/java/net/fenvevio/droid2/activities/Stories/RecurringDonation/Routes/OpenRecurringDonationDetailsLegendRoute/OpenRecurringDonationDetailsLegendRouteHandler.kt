/*
 * Opens the legend screen for a recurring donation's detail overview by navigating from the
 * request's fragment, passing a flag that is true only when the account type stored in settings is
 * BACS.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.OpenRecurringDonationDetailsLegendRoute

import android.content.Context

import androidx.navigation.fragment.findNavController

import kotlin.reflect.KClass

import net.fenvevio.droid2.activities.Stories.RecurringDonation.Scenes.DetailOverview.DetailOverviewFragmentDirections
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.models.AccountType

class OpenRecurringDonationDetailsLegendRouteHandler(
    override val requestType: KClass<OpenRecurringDonationDetailsLegendRoute> = OpenRecurringDonationDetailsLegendRoute::class
):
    IRequestHandler<OpenRecurringDonationDetailsLegendRoute, Void> {

    override fun handle(request: OpenRecurringDonationDetailsLegendRoute, context: Context, callBack: (Void?, Exception?) -> Unit) {

        // Any other account type stored in settings gives false.
        val isBacs = Settings.getAccountType(context) == AccountType.BACS

        val action = DetailOverviewFragmentDirections.actionRecurringDonationDetailOverViewFragmentToRecurringDonationDetailOverViewLegendFragment(isBacs)
        // findNavController needs the fragment to sit inside a navigation host, or it throws, so
        // the request must carry such a fragment.
        request.fragment.findNavController().navigate(action)
    }
}
