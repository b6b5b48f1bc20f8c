/*
 * Opens the giving-goal setup screen from either the budget overview or the yearly overview, when
 * online and inside NavigationManager.executeWithLogin. The runtime type of the requesting
 * fragment decides which navigation action is used. For the budget overview, editingMode decides
 * the integer argument.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Routes.OpenSetupGivingGoal

import android.content.Context

import androidx.navigation.fragment.findNavController

import kotlin.reflect.KClass

import net.fenvevio.droid2.activities.Stories.Budget.Scenes.BudgetOverview.BudgetOverview
import net.fenvevio.droid2.activities.Stories.Budget.Scenes.BudgetOverview.BudgetOverviewDirections
import net.fenvevio.droid2.activities.Stories.Budget.Scenes.YearlyOverview.YearlyOverview
import net.fenvevio.droid2.activities.Stories.Budget.Scenes.YearlyOverview.YearlyOverviewDirections
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.NavigationManager

class OpenSetupGivingGoalRouteHandler(override val requestType: KClass<OpenSetupGivingGoalRoute> = OpenSetupGivingGoalRoute::class):IRequestHandler<OpenSetupGivingGoalRoute, Boolean> {
    override fun handle(request: OpenSetupGivingGoalRoute, context: Context, callBack: (Boolean?, Exception?) -> Unit) {
        if (!DeviceService.getInstance().isInternetAvailable()) {
            (context as BaseActivity).showNoInternetDialog()
        } else {
            NavigationManager.getInstance(context).executeWithLogin {
                // editingMode true maps to argument 1 and false to 0, so a default request opens
                // setup with 0.
                val intentAction =
                    if (request.editingMode) {
                        BudgetOverviewDirections.OpenSetupGoal(1)
                    } else {
                        BudgetOverviewDirections.OpenSetupGoal(0)
                    }
                // From the yearly overview the argument is always 1, whatever editingMode is.
                val fromOverviewAction =
                    YearlyOverviewDirections.OpenSetupGoalFromYearlyOverview(1)

                // Both actions are built up front. A fragment of any other type matches neither
                // branch, so nothing navigates, yet the callback below still receives true.
                when (val fragment = request.fragment) {
                    is BudgetOverview -> fragment.findNavController().navigate(intentAction)
                    is YearlyOverview -> fragment.findNavController().navigate(fromOverviewAction)
                }
                callBack.invoke(true, null)
            }
        }
    }
}
