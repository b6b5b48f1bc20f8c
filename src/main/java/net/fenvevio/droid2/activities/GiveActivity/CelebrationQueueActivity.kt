/*
 * Holds the user on a waiting screen after giving until a broadcast announces that the celebration
 * is ready. It then fetches the seconds left for that collect group and opens CelebrationActivity
 * with them. onResume adapts the layout to whether notifications are enabled and registers the
 * broadcast receiver. The isReceiverRegistered flag lets the receiver itself, the cancel dialog
 * and onDestroy unregister it only while it is registered. Back navigation is disabled, so the
 * screen is left through the cancel dialog or the celebration broadcast.
 */
package net.fenvevio.droid2.activities.GiveActivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseGiveActivity
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.LoggingService
import net.fenvevio.droid2.services.NavigationManager
import net.fenvevio.droid2.services.NotificationService
import net.fenvevio.droid2.widgets.CustomButton
import net.fenvevio.droid2.widgets.CustomTypefaceSpan

class CelebrationQueueActivity : BaseGiveActivity() {
    var organisationName: String? = null
    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, so every
     * unregister path checks and clears this flag.
     */
    private var isReceiverRegistered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LoggingService.getInstance()!!.Info("CELEBRATE_QUEUE")
        DeviceService.getInstance().mixpanel.track("CELEBRATE_QUEUE")

        setContentView(R.layout.activity_celebration_queue)
        // Passed on to CelebrationActivity as its orgName extra.
        this.organisationName = intent.getStringExtra("organisationName")

        val font = Typeface.createFromAsset(assets, "fonts/AvenirLTStd-Heavy.otf")
        val sb = SpannableString(getString(R.string.CelebrationQueueCancel))
        sb.setSpan(CustomTypefaceSpan(font), 0, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.setSpan(UnderlineSpan(), 0, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.setSpan(RelativeSizeSpan(1.06f), 0, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun onBackPressed() {
        // Back navigation is blocked on this screen
    }

    fun setNotifications(v: View) {
        val intent = Intent()
        // Opens the system app details page for this package, where notifications can be turned
        // on; onResume checks the setting again on return.
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", applicationContext.packageName, null)
        // Needed because the activity is started from the application context rather than from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        applicationContext.startActivity(intent)
    }

    fun showAlertWhenCancel(v: View) {
        // The No button calls the empty onBackPressed, so the dialog only closes. Yes logs the
        // cancel, returns to the main page and drops the receiver, so no later broadcast opens the
        // celebration.
        showDialogWithTitle(
            getString(R.string.CelebrationQueueCancelAlertTitle),
            getString(R.string.CelebrationQueueCancelAlertBody),
            getString(R.string.No), { _, _ ->
                // Stay on this page
                onBackPressed()
            },
            getString(R.string.Yes), { _, _ ->
                // Send back to main view

                LoggingService.getInstance()!!.Info("CELEBRATE_QUEUE_CANCEL")
                DeviceService.getInstance().mixpanel.track("CELEBRATE_QUEUE_CANCEL")

                NavigationManager.getInstance(this@CelebrationQueueActivity).loadMainPageAfterGiving()
                if (isReceiverRegistered) {
                    unregisterReceiver(notificationReceiver)
                    isReceiverRegistered = false
                }
            }
        )
    }

    override fun onResume() {
        super.onResume();

        // Check if notifications have been enabled
        if (NotificationService.getInstance(applicationContext).notificationsEnabled) {
            // Notifications are enabled
            val clsCollapseTextBox = ConstraintSet()
            // With notifications on, the image's bottom is tied to the cancel button instead of
            // the enable-notifications button, which is then hidden.
            clsCollapseTextBox.clone(findViewById<View>(R.id.mainview) as ConstraintLayout)
            clsCollapseTextBox.connect(R.id.imgCelebration, ConstraintSet.BOTTOM, R.id.btnCancel, ConstraintSet.TOP)
            clsCollapseTextBox.applyTo(findViewById<View>(R.id.mainview) as ConstraintLayout)

            findViewById<CustomButton>(R.id.btnEnableNotifications).setVisibility(View.INVISIBLE)
        } else {
            // Notifications are not enabled
            val clsEnableNotifications = ConstraintSet()
            clsEnableNotifications.clone(findViewById<View>(R.id.mainview) as ConstraintLayout)
            // Otherwise the image sits above the enable-notifications button, which is shown so
            // the user can open the settings.
            clsEnableNotifications.connect(R.id.imgCelebration, ConstraintSet.BOTTOM, R.id.btnEnableNotifications, ConstraintSet.TOP)
            clsEnableNotifications.applyTo(findViewById<View>(R.id.mainview) as ConstraintLayout)

            findViewById<CustomButton>(R.id.btnEnableNotifications).setVisibility(View.VISIBLE)
        }

        // The receiver is registered on a resume when it is not already, and unregisters itself on
        // the first broadcast it gets.
        if (!isReceiverRegistered) {
            // Registration lasts across pauses, so a broadcast that arrives while the settings
            // screen is in front still opens the celebration.
            registerReceiver(notificationReceiver, IntentFilter("give.with.celebration.notification.received"))
            isReceiverRegistered = true
        }
    }

    override fun onDestroy() {
        // Covers leaving the screen before either the broadcast or the cancel dialog has
        // unregistered the receiver.
        if (isReceiverRegistered) {
            unregisterReceiver(notificationReceiver)
            isReceiverRegistered = false
        }
        super.onDestroy()
    }

    private val notificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val selfActivity = this
            // Here this is the receiver object. Unregistering it first means a repeated broadcast
            // cannot start a second celebration.
            this@CelebrationQueueActivity.unregisterReceiver(selfActivity);
            this@CelebrationQueueActivity.isReceiverRegistered = false

            if (intent != null) {
                // Without a CollectGroupId the receiver is still unregistered and nothing opens;
                // the next onResume registers it again.
                intent.getStringExtra("CollectGroupId")?.let { collectGroupId ->
                    this@CelebrationQueueActivity.mGivtService!!.getSecondsToCelebration(collectGroupId) { secondsToCelebration ->
                        val celebrationIntent = Intent(this@CelebrationQueueActivity, CelebrationActivity::class.java)
                        // The result from the callback is sent under the same extra keys that
                        // CelebrationActivity reads in its onCreate, and the new-task flag is set
                        // on the intent.
                        celebrationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        celebrationIntent.putExtra("SecondsToCelebration", secondsToCelebration)
                        celebrationIntent.putExtra("orgName", this@CelebrationQueueActivity.organisationName)
                        this@CelebrationQueueActivity.startActivity(celebrationIntent)
                        this@CelebrationQueueActivity.overridePendingTransition(R.anim.slidein_from_right, R.anim.slideout_to_left)
                    }
                }
            }
        }
    }
}
