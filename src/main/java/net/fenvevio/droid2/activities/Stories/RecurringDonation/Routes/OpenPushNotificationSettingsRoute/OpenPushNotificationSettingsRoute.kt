/*
 * Declares a request with no data that asks for the app's notification settings to be opened.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.OpenPushNotificationSettingsRoute

import net.fenvevio.droid2.mediator.IRequest

class OpenPushNotificationSettingsRoute: IRequest<Void>
