/*
 * Opens the add-external-donation screen from the budget overview when the device is online, and
 * shows the no-internet dialog otherwise. Navigation is wrapped in
 * NavigationManager.executeWithLogin. The two dates travel as JSON strings inside the generated
 * navigation action.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Routes.OpenAddExternalDonation

import android.content.Context

import androidx.navigation.fragment.findNavController

import com.google.gson.GsonBuilder

import kotlin.reflect.KClass

import net.fenvevio.droid2.activities.Stories.Budget.Scenes.BudgetOverview.BudgetOverview
import net.fenvevio.droid2.activities.Stories.Budget.Scenes.BudgetOverview.BudgetOverviewDirections
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.NavigationManager

class OpenAddExternalDonationRouteHandler(override val requestType: KClass<OpenAddExternalDonationRoute> = OpenAddExternalDonationRoute::class) : IRequestHandler<OpenAddExternalDonationRoute, Boolean> {
    override fun handle(request: OpenAddExternalDonationRoute, context: Context, callBack: (Boolean?, Exception?) -> Unit) {
        if (!DeviceService.getInstance().isInternetAvailable()) {
            (context as BaseActivity).showNoInternetDialog()
        } else {
            NavigationManager.getInstance(context).executeWithLogin {
                // Gson turns both Calendar values into JSON strings, and the donation id may be
                // null. The fragment must be a BudgetOverview, or the cast below throws.
                val gson = GsonBuilder().setDateFormat("yyyy-MM-dd").create()
                val addExternalDonationAction = BudgetOverviewDirections.OpenAddExternalDonation(request.donationId, gson.toJson(request.fromDate), gson.toJson(request.tillDate))
                (request.fragment as BudgetOverview).findNavController().navigate(addExternalDonationAction)
            }
        }

        // Reports true in both branches. It runs once executeWithLogin returns, not inside its
        // block.
        callBack.invoke(true, null)
    }
}
