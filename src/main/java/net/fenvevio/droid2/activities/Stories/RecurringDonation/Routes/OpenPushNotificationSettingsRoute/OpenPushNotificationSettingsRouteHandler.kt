/*
 * Opens the system notification settings screen for this app through an implicit intent, then
 * records an analytics event.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.OpenPushNotificationSettingsRoute

import android.content.Context
import android.content.Intent
import kotlin.reflect.KClass
import net.fenvevio.droid2.mediator.IRequestHandler
import net.fenvevio.droid2.services.DeviceService

class OpenPushNotificationSettingsRouteHandler(override val requestType: KClass<OpenPushNotificationSettingsRoute> = OpenPushNotificationSettingsRoute::class): IRequestHandler<OpenPushNotificationSettingsRoute, Void> {

    override fun handle(request: OpenPushNotificationSettingsRoute, context: Context, callBack: (Void?, Exception?) -> Unit) {
        val intent = Intent()
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"

        // Older Android settings screens read app_package and app_uid, while newer ones read the
        // provider's app package extra, so all three are set to cover both.
        intent.putExtra("app_package", context.packageName)
        intent.putExtra("app_uid", context.applicationInfo.uid)

        intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
        // Required because the given context may not be an activity, and starting an activity from
        // a non-activity context needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        context.startActivity(intent)

        val deviceService = DeviceService.getInstance()
        deviceService.mixpanel.track("RECURRING_DONATIONS_PUSHNOTIFICATION_SETTINGS_DISPLAYED")
    }
}
