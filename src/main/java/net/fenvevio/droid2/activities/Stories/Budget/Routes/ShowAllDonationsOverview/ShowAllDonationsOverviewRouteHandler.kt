/*
 * Shows the all-donations overlay after an internet check and inside the login wrapper. It adds a
 * BudgetAllDonationsOverlay fragment to the budget navigation host container of the requesting
 * fragment's activity.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Routes.ShowAllDonationsOverview

import android.content.Context

import kotlin.reflect.KClass

import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.Stories.Budget.Scenes.BudgetAllDonationsOverlay
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.NavigationManager

@Suppress("EXPERIMENTAL_API_USAGE")
class ShowAllDonationsOverviewRouteHandler(override val requestType: KClass<ShowAllDonationsOverviewRoute> =
                                                   ShowAllDonationsOverviewRoute::class) : IRequestHandler<ShowAllDonationsOverviewRoute, Boolean> {
    override fun handle(request: ShowAllDonationsOverviewRoute, context: Context, callBack: (Boolean?, Exception?) -> Unit) {
        if(!DeviceService.getInstance().isInternetAvailable()){
            (context as BaseActivity).showNoInternetDialog()
            return
        }

        NavigationManager.getInstance(context).executeWithLogin {
            val featuredInfo = BudgetAllDonationsOverlay(request.fragment, request.activeDate)
            // The ?. chain does nothing when the fragment has no activity. commitAllowingStateLoss
            // lets the commit go through after state is saved, and the back stack entry lets Back
            // remove the overlay. The callback is never invoked.
            request.fragment.activity?.supportFragmentManager?.beginTransaction()?.add(R.id.nav_host_fragment_budget, featuredInfo)?.addToBackStack("")?.commitAllowingStateLoss()
        }
    }
}
