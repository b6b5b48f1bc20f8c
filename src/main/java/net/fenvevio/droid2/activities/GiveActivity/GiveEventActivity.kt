/*
 * Shows a waiting screen that listens for a location broadcast carrying an identifier, matches it
 * against the stored organisation list and offers to give to the match. onCreate starts a looping
 * animation and a 20-second timer that reveals a button for choosing from a list. The broadcast
 * receiver exists only between onStart and onStop. Scanning starts once the base class reports the
 * service connected, or after location permission is granted. Each broadcast cancels the timer and
 * either rescans with a shorter timer or vibrates and shows a suggestion dialog; back navigation
 * cancels the timer and stops scanning.
 */
package net.fenvevio.droid2.activities.GiveActivity

import android.Manifest
import android.animation.ObjectAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.daasuu.ei.Ease
import com.daasuu.ei.EasingInterpolator

import org.json.JSONObject

import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.GiveActivity.beaconlist.OrgBeaconList
import net.fenvevio.droid2.activities.GiveActivity.beaconlist.SelectFromListActivity
import net.fenvevio.droid2.baseelements.BaseGiveActivity
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.LoggingService
import net.fenvevio.droid2.widgets.CustomButton
import net.fenvevio.droid2.widgets.GivtDialog

class GiveEventActivity : BaseGiveActivity(), ActivityCompat.OnRequestPermissionsResultCallback
{
    // Non-null only between onStart and onStop, so unregistering happens at most once per
    // registration.
    private var mReceiver: GiveLocationBroadcastReceiver? = null

    // Runs notFoundRunnable. The Handler is bound to the looper of the thread that builds the
    // activity, so the runnable touches views on that thread.
    internal val handler = Handler()
    // Reveals the fallback button when no usable identifier has arrived in time. It is removed
    // again on every broadcast and on back press.
    private val notFoundRunnable: Runnable = Runnable {
        val button = findViewById<View>(R.id.button_give_diff) as CustomButton
        button.visibility = View.VISIBLE
    }

