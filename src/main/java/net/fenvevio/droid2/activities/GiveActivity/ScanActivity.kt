/*
 * Runs the scanning screen of the give flow. It waits for a "givtsucceeded" broadcast and, if none
 * arrives within six seconds, offers the nearest known organisation or a list to choose from. The
 * BroadcastReceiver built in onCreate is registered in onStart and again by reStartScanning. It is
 * unregistered in onStop, in showGiveManually, or by itself on its first success, after which it
 * is nulled so it is never registered again. The Handler posts notFoundRunnable once; a success,
 * onPause or showGiveManually removes it.
 */
package net.fenvevio.droid2.activities.GiveActivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.util.TypedValue
import android.view.View
import android.widget.ImageButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.gson.Gson
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.GiveActivity.beaconlist.SelectFromListActivity
import net.fenvevio.droid2.baseelements.BaseGiveActivity
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.services.BluetoothService
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.interfaces.Organisation
import net.fenvevio.droid2.widgets.CustomButton
import net.fenvevio.droid2.widgets.TextViewAvHeavy

class ScanActivity : BaseGiveActivity() {

    /**
     * The organisation matched to the nearest beacon by notFoundRunnable. It is read again when
     * the suggestion button is tapped, so the last match written here is the one given to.
     */
    private var mBeacon: Organisation? = null
    private var mSelectedBeacon: String? = null
    /**
     * Null after the first success; onStart and reStartScanning check for null before registering
     * it.
     */
    private var receiver: BroadcastReceiver? = null
    internal val handler = Handler()
    /**
     * Whether mGivtService was scanning at the last onPause; onResume restarts scanning when it
     * was true.
     */
    private var wasScanning: Boolean? = false
    /**
     * Set by showGiveManually so that coming back from the list restarts scanning in onResume,
     * which clears it after the restart.
     */
    private var giveManually: Boolean? = false
    internal var gson = Gson()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_scan)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_scan)

        DeviceService.getInstance().mixpanel.track("GIVE_SCANNING_START")


        // Schedules the not-found prompt once, 6000 ms after creation; a success broadcast cancels
        // it before it runs.
        this.handler.postDelayed(notFoundRunnable, 6000)

        val filter = IntentFilter()
        filter.addAction("net.fenvevio.droid2.broadcast.givtsucceeded")

        receiver = object : BroadcastReceiver() {

            // Handles only the first success. It vibrates for 500 ms, cancels the pending prompt
            // and unregisters itself. It nulls receiver so the lifecycle methods stop registering
            // it, then opens the success screen with the orgName extra.
            override fun onReceive(context: Context, intent: Intent) {
                val v = this@ScanActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                v.vibrate(500)
                handler.removeCallbacks(notFoundRunnable)
                unregisterReceiver(this)
                receiver = null
                val orgName = intent.getStringExtra("orgName")
                pushSuccessActivity(orgName)
            }
        }
        // Registered in onStart; a second registration here would deliver each success twice.

        findViewById<ImageButton>(R.id.backButton).setOnClickListener { onBackPressed() }
    }

    /**
     * Leaves scanning for the list screen: it cancels the prompt, drops the receiver registration
     * and stops the scan. It then passes comingFromScan = true and, when one is known, the nearest
     * beacon as JSON.
     */
    fun showGiveManually() {

        DeviceService.getInstance().mixpanel.track("GIVE_FROM_LIST")
        giveManually = true

        handler.removeCallbacks(notFoundRunnable)

        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // for example after onStop removed it; that case is ignored.
        try
        {
            unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {}

        mGivtService?.stopScanning()


        val gson = Gson()
        val selectFromListActivity = Intent(this, SelectFromListActivity::class.java)
        selectFromListActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        if (mGivtService?.nearestBeacon != null)
        {
            selectFromListActivity.putExtra("nearestBeacon", gson.toJson(mGivtService?.nearestBeacon))
        }
        selectFromListActivity.putExtra("comingFromScan", true)

        startActivity(selectFromListActivity)
        overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    // Runs when no givt succeeded in time: suggests the nearest known beacon, or offers giving another way.
    private val notFoundRunnable = Runnable {

        if (mGivtService?.nearestBeacon != null)
        {
            // Serialising to JSON and parsing back turns the service's nearest beacon into a
            // BluetoothService.NearestBeacon, so its beaconId can be read here.
            val nearestBeacon = gson.fromJson(
                gson.toJson(mGivtService?.nearestBeacon),
                BluetoothService.NearestBeacon::class.java
            )

            if (nearestBeacon != null)
            {
                // Any organisation whose namespace occurs anywhere in the beacon id matches. The
                // loop does not stop at the first match, so with two matches the later one in the
                // list sets mBeacon, mSelectedBeacon and the button text.
                for (o in Settings.getBeaconList(this).orgBeacons!!) {
                    if (nearestBeacon.beaconId.contains(o.eddyNameSpace!!)) {
                        mBeacon = Organisation()
                        mBeacon!!.orgName = o.orgName
                        mBeacon!!.nameSpace = o.eddyNameSpace
                        mBeacon!!.celebration = o.celebrations
                        mSelectedBeacon = o.eddyNameSpace

                        findViewById<CustomButton>(R.id.btnGiveDifferently).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        findViewById<CustomButton>(R.id.btnGiveDifferently).visibility = View.VISIBLE
                        // The {0} placeholder in the string resource is replaced by the matched
                        // organisation's name.
                        findViewById<CustomButton>(R.id.btnGiveDifferently).text = getString(R.string.GiveToNearestBeacon).replace("{0}", mBeacon!!.orgName.toString())
                        findViewById<TextViewAvHeavy>(R.id.tvGiveFromList).visibility = View.VISIBLE
                        findViewById<TextViewAvHeavy>(R.id.tvGiveFromList).setOnClickListener { showGiveManually() }

                        findViewById<View>(R.id.btnGiveNearest).setOnClickListener {
                            DeviceService.getInstance().mixpanel.track("GIVE_TO_SUGGESTION")

                            // Organisations with celebrations enabled go through
                            // giveWithCelebration; all others go through giveManually with the
                            // same namespace.
                            if (mBeacon!!.celebration!!)
                            {
                                giveWithCelebration(mSelectedBeacon!!)
                            }
                            else
                            {
                                giveManually(mSelectedBeacon!!)
                            }
                        }
                    }
                }
            }
        }
        else
        {
            // No beacon was seen at all, so only the option to pick from the list is offered.
            findViewById<CustomButton>(R.id.btnGiveDifferently).visibility = View.VISIBLE
            findViewById<CustomButton>(R.id.btnGiveDifferently).setOnClickListener { showGiveManually() }
        }
    }

    public override fun onStart() {
        super.onStart()
        // After a success the receiver is null and stays unregistered.
        if (receiver != null)
        {
            val filter = IntentFilter()
            filter.addAction("net.fenvevio.droid2.broadcast.givtsucceeded")

            registerReceiver(receiver, filter)
        }
    }

    override fun onStop() {
        super.onStop()

        // Scanning stops whenever the screen is no longer visible; onResume decides whether to
        // start it again.
        mGivtService?.stopScanning()

        if(receiver != null)
        {
            try {
                unregisterReceiver(receiver)
            }catch(e: IllegalArgumentException){}
        }
    }

    override fun onPause() {
        super.onPause()
        // Keeps the prompt from firing while the activity is not in the foreground.
        handler.removeCallbacks(notFoundRunnable)
        wasScanning = mGivtService?.isScanning
    }

    public override fun onResume() {
        super.onResume()
        if(wasScanning!! || giveManually!!)
        {
            reStartScanning()
            giveManually = false
        }
    }

    fun reStartScanning()
    {
        mGivtService?.startScanningForBeacons()
        // Unregistering first leaves a single registration when onStart has already registered the
        // receiver before onResume calls here. The IllegalArgumentException for a receiver that is
        // not yet registered is ignored.
        if (receiver != null) {
            try {
                unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {}
            val filter = IntentFilter()
            filter.addAction("net.fenvevio.droid2.broadcast.givtsucceeded")

            registerReceiver(receiver, filter)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slidein_from_left, R.anim.slideout_to_right)
    }
}
