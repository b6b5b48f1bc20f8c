package net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.OpenRecurringDonationDetailFromPushNotificationRoute

import net.fenvevio.droid2.mediator.IRequest

/**
 * Both values are passed unchanged as intent extras to InitialActivity.
 */
class OpenRecurringDonationDetailFromPushNotificationRoute(val recurringDonationId: String, val collectGroupName: String): IRequest<Boolean>
