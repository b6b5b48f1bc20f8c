/*
 * Schedules and delivers three yearly budget-overview notifications at 20:00 in December, January
 * and March. On construction, it fixes those dates in the reference year and moves any date
 * already past one year forward. setNextAlarms registers one RTC alarm per date, each a broadcast
 * back to this receiver tagged with requestCode 1, 2 or 3. onReceive first checks the
 * PersonalInfoRegistered setting and the login state. It then builds the localized title and body
 * maps and posts the map matching the request code through NotificationService. Whatever the
 * outcome, it ends by rescheduling all three alarms.
 */
package net.fenvevio.droid2.activities.Stories.Budget

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import java.util.Calendar
import java.util.Calendar.getInstance
import java.util.GregorianCalendar

import net.fenvevio.droid2.R
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.helpers.Settings.getLoggedInApp
import net.fenvevio.droid2.helpers.Settings.getSetting
import net.fenvevio.droid2.services.NotificationService

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, which
 * the system uses to create the receiver for a broadcast. In that case, referenceDate is the
 * current time.
 */
class YearlyOverviewPushNotificationAlarmReceiver (var referenceDate: Calendar = Calendar.getInstance()): BroadcastReceiver() {


    private var firstNotificationDate: Calendar = GregorianCalendar(referenceDate[Calendar.YEAR], Calendar.DECEMBER, 10, 20, 0)
    private var secondNotificationDate: Calendar = GregorianCalendar(referenceDate[Calendar.YEAR], Calendar.JANUARY, 1, 20, 0)
    private var thirdNotificationDate: Calendar = GregorianCalendar(referenceDate[Calendar.YEAR], Calendar.MARCH, 2, 20, 0)

    /**
     * These maps are only set by setNotificationTitleAndBody, and reading one before that throws
     * UninitializedPropertyAccessException; onReceive therefore fills them before dispatching.
     */
    private lateinit var firstNotificationMap: Map<String, String>
    private lateinit var secondNotificationMap: Map<String, String>
    private lateinit var thirdNotificationMap: Map<String, String>

    /**
     * Example: with a reference in June of year Y, the December date stays in Y, while the January
     * and March dates are past and move to Y+1. The comparison is strict, so a date equal to the
     * reference is kept.
     */
    init {
        if(firstNotificationDate < referenceDate){
            firstNotificationDate.add(Calendar.YEAR, 1)
        }
        if(secondNotificationDate < referenceDate){
            secondNotificationDate.add(Calendar.YEAR, 1)
        }
        if(thirdNotificationDate < referenceDate){
            thirdNotificationDate.add(Calendar.YEAR, 1)
        }

    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val allowedNotifications  = getSetting(Settings.AppSetting.PersonalInfoRegistered, context)

        if(allowedNotifications) {
            if(getLoggedInApp(context)) {

                setNotificationTitleAndBody(context)

                // A missing extra defaults to 0, which matches no branch, so nothing is shown, but
                // the alarms are still rescheduled.
                val requestCode = intent!!.getIntExtra("requestCode", 0)

                when (requestCode) {
                    YearlyNotificationType.YEARLY_OVERVIEW_ALMOST_READY.requestCode ->
                        NotificationService.getInstance(context!!).handlePushNotification(firstNotificationMap)
                    YearlyNotificationType.YEARLY_OVERVIEW_NEW_YEAR.requestCode ->
                        NotificationService.getInstance(context!!).handlePushNotification(secondNotificationMap)
                    YearlyNotificationType.YEARLY_OVERVIEW_READY.requestCode ->
                        NotificationService.getInstance(context!!).handlePushNotification(thirdNotificationMap)
                }
            }
        }

        // This runs even when notifications are not allowed or the user is logged out, so the
        // schedule keeps renewing. The instance was built at fire time, so the date that just
        // fired is already past and is scheduled a year later.
        setNextAlarms(context)
    }

