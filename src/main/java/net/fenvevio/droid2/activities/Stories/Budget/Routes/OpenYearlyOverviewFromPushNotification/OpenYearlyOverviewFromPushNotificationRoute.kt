/*
 * Notification request; currentYear is forwarded unchanged as an intent extra.
 */
package net.fenvevio.droid2.activities.Stories.Budget.Routes.OpenYearlyOverviewFromPushNotification

import net.fenvevio.droid2.mediator.IRequest

class OpenYearlyOverviewFromPushNotificationRoute(val currentYear: Boolean): IRequest<Boolean>
