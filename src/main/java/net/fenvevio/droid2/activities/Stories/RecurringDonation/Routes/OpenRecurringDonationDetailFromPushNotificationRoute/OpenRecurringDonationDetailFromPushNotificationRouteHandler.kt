/*
 * Opens a recurring donation's details after the user taps a push notification. With no internet
 * it only shows a dialog. Otherwise it builds an intent for InitialActivity that carries the
 * donation id and the collect group name. Inside NavigationManager's executeWithLogin block it
 * loads the main page and then starts that intent.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.OpenRecurringDonationDetailFromPushNotificationRoute

import android.content.Context
import android.content.Intent
import kotlin.reflect.KClass
import net.fenvevio.droid2.activities.Stories.RecurringDonation.InitialActivity
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.NavigationManager

class OpenRecurringDonationDetailFromPushNotificationRouteHandler(override val requestType: KClass<OpenRecurringDonationDetailFromPushNotificationRoute> = OpenRecurringDonationDetailFromPushNotificationRoute::class) : IRequestHandler<OpenRecurringDonationDetailFromPushNotificationRoute, Boolean> {

    override fun handle(request: OpenRecurringDonationDetailFromPushNotificationRoute, context: Context, callBack: (Boolean?, Exception?) -> Unit) {
        // The cast expects the context to be a BaseActivity; any other context throws
        // ClassCastException here.
        if(!DeviceService.getInstance().isInternetAvailable()) {
            (context as BaseActivity).showNoInternetDialog()
        } else {
            val navigationManager = NavigationManager.getInstance(context)
            val intent = Intent(context, InitialActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // The extra keys are plain strings, so the receiving activity must read exactly these
            // spellings.
            intent.putExtra("RecurringDonationId", request.recurringDonationId)
            intent.putExtra("CollectGroupName", request.collectGroupName)

            // Inside the block the main page is loaded first, so the details activity is started
            // after it.
            navigationManager.executeWithLogin {
                navigationManager.loadMainPage()
                context.startActivity(intent)
            }

            // Tracked as soon as executeWithLogin returns, whether or not its block has run by
            // then.
            DeviceService.getInstance().mixpanel.track("RECURRING_DONATIONS_OPENED_FROM_PUSH_NOTIFICATION")
        }
    }

}
