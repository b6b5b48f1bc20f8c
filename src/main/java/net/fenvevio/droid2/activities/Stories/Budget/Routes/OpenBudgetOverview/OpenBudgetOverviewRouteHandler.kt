/*
 * Starts the budget's initial activity through NavigationManager.startWithLogin when the device
 * has internet access. Otherwise it shows the no-internet dialog on the calling BaseActivity.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Routes.OpenBudgetOverview

import android.content.Context

import kotlin.reflect.KClass

import net.fenvevio.droid2.activities.Stories.Budget.BudgetInitialActivity
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.NavigationManager

class OpenBudgetOverviewRouteHandler(override val requestType: KClass<OpenBudgetOverviewRoute> = OpenBudgetOverviewRoute::class) : IRequestHandler<OpenBudgetOverviewRoute, Boolean> {
    override fun handle(request: OpenBudgetOverviewRoute, context: Context, callBack: (Boolean?, Exception?) -> Unit) {
        if (!DeviceService.getInstance().isInternetAvailable()) {
            (context as BaseActivity).showNoInternetDialog()
        } else {
            // Only the activity class is passed, since the request carries no data to forward.
            NavigationManager.getInstance(context).startWithLogin(BudgetInitialActivity::class.java)
        }
    }
}