    private fun setNotificationTitleAndBody(context: Context?){

        if(context != null) {

            val firstNotificationBoldRaw = context.resources.getString(R.string.BudgetPushYearlyNearlyEndBold)

            // The {0} placeholder takes the current calendar year, not referenceDate's year.
            val firstNotificationBold = firstNotificationBoldRaw.replace("{0}", getInstance()[Calendar.YEAR].toString())
            val firstNotificationBody = context.getString(R.string.BudgetPushYearlyNearlyEnd)
            firstNotificationMap = mapOf ("Type" to "ShowYearlySummary", "title" to firstNotificationBold, "body" to firstNotificationBody)

            val secondNotificationBold = context.getString(R.string.BudgetPushYearlyNewYearBold)
            val secondNotificationBody = context.getString(R.string.BudgetPushYearlyNewYear)
            secondNotificationMap = mapOf ("Type" to "ShowYearlySummary", "title" to secondNotificationBold, "body" to secondNotificationBody)

            val thirdNotificationBold = context.getString(R.string.BudgetPushYearlyFinalBold)
            val thirdNotificationBody = context.getString(R.string.BudgetPushYearlyFinal)
            thirdNotificationMap = mapOf ("Type" to "ShowYearlySummary", "title" to thirdNotificationBold, "body" to thirdNotificationBody)
        }
    }

    /**
     * Returns the receiver's own Calendar objects in first, second, third order, which are the
     * exact times just scheduled.
     */
    fun setNextAlarms(context: Context?, forceNow: Boolean = false): List<Calendar> {

        val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        for( i in 1..3 ) {

            val alarmIntent = Intent(context, YearlyOverviewPushNotificationAlarmReceiver::class.java)
            alarmIntent.putExtra("requestCode", i)

            // Request code i keeps the three PendingIntents distinct. FLAG_CANCEL_CURRENT cancels
            // any earlier intent with the same code, which also drops its alarm, so rescheduling
            // replaces alarms rather than stacking them. FLAG_IMMUTABLE exists from API 23 and is
            // required when targeting API 31 or later.
            val pendingIntent = if (Build.VERSION.SDK_INT >= 23)
                PendingIntent.getBroadcast(
                    context,
                    i,
                    alarmIntent,
                    (PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                )
            else
                PendingIntent.getBroadcast(
                    context,
                    i,
                    alarmIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT
                )


            // RTC alarms do not wake the device; since API 19, set() is also inexact, so delivery
            // can come somewhat after the given time.
            if(i == YearlyNotificationType.YEARLY_OVERVIEW_ALMOST_READY.requestCode) {
                alarmManager.set(
                    AlarmManager.RTC,
                    firstNotificationDate.timeInMillis,
                    pendingIntent
                )
            } else if(i == YearlyNotificationType.YEARLY_OVERVIEW_NEW_YEAR.requestCode){
                alarmManager.set(
                    AlarmManager.RTC,
                    secondNotificationDate.timeInMillis,
                    pendingIntent
                )
            } else if(i == YearlyNotificationType.YEARLY_OVERVIEW_READY.requestCode){
                alarmManager.set(
                    AlarmManager.RTC,
                    thirdNotificationDate.timeInMillis,
                    pendingIntent
                )
            } else {
                alarmManager.set(
                    AlarmManager.RTC,
                    firstNotificationDate.timeInMillis,
                    pendingIntent
                )
            }
        }

        return listOf(firstNotificationDate, secondNotificationDate, thirdNotificationDate)
    }

    /**
     * Each requestCode serves both as the PendingIntent request code and as the intent extra that
     * onReceive matches on.
     */
    private enum class YearlyNotificationType(val requestCode: Int) {
        YEARLY_OVERVIEW_ALMOST_READY(requestCode = 1),
        YEARLY_OVERVIEW_NEW_YEAR(requestCode = 2),
        YEARLY_OVERVIEW_READY(requestCode = 3);
    }
}
