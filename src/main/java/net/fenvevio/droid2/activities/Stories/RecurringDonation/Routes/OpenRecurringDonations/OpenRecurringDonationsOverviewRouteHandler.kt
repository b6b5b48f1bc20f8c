/*
 * Opens the recurring donations area when the device is online, and otherwise shows the
 * no-internet dialog on the calling activity. On the online path it first starts InitialActivity
 * through the navigation manager's login flow, then records a menu-click event on the device
 * service's mixpanel tracker.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.OpenRecurringDonations

import android.content.Context

import kotlin.reflect.KClass

import net.fenvevio.droid2.activities.Stories.RecurringDonation.InitialActivity
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.NavigationManager

class OpenRecurringDonationsOverviewRouteHandler(
    override val requestType: KClass<OpenRecurringDonationsOverviewRoute> = OpenRecurringDonationsOverviewRoute::class
):
    IRequestHandler<OpenRecurringDonationsOverviewRoute, Boolean> {

    override fun handle(request: OpenRecurringDonationsOverviewRoute, context: Context, callBack: (Boolean?, Exception?) -> Unit) {
        if (!DeviceService.getInstance().isInternetAvailable()) {
            (context as BaseActivity).showNoInternetDialog()
        } else {
            NavigationManager.getInstance(context).startWithLogin(InitialActivity::class.java)
            DeviceService.getInstance().mixpanel.track("RECURRING_DONATIONS_MENU_CLICKED")
        }
    }
}