    public override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        LoggingService.getInstance()!!.Info("GIVE_LOCATION_START")
        DeviceService.getInstance().mixpanel.track("GIVE_LOCATION_START")
        setContentView(R.layout.activity_give_event)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_give_event)

        //set back button listener
        val btnBack = findViewById<View>(R.id.backButton) as ImageButton
        btnBack.setOnClickListener { onBackPressed() }

        val imageViewGivy = findViewById<View>(R.id.imageViewGivy) as ImageView
        // Moves the image 50 px down and back within each 2000 ms cycle. The cycle repeats without
        // end while the activity lives.
        val objectAnimator = ObjectAnimator.ofFloat(imageViewGivy, "translationY", 0f, 50f, 0f)

        objectAnimator.interpolator = EasingInterpolator(Ease.ELASTIC_IN_OUT)
        objectAnimator.startDelay = 0
        objectAnimator.duration = 2000
        objectAnimator.repeatCount = ObjectAnimator.INFINITE
        objectAnimator.start()

        // After 20000 ms (20 s) with no broadcast, the list button appears.
        handler.postDelayed(notFoundRunnable, 20000)

        // Lets the user skip scanning and pick an organisation from SelectFromListActivity
        // instead.
        findViewById<CustomButton>(R.id.button_give_diff).setOnClickListener {
            DeviceService.getInstance().mixpanel.track("GIVE_LOCATION_GIVE_FROM_LIST")
            val i = Intent(this@GiveEventActivity, SelectFromListActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            startActivity(i)
            overridePendingTransition(R.anim.enter, R.anim.exit)
        }
    }

    override fun onStart()
    {
        super.onStart()
        mReceiver = GiveLocationBroadcastReceiver()
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver. Only
        // intents with this exact action are delivered.
        registerReceiver(
            mReceiver,
            IntentFilter("net.fenvevio.droid2.broadcast.givtrequestinglocation"),
            Context.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onStop()
    {
        super.onStop()
        if (mReceiver != null)
        {
            // Clearing the field lets the next onStart register a fresh receiver and keeps a
            // repeated onStop from unregistering again.
            unregisterReceiver(mReceiver)
            mReceiver = null
        }
    }

    /**
     * Check the permissions
     *
     * @return boolean
     */
    private fun checkPermissions(): Boolean
    {
        // Returns true only when fine location is already granted. Otherwise it starts a request
        // with code 1 and returns false, and the outcome arrives later in
        // onRequestPermissionsResult.
        val permissionState =
            ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION)
        if (permissionState != PackageManager.PERMISSION_GRANTED)
        {
            // When a rationale is due, the request waits behind a dialog. Ok asks for the
            // permission, and No leaves the screen.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION))
            {
                AlertDialog.Builder(this@GiveEventActivity, R.style.GivtDialogBox)
                    .setMessage(R.string.LocationPermission)
                    .setPositiveButton("Ok") { dialog, id ->
                        ActivityCompat.requestPermissions(
                        this,
                        arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION),
                        1
                    ) }
                    .setNegativeButton(R.string.No) { dialog, id -> onBackPressed() }
                    .show()
            }
            else
            {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION),
                    1
                )
            }
            return false
        }
        else
        {
            return true
        }
    }

    // permissions and grantResults are parallel arrays, read by the same index. A grant starts
    // scanning if the service is bound, and a denial leaves the screen through onBackPressed.
    public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1)
        {
            for (i in permissions.indices)
            {
                val permission = permissions[i]
                val grantResult = grantResults[i]
                if (permission == Manifest.permission.ACCESS_FINE_LOCATION)
                {
                    if (grantResult == PackageManager.PERMISSION_GRANTED)
                    {
                        // Copies the inherited property into a local so the null check and the
                        // call see the same value.
                        val mGivtService = mGivtService
                        if (mGivtService != null)
                        {
                            mGivtService!!.startScanningForLocation()
                        }
                    }
                    else
                    {
                        onBackPressed()
                    }
                }
            }
        }
    }

    // Starts scanning as soon as the base activity reports the service bound. A null service makes
    // this a no-op.
    public override fun onServiceConnected()
    {
        //start scanning now
        val mGivtService = mGivtService
        mGivtService?.startScanningForLocation()
    }

    public override fun onBackPressed()
    {
        // Cancelling the timer keeps the fallback button from appearing after the screen is
        // closed. Scanning stops before navigation so it does not outlive the screen.
        handler.removeCallbacks(notFoundRunnable)
        if (mGivtService != null)
        {
            mGivtService!!.stopScanning()
        }           //stop scanning on back press
        super.onBackPressed()
        DeviceService.getInstance().mixpanel.track("GIVE_LOCATION_ON_BACK_PRESSED")
        overridePendingTransition(R.anim.slidein_from_left, R.anim.slideout_to_right)
    }

    inner class GiveLocationBroadcastReceiver : BroadcastReceiver()
    {
        public override fun onReceive(context: Context?, intent: Intent?)
        {
            // Reads the identifier extra; the intent is dereferenced without a null check.
            val identifier = intent!!.getStringExtra("identifier")

            // Any identifier cancels the pending timer, including one that matches no
            // organisation.
            handler.removeCallbacks(notFoundRunnable)
            LoggingService.getInstance()!!.Info("GIVE_LOCATION id: $identifier")
            DeviceService.getInstance().mixpanel.track("GIVE_LOCATION", JSONObject(mapOf("id" to identifier)))

            //check if we have that mBeacon.
            val settings = Settings.getBeaconList(this@GiveEventActivity)
            var org: OrgBeaconList.Organisation? = null
            // The first organisation whose eddyNameSpace occurs anywhere in the identifier,
            // ignoring case, wins. For example, namespace "abc" matches identifier "xxABCyy".
            for (tempOrg in settings.orgBeacons!!)
            {
                if (identifier!!.contains(tempOrg.eddyNameSpace!!, true))
                {
                    org = tempOrg
                    break
                }
            }

            // With no match, the timer is posted again at 10 s instead of 20 s, and scanning
            // restarts.
            if (org == null)
            {
                //just scan again...
                handler.postDelayed(notFoundRunnable, (10 * 1000).toLong())
                val mGivtService = mGivtService
                if (mGivtService != null)
                {
                    mGivtService!!.startScanningForLocation()
                }
                //no action - area mBeacon with unknown namespace  - return to scanning
                LoggingService.getInstance()!!.Info("Restart scanning because of not found area mBeacon with unknown organisation.")
                return
            }

            val discoveredBeaconDevice = org
            //show pop with info about org
            //vibrate the phone to provide haptic feedback
            val vibrator = this@GiveEventActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // Vibrates for 500 ms as haptic feedback before any dialog appears.
            vibrator.vibrate(500)

            // Without an organisation name, the method returns after vibrating. No dialog is shown
            // and scanning is not restarted here.
            if (discoveredBeaconDevice.orgName == null)
            {
                return
            }
            // Substitutes the organisation name for the {0} placeholder in the localized text.
            val message = getString(R.string.GivtEventText).replace("{0}", discoveredBeaconDevice.orgName!!)
            val dialog = GivtDialog(this@GiveEventActivity, message, ContextCompat.getDrawable(applicationContext, R.mipmap.eventicon))

            dialog.setPositiveClickListener {
                DeviceService.getInstance().mixpanel.track("GIVE_LOCATION_GIVE_SUGGESTION_ACCEPTED")
                dialog.dismiss()
                // The organisation's celebrations flag decides which base-class giving flow
                // receives the identifier.
                if (discoveredBeaconDevice.celebrations)
                {
                    giveWithCelebration(identifier!!)
                }
                else
                {
                    giveManually(identifier!!)
                }
            }
            // Declining dismisses the dialog and resumes scanning so another identifier can be
            // suggested.
            dialog.setBackClickListener {
                DeviceService.getInstance().mixpanel.track("GIVE_LOCATION_GIVE_SUGGESTION_DENIED")
                dialog.dismiss()
                if (mGivtService != null)
                {
                    mGivtService!!.startScanningForLocation()
                }
            }
            dialog.show()
        }
    }
}
