/*
 * Re-schedules both the monthly and the yearly budget overview alarms on any broadcast it
 * receives, since AlarmManager alarms are cleared on reboot.
 */
package net.fenvevio.droid2.activities.Stories.Budget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BootReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        MonthlyOverviewPushnotificationAlarmReceiver().setNextAlarm(context)
        YearlyOverviewPushNotificationAlarmReceiver().setNextAlarms(context)
    }
}
