/*
 * Base screen for giving: while started it binds to GivtService, exposes the bound instance as
 * mGivtService and keeps the screen on. Subclasses override onServiceConnected() to act once the
 * binder arrives. giveManually and giveWithCelebration dereference mGivtService with !!, so they
 * must only run after that callback. giveWithCelebration waits for a one-shot broadcast that picks
 * the next screen, and any such listener still pending is unregistered in onDestroy.
 */
package net.fenvevio.droid2.baseelements

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Vibrator
import android.view.WindowManager

import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.GiveActivity.CelebrationActivity
import net.fenvevio.droid2.activities.GiveActivity.CelebrationQueueActivity
import net.fenvevio.droid2.activities.GiveActivity.GiveSuccessActivity
import net.fenvevio.droid2.models.Transaction
import net.fenvevio.droid2.services.GivtService
import net.fenvevio.droid2.services.LoggingService
import net.fenvevio.droid2.services.interfaces.IGivtService

open class BaseGiveActivity : BaseActivity() {

    /**
     * Null until the binder arrives and set back to null when the service disconnects.
     */
    var mGivtService: IGivtService? = null
    /**
     * Records whether onStop must call unbindService.
     */
    private var mBounded: Boolean = false

    var mGivtServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {
            mGivtService = null
        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            mBounded = true
            // The cast expects the binder to come from GivtService in this process; any other
            // binder type throws ClassCastException.
            val mLocalBinder = service as GivtService.LocalBinder
            mGivtService = mLocalBinder.givtServiceInstance
            // Runs only after mGivtService is assigned, so overrides can use it right away.
            onServiceConnected()
        }
    }

    open fun onServiceConnected() {
    }

    override fun onStart() {
        super.onStart()
        val mIntent = Intent(this, GivtService::class.java)
        // Stores the result of bindService, so a bind that failed to start is never unbound later.
        mBounded = bindService(mIntent, mGivtServiceConnection, Context.BIND_AUTO_CREATE)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStop() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Calling unbindService on a connection that is not bound throws IllegalArgumentException,
        // so this flag guards the call.
        if (mBounded) {
            unbindService(mGivtServiceConnection)
            mBounded = false
        }
        super.onStop()
    }

    override fun onDestroy() {
        // Receivers whose broadcast never arrived are still registered, so each one is
        // unregistered here to keep it from outliving the activity.
        for (receiver in mCelebrationReceivers) {
            unregisterReceiver(receiver)
        }
        mCelebrationReceivers.clear()
        super.onDestroy()
    }

    /**
     * Holds receivers from giveWithCelebration until their broadcast arrives or the activity is
     * destroyed.
     */
    private val mCelebrationReceivers = mutableListOf<BroadcastReceiver>()

    /**
     * Gives through the service, vibrates for 500 ms, then opens the success screen named after
     * the first returned transaction. For organisation "A" with QR medium name "B", the title
     * becomes "A: B"; without a medium name it is just "A".
     */
    fun giveManually(beaconId: String) {
        LoggingService.instance!!.Info("Giving manually")
        // Index 0 is read below, so the service must return at least one transaction.
        val lastTransactions = mGivtService!!.giveManually(beaconId)
        val v = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        v.vibrate(500)

        val mediumName = mGivtService!!.getNameFromQrCode(lastTransactions[0].beaconId)
        if (mediumName == null) {
            pushSuccessActivity(mGivtService!!.getOrgNameFromMedium(lastTransactions[0].beaconId))
        } else {
            pushSuccessActivity(mGivtService!!.getOrgNameFromMedium(lastTransactions[0].beaconId) + ": " + mediumName)
        }
    }

    /**
     * orgName may be null, in which case the extra is simply null.
     */
    fun pushSuccessActivity(orgName: String?) {
        val mIntent = Intent(this, GiveSuccessActivity::class.java)
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mIntent.putExtra("orgName", orgName)
        startActivity(mIntent)
    }

    fun giveWithCelebration(beaconId: String) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Unregistering first makes this receiver fire once. Removing it from the list
                // keeps onDestroy from unregistering it a second time.
                unregisterReceiver(this)
                mCelebrationReceivers.remove(this)
                hideProgress()
                if (intent != null) {
                    // -1 stands for an absent extra and selects the plain success screen below.
                    val secondsToCelebration = intent.getIntExtra("secondsToCelebration", -1)
                    val orgName = intent.getStringExtra("organisationName")
                    // An active queue wins over any countdown. If queueActive is false and the
                    // seconds are -1, the success screen opens; otherwise the celebration screen
                    // gets the seconds under the capitalised key "SecondsToCelebration".
                    if (intent.getBooleanExtra("queueActive", false)) {
                        val i = Intent(
                            this@BaseGiveActivity,
                            CelebrationQueueActivity::class.java
                        )
                        i.putExtra("organisationName", orgName)
                        startActivity(i)
                        overridePendingTransition(
                            R.anim.slidein_from_right,
                            R.anim.slideout_to_left
                        )
                    } else if (secondsToCelebration == -1) {
                        pushSuccessActivity(orgName)
                    } else {
                        val mIntent =
                            Intent(this@BaseGiveActivity, CelebrationActivity::class.java)
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mIntent.putExtra("SecondsToCelebration", secondsToCelebration)
                        mIntent.putExtra("orgName", orgName)
                        startActivity(mIntent)
                        overridePendingTransition(
                            R.anim.slidein_from_right,
                            R.anim.slideout_to_left
                        )

                    }
                }
            }
        }
        mCelebrationReceivers.add(receiver)
        // Registered before the service call, so the receiver is already listening when the give
        // starts.
        registerReceiver(receiver, IntentFilter("give.with.celebration.done"))

        mGivtService!!.giveWithCelebration(beaconId)
    }
}
