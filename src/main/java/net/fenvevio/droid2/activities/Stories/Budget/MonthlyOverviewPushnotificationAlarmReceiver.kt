/*
 * Posts a monthly budget summary notification when its alarm fires, and schedules that alarm for
 * the 25th at 20:00 local time. onReceive posts only when personal info is registered and the app
 * is logged in. It always reschedules afterwards, so the monthly chain continues even when no
 * notification is shown. BootReceiver calls setNextAlarm to restore the chain.
 */
package net.fenvevio.droid2.activities.Stories.Budget

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import java.util.Calendar
import net.fenvevio.droid2.R
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.services.NotificationService

class MonthlyOverviewPushnotificationAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val isRegistered = Settings.getSetting(Settings.AppSetting.PersonalInfoRegistered, context)

        if (isRegistered) {
            val loggedInApp = Settings.getLoggedInApp(context)
            if (loggedInApp) {
                NotificationService.getInstance(context).handlePushNotification(
                    mapOf(
                        "body" to context.getString(R.string.BudgetPushMonthly),
                        "Type" to "ShowMonthlySummary",
                        "title" to context.getString(R.string.BudgetPushMonthlyBold)
                    )
                )
            }
        }

        setNextAlarm(context)
    }

    fun setNextAlarm(context: Context?, forceNow: Boolean = false) {
        val i = Intent(context, MonthlyOverviewPushnotificationAlarmReceiver::class.java)
        val am = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val pi: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 0 together with FLAG_CANCEL_CURRENT replaces any earlier pending intent
            // for this receiver, so only one monthly alarm stays scheduled.
            PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT)
        } else {
            PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_CANCEL_CURRENT)
        }
        val calendar = Calendar.getInstance()
        val calendarCheck = Calendar.getInstance()
        // Targets the 25th of the current month at 20:00:00; milliseconds keep the current value.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 25, 20, 0, 0)

        // If now is past the target, for example on the 26th, the alarm moves to the 25th of next
        // month. On the 10th it stays on this month's 25th.
        if (calendarCheck.compareTo(calendar) > 0)
            calendar.add(Calendar.MONTH, 1)

        // RTC does not wake the device, so the alarm is delivered once the device is next awake
        // after that time.
        am.set(AlarmManager.RTC, calendar.timeInMillis, pi)
    }
}
