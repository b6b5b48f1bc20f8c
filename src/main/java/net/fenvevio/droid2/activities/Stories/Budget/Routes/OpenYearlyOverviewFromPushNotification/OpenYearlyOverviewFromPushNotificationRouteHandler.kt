/*
 * Turns a notification request into a start of BudgetInitialActivity, with an extra asking it to
 * show the yearly overview and the request's currentYear value. Connectivity is checked first, and
 * the start is handed to NavigationManager's login wrapper.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Routes.OpenYearlyOverviewFromPushNotification

import android.content.Context
import android.content.Intent

import kotlin.reflect.KClass

import net.fenvevio.droid2.activities.Stories.Budget.BudgetInitialActivity
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.NavigationManager

@Suppress("EXPERIMENTAL_API_USAGE")
class OpenYearlyOverviewFromPushNotificationRouteHandler(override val requestType: KClass<OpenYearlyOverviewFromPushNotificationRoute> =
                                               OpenYearlyOverviewFromPushNotificationRoute::class) : IRequestHandler<OpenYearlyOverviewFromPushNotificationRoute, Boolean> {
    override fun handle(request: OpenYearlyOverviewFromPushNotificationRoute, context: Context, callBack: (Boolean?, Exception?) -> Unit) {
        if(!DeviceService.getInstance().isInternetAvailable()){
            (context as BaseActivity).showNoInternetDialog()
            return
        }

        val instance =  NavigationManager.getInstance(context)
        val intent = Intent(context, BudgetInitialActivity::class.java)
        // Key strings must match the ones BudgetInitialActivity reads; the intent is fully built
        // before the login wrapper runs.
        intent.putExtra("showYearlyOverview", true)
        intent.putExtra("currentYear", request.currentYear)

        // callBack is not invoked on any path of this method, including after the activity starts.
        instance.executeWithLogin {
            context.startActivity(intent)
        }
    }
}
