/*
 * Turns incoming push data into either in-app broadcasts or system notifications, as a singleton
 * that holds a Context. handlePushNotification reads the "Type" entry and, for each case, either
 * sends a broadcast or builds an Intent for SplashActivity carrying extras. It then passes the
 * message, an optional title, that Intent and a notification id to showPushNotification, which
 * wraps the Intent in a PendingIntent and posts it on the channel registered in init. Creating the
 * instance also subscribes to two messaging topics.
 */
package net.fenvevio.droid2.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Random
import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.SplashActivity
import net.fenvevio.droid2.services.interfaces.INeedsContext

/**
 * Built only through the companion's getInstance, which swaps appContext for the latest Context
 * passed in, so every method uses whichever Context arrived last.
 */
class NotificationService private constructor(var appContext: Context) : INeedsContext {
    override var context: Context
        get() = appContext
        set(value) {
            appContext = value
        }

    fun handlePushNotification(customData: Map<String, String>) {
        // A missing or unrecognised Type still shows the body if one is present, and both of those
        // paths post under id 1, so each such push replaces the previous one.
        when (customData["Type"]) {
            null -> {
                if (customData["body"] != null)
                    showPushNotification(customData.getValue("body")) }
            "ProcessCachedGivts" -> {
                LoggingService.getInstance()?.Info("Process Cached Givts Push received")
                context.sendBroadcast(Intent("net.fenvevio.broadcast.processcachedgivts"))
            }
            "CelebrationActivated" -> {
                LoggingService.getInstance()?.Info("Celebration Activated Push received")
                val collectGroupId = customData["CollectGroupId"]
                // While the app is running, the group id goes straight to in-app receivers and no
                // notification is shown; otherwise it rides on the tap Intent, and a push without
                // a body is dropped.
                if ((context.applicationContext as GivtApplication).appstate == GivtApplication.AppState.IsRunning) {
                    val intent = Intent("give.with.celebration.notification.received")
                    intent.putExtra("CollectGroupId", collectGroupId)
                    context.sendBroadcast(intent)
                } else {
                    val newIntent = Intent(context, SplashActivity::class.java)
                    newIntent.putExtra("CollectGroupId", collectGroupId)
                    newIntent.putExtra("Type", "CelebrationActivated")
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

                    if (customData["body"] != null)
                        showPushNotification(customData.getValue("body"), null, newIntent)
                }
            }
            "RecurringDonationTurnCreated", "RecurringDonationAboutToExpire" -> {
                // Both types open SplashActivity with the same Type extra, so they look identical
                // after a tap; getValue throws NoSuchElementException if RecurringDonationId,
                // Organisation or body is absent.
                val random = Random()
                val newIntent = Intent(context, SplashActivity::class.java)
                newIntent.putExtra("Type", "RecurringDonationTurnCreated")
                newIntent.putExtra("RecurringDonationId", customData.getValue("RecurringDonationId"))
                newIntent.putExtra("Organisation", customData.getValue("Organisation"))
                // nextInt(8999) returns 0 to 8998, so ids fall between 1000 and 9998 (a draw of 0
                // gives 1000). A fresh id keeps this notification from replacing earlier ones,
                // though two draws can coincide.
                showPushNotification(customData.getValue("body"), null, newIntent, random.nextInt(9999 - 1000) + 1000)
            }
            "ShowFeatureUpdate" -> {
                val random = Random()
                val newIntent = Intent(context, SplashActivity::class.java)
                newIntent.putExtra("Type", "ShowFeatureUpdate")
                newIntent.putExtra("FeatureId", customData.getValue("FeatureId"))
                showPushNotification(customData.getValue("body"), customData.getValue("title"), newIntent, random.nextInt(9999 - 1000) + 1000)
            }
            "ShowMonthlySummary" -> {
                val random = Random()
                val newIntent = Intent(context, SplashActivity::class.java)
                newIntent.putExtra("Type", "ShowMonthlySummary")
                showPushNotification(customData.getValue("body"), customData.getValue("title"), newIntent, random.nextInt(9999 - 1000) + 1000)
            }
            "ShowYearlySummary" -> {
                val random = Random()
                val newIntent = Intent(context, SplashActivity::class.java)
                newIntent.putExtra("Type", "ShowYearlySummary")
                showPushNotification(customData.getValue("body"), customData.getValue("title"), newIntent, random.nextInt(9999 - 1000) + 1000)
            }
            else -> {
                if (customData["body"] != null)
                    showPushNotification(customData.getValue("body"), id = 1) }
        }
    }

    @Suppress("DEPRECATION")
    private fun showPushNotification(message: String, title: String? = null, tapIntent: Intent? = null, id: Int = 1): Int {
        // Default tap target: a fresh SplashActivity task, with NEW_TASK and CLEAR_TASK dropping
        // any existing stack.
        val newIntent = Intent(context, SplashActivity::class.java)
        newIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The notification id doubles as the PendingIntent request code, so FLAG_CANCEL_CURRENT
        // cancels any earlier PendingIntent posted under the same id. FLAG_IMMUTABLE is passed
        // only from API 23, where it exists.
        var activity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.getActivity(context, id, newIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE) else PendingIntent.getActivity(context, id, newIntent, PendingIntent.FLAG_CANCEL_CURRENT)

        // A caller's Intent replaces the default and is used as given, with no task flags added
        // here.
        if (tapIntent != null)
            activity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.getActivity(context, id, tapIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE) else PendingIntent.getActivity(context, id, tapIntent, PendingIntent.FLAG_CANCEL_CURRENT)
        // This channel id must match the one registered in init; on API 26 and up, posts to an
        // unregistered channel are not shown.
        val builder = NotificationCompat.Builder(context, context.getString(R.string.notifications_channel_id))
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                .setSmallIcon(R.drawable.icon)
                .setContentText(message)
                .setContentTitle(title)
                .setContentIntent(activity)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(Notification.PRIORITY_MAX)
                .setStyle(androidx.core.app.NotificationCompat.BigTextStyle())
                .setAutoCancel(true)
        with(NotificationManagerCompat.from(context)) {
            // notificationId is a unique int for each notification that you must define
            notify(id, builder.build())
        }

        return id
    }

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Register Notification Channel (since Android 8)
            val name = context.getString(R.string.notifications_channel_name)
            val descriptionText = context.getString(R.string.notifications_channel_description)
            val channel = NotificationChannel(context.getString(R.string.notifications_channel_id), name, NotificationManager.IMPORTANCE_HIGH)
            channel.description = descriptionText
            channel.enableVibration(true)
            channel.enableLights(true)
            // Register the channel with the system
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        // These subscriptions run once per created instance, and the empty listeners take no
        // action on either outcome.
        FirebaseMessaging.getInstance().subscribeToTopic("dev")
                .addOnCompleteListener { }

        FirebaseMessaging.getInstance().subscribeToTopic("all")
                .addOnCompleteListener { }
    }

    /**
     * Read on each access, so it reflects the user's current setting.
     */
    val notificationsEnabled: Boolean get() = NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * The first getInstance call builds the service through the private constructor; later calls
     * only replace its context.
     */
    companion object: SingletonHolder<NotificationService, Context>(::NotificationService)
}
