/*
 * Receives Firebase push messages and hands each message's data map to NotificationService. On
 * creation it binds to GivtService, so mGivtService holds that service's instance through its
 * LocalBinder while the connection lasts. On destroy it unbinds only if the bind request was
 * accepted.
 */
package net.fenvevio.droid2.services

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.google.firebase.messaging.RemoteMessage
import net.fenvevio.droid2.services.interfaces.IGivtService

internal class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {
    private var mBound: Boolean = false
    var mGivtService: IGivtService? = null

    override fun onCreate() {
        // bindService only reports whether the bind was accepted; the connection callback fires
        // later, so mGivtService stays null until then.
        mBound = bindService(Intent(this, GivtService::class.java), mGivtServiceConnection, Context.BIND_AUTO_CREATE)
    }

    var mGivtServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {
            mGivtService = null
        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            mBound = true
            // The cast throws ClassCastException unless the binder is a GivtService.LocalBinder.
            val localBinder = service as GivtService.LocalBinder
            mGivtService = localBinder.givtServiceInstance
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skips unbinding when the bind request was not accepted.
        if (mBound)
            unbindService(mGivtServiceConnection)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        LoggingService.getInstance()?.Info("Received push notification")
        // Handle Notification
        var data: Map<String, String> = remoteMessage.data
        val notificationService = NotificationService.getInstance(this)
        notificationService.handlePushNotification(data)
    }
}
