/*
 * Tests the budget reminder receivers under Robolectric by calling their onReceive directly and
 * reading the shadow notification and alarm managers. The monthly receiver must post a
 * notification only when both the personal-info and the logged-in settings are true, and must
 * leave alarms on the 25th at 20:00. The yearly receiver computes three dates from a reference
 * calendar and posts the yearly summary. After every alarm is cancelled and a boot broadcast is
 * sent, the boot receiver must restore request code 0 for the monthly alarm and 1 to 3 for the
 * yearly ones.
 */
package net.fenvevio.droid2.budget

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import java.util.Calendar
import java.util.GregorianCalendar
import net.fenvevio.droid2.activities.Stories.Budget.BootReceiver
import net.fenvevio.droid2.activities.Stories.Budget.MonthlyOverviewPushnotificationAlarmReceiver
import net.fenvevio.droid2.activities.Stories.Budget.YearlyOverviewPushNotificationAlarmReceiver
import net.fenvevio.droid2.helpers.Settings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The monthly and yearly reminders and their rescheduling after a reboot. */
@RunWith(RobolectricTestRunner::class)
class RemindersTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shadows expose what the receivers post and schedule without a device; both are read after
     * each onReceive call.
     */
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    private val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    /**
     * Calls the receiver synchronously with an intent that carries only the request code; 0 is the
     * default the monthly receiver is fired with.
     */
    private fun fire(receiver: android.content.BroadcastReceiver, requestCode: Int = 0) =
        receiver.onReceive(app, Intent().putExtra("requestCode", requestCode))

    /** The alarms that start [receiver], as (request code, trigger time). */
    private fun alarmsOf(receiver: Class<*>) = alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent to it.triggerAtTime }
        .filter { it.first.component?.className == receiver.name }.map { it.first.getIntExtra("requestCode", 0) to it.second }

    /**
     * Sets the two settings the monthly test varies; only the combination true and true leads to a
     * notification there.
     */
    private fun registered(personalInfo: Boolean, inApp: Boolean) {
        Settings.setSetting(Settings.AppSetting.PersonalInfoRegistered, personalInfo, app)
        Settings.setLoggedInApp(inApp, app)
    }

    @Test
    fun theMonthlyReminderIsPostedOnlyForARegisteredLoggedInUserAndAlwaysRearmed() {
        registered(personalInfo = true, inApp = false)
        fire(MonthlyOverviewPushnotificationAlarmReceiver())
        registered(personalInfo = false, inApp = true)
        fire(MonthlyOverviewPushnotificationAlarmReceiver())
        // Neither half-registered state may post anything, so the count is still zero after two
        // calls.
        assertEquals(0, notifications.allNotifications.size)

        registered(personalInfo = true, inApp = true)
        fire(MonthlyOverviewPushnotificationAlarmReceiver())
        assertEquals(1, notifications.allNotifications.size)
        assertEquals("ShowMonthlySummary", shadowOf(notifications.allNotifications[0].contentIntent).savedIntent.getStringExtra("Type"))
        // Each monthly alarm left behind must fall on the 25th at 20:00 and lie in the future.
        for ((_, time) in alarmsOf(MonthlyOverviewPushnotificationAlarmReceiver::class.java)) {
            val next = Calendar.getInstance().apply { timeInMillis = time }
            assertEquals(listOf(25, 20, 0), listOf(next[Calendar.DAY_OF_MONTH], next[Calendar.HOUR_OF_DAY], next[Calendar.MINUTE]))
            assertEquals(true, next.after(Calendar.getInstance()))
        }
    }

    @Test
    fun theYearlyRemindersFallOnTenDecemberFirstJanuaryAndSecondMarch() {
        val reference = GregorianCalendar(2024, Calendar.JANUARY, 15, 12, 0)
        // Example from 15 January 2024 at noon: 10 December 2024 and 2 March 2024 are still ahead,
        // while 1 January 2024 has passed, so that date moves to 2025. MONTH is zero-based, hence
        // the +1.
        val dates = YearlyOverviewPushNotificationAlarmReceiver(reference).setNextAlarms(app)
            .map { listOf(it[Calendar.YEAR], it[Calendar.MONTH] + 1, it[Calendar.DAY_OF_MONTH], it[Calendar.HOUR_OF_DAY]) }
        assertEquals(listOf(listOf(2024, 12, 10, 20), listOf(2025, 1, 1, 20), listOf(2024, 3, 2, 20)), dates)

        registered(personalInfo = true, inApp = true)
        // Request code 2 is one of the three yearly codes the reboot test expects.
        fire(YearlyOverviewPushNotificationAlarmReceiver(), requestCode = 2)
        assertEquals("ShowYearlySummary", shadowOf(notifications.allNotifications.single().contentIntent).savedIntent.getStringExtra("Type"))
    }

    @Test
    fun afterARebootAllFourRemindersAreScheduledAgain() {
        val manager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Cancelling every alarm first means any alarm found afterwards was scheduled by the boot
        // receiver.
        alarms.scheduledAlarms.forEach { manager.cancel(it.operation) }
        assertEquals(0, alarms.scheduledAlarms.size)
        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        // Sets of request codes are compared, so neither duplicates nor the order of scheduling
        // matter.
        assertEquals(setOf(0), alarmsOf(MonthlyOverviewPushnotificationAlarmReceiver::class.java).map { it.first }.toSet())
        assertEquals(setOf(1, 2, 3), alarmsOf(YearlyOverviewPushNotificationAlarmReceiver::class.java).map { it.first }.toSet())
    }
}
