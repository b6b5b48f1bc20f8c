/*
 * Opens the yearly overview from the budget overview screen, but only when the device reports
 * internet access. The navigation then runs inside NavigationManager's login wrapper. Both dates
 * travel as Gson JSON strings in the navigation action.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Routes.OpenYearlyOverview

import android.content.Context

import androidx.navigation.fragment.findNavController

import com.google.gson.Gson

import kotlin.reflect.KClass

import net.fenvevio.droid2.activities.Stories.Budget.Scenes.BudgetOverview.BudgetOverview
import net.fenvevio.droid2.activities.Stories.Budget.Scenes.BudgetOverview.BudgetOverviewDirections
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.NavigationManager

@Suppress("EXPERIMENTAL_API_USAGE")
class OpenYearlyOverviewRouteHandler(override val requestType: KClass<OpenYearlyOverviewRoute> =
                                               OpenYearlyOverviewRoute::class) : IRequestHandler<OpenYearlyOverviewRoute, Boolean> {
    override fun handle(request: OpenYearlyOverviewRoute, context: Context, callBack: (Boolean?, Exception?) -> Unit) {
        // Without internet a dialog is shown and the callback is never invoked. Context must be a
        // BaseActivity or the cast throws.
        if(!DeviceService.getInstance().isInternetAvailable()){
            (context as BaseActivity).showNoInternetDialog()
            return
        }

        // Navigation and the callback both run inside this block, so they happen only when
        // executeWithLogin invokes it.
        NavigationManager.getInstance(context).executeWithLogin {
            val action = BudgetOverviewDirections.OpenYearlyOverview(Gson().toJson(request.fromDate), Gson().toJson(request.tillDate))
            (request.fragment as BudgetOverview).findNavController().navigate(action)
            callBack.invoke(true, null)
        }
    }
}
