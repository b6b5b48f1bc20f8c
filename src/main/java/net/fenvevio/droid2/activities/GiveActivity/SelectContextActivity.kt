/*
 * Lets the user choose how to give, and checks that the device is ready for that choice before
 * NavigationManager starts giving. checkGiveContext is the gate: Bluetooth and event giving must
 * first pass checkForBluetoothScanning. That method checks runtime permissions, location, a
 * Bluetooth adapter and an enabled adapter, in that order, and returns false at the first missing
 * item after prompting for it. While the user fixes that item, the choice is kept in
 * selectedGiveContext. onResume, or the Bluetooth state receiver, then calls checkGiveContext
 * again until giving starts and the choice is cleared.
 */
package net.fenvevio.droid2.activities.GiveActivity

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseGiveActivity
import net.fenvevio.droid2.models.GiveContext
import net.fenvevio.droid2.models.RequestCodes
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.LocationService
import net.fenvevio.droid2.services.LoggingService
import net.fenvevio.droid2.services.NavigationManager
import net.fenvevio.droid2.widgets.ContextView
import org.json.JSONObject

class SelectContextActivity : BaseGiveActivity() {

    /**
     * The context waiting on a prompt. While it is non-null, onResume re-runs checkGiveContext;
     * checkGiveContext clears it once giving starts.
     */
    private var selectedGiveContext: GiveContext.GiveContextType? = null
    /**
     * Guards against registering mBTChangedReceiver twice and against unregistering it when it is
     * not registered.
     */
    private var mBTReceiverRegistered = false
    private val mBTChangedReceiver = object : BroadcastReceiver() {
        // Logs every adapter state change, but only STATE_ON ends the wait. The progress shown
        // after the enable request is hidden, the receiver removes itself, and the stored context
        // is checked again. A missing EXTRA_STATE yields BluetoothAdapter.ERROR, which is logged
        // through the fallback branch of descriptionForBlueState.
        override fun onReceive(context: Context, intent: Intent) {
            val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
            val permissionState = HashMap<String, String>()
            permissionState["PERMISSION_STATE"] = descriptionForBlueState(state)
            DeviceService
                .getInstance()
                .mixpanel
                .track("GIVE_LOCATION_BLUETOOTH_PERMISSIONS_CHANGED", JSONObject(permissionState))
            if (state == BluetoothAdapter.STATE_ON) {
                hideProgress()
                mBTReceiverRegistered = false
                unregisterReceiver(this)
                checkGiveContext(selectedGiveContext!!)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_select_context)

        val locationService = LocationService(this)
        val contextLocation = findViewById<ContextView>(R.id.locationContext)
        // The location tile is enabled only when LocationService reports active givt locations;
        // tapping a disabled tile makes selectContext show an explanation dialog.
        contextLocation.setContextEnabled(locationService.hasActiveGivtLocations())
    }

    override fun onResume() {
        super.onResume()
        if (selectedGiveContext != null) {
            checkGiveContext(selectedGiveContext!!)
        }
    }

    override fun onDestroy() {
        // The Bluetooth receiver stays registered across pauses while the adapter turns on, so it
        // is released here only if it never saw STATE_ON.
        if (mBTReceiverRegistered) {
            mBTReceiverRegistered = false
            unregisterReceiver(mBTChangedReceiver)
        }
        super.onDestroy()
    }

    fun selectContext(v: View) {
        // The view must be a ContextView; any other view makes this cast throw ClassCastException.
        val contextView = v as ContextView
        if (contextView.contextEnabled) {
            selectedGiveContext = contextView.getContextType()
            checkGiveContext(contextView.getContextType())
        } else {
            showDialog(
                getString(R.string.GivtAtLocationDisabledMessage),
                getString(R.string.GivtAtLocationDisabledTitle)
            )
        }
    }

    public override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slidein_from_left, R.anim.slideout_to_right)
    }

    /**
     * Overload for click handlers that pass the tapped view; v is ignored.
     */
    fun onBackPressed(v: View) {
        onBackPressed()
    }

    /**
     * Only GiveWithBluetooth and GiveToEvent are checked; every other context goes straight to
     * NavigationManager. Bluetooth giving also starts the beacon scan once its checks pass.
     */
    fun checkGiveContext(giveContext: GiveContext.GiveContextType) {
        when (giveContext) {
            GiveContext.GiveContextType.GiveWithBluetooth -> if (!checkForBluetoothScanning(R.string.BluetoothErrorMessage)) {
                return
            } else {
                mGivtService?.startScanningForBeacons()
            }
            // Suppose location is off. On Android 8, checkForBluetoothScanning has already shown
            // its location dialog and returned false, so the inner pre-M test is false and no
            // second dialog appears. On Android 5 the Bluetooth check skips location and can pass;
            // locationEnabled is then false and this branch shows the dialog instead.
            GiveContext.GiveContextType.GiveToEvent -> if (!checkForBluetoothScanning(R.string.BluetoothErrorMessageEvent) || !locationEnabled()) {
                if (!locationEnabled() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    AlertDialog.Builder(this, R.style.GivtDialogBox)
                        .setTitle(R.string.ActivateLocation)
                        .setMessage(getString(R.string.Android8ActivateLocation))
                        .setPositiveButton("OK") { dialog, which ->
                            val i = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            applicationContext.startActivity(i)
                        }
                        .setNegativeButton(R.string.Cancel, null)
                        .show()
                }
                return
            }
            else -> {}
        }
        NavigationManager.getInstance(this).startGiving(giveContext, null, null, this)

        val logContext = HashMap<String, String>()
        logContext["context"] = giveContext.toString()
        DeviceService.getInstance().mixpanel.track("CONTEXT_SELECTED", JSONObject(logContext))
        // Cleared after giving starts, so a later onResume does not start giving a second time.
        selectedGiveContext = null
        overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    /**
     * Returns true only when every check passes. Each failing step shows its own prompt and
     * returns at once, so at most one prompt comes from here per call. text is the message
     * resource for the Bluetooth-off dialog, which lets event giving use its own wording.
     */
    internal fun checkForBluetoothScanning(text: Int): Boolean {
        if (!checkPermissions()) {
            return false
        }
        // This location check applies only from Android 6 (M) on; for older versions,
        // checkGiveContext handles the event case itself.
        if (!locationEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var locationMessage = getString(R.string.Android8ActivateLocation)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // Android 9.0
                locationMessage = getString(R.string.Android9ActivateLocation)
            }
            AlertDialog.Builder(this, R.style.GivtDialogBox)
                .setTitle(R.string.ActivateLocation)
                .setMessage(locationMessage)
                .setPositiveButton("OK") { dialog, which ->
                    val i = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    applicationContext.startActivity(i)
                }
                .setNegativeButton(R.string.Cancel, null)
                .show()
            return false
        } else if (BluetoothAdapter.getDefaultAdapter() == null) {
            // Device does not support Bluetooth
            Toast.makeText(
                applicationContext,
                "Bluetooth wordt niet ondersteund op dit toestel.",
                Toast.LENGTH_SHORT
            ).show()
            return false
        } else if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
            AlertDialog.Builder(this, R.style.GivtDialogBox)
                .setTitle(R.string.ActivateBluetooth)
                .setMessage(text)
                .setPositiveButton(R.string.TurnOnBluetooth) { i, x ->
                    BluetoothAdapter.getDefaultAdapter().enable()
                    val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
                    if (!mBTReceiverRegistered) {
                        registerReceiver(mBTChangedReceiver, filter)
                        mBTReceiverRegistered = true
                    }
                    showProgress()
                }
                .setNegativeButton(R.string.Cancel, null)
                .show()
            return false
        }
        return true
    }

    private fun checkPermissions() : Boolean {
        var permissions : Array<String>
        // BLUETOOTH_SCAN exists as a runtime permission only from Android 12 (S), so it is
        // requested only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12
            permissions = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN)
        }
        else {
            permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
        }
        // Stops at the first permission not granted, then requests the whole array, so one request
        // covers every missing permission. The answer arrives later in onRequestPermissionsResult,
        // and this call returns false in the meantime.
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(applicationContext, permission) != PackageManager.PERMISSION_GRANTED) {
                // shouldShowRequestPermissionRationale is true after an earlier denial; in that
                // case the explanation dialog leads to the same request.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    AlertDialog
                        .Builder(this, R.style.GivtDialogBox)
                        .setTitle(getString(R.string.AllowGivtLocationTitle))
                        .setMessage(R.string.LocationPermission)
                        .setPositiveButton("OK", object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface, which: Int) {
                                ActivityCompat.requestPermissions(
                                    this@SelectContextActivity,
                                    permissions,
                                    RequestCodes.GIVT_REQUEST_COARSE_LOCATION
                                )
                            }
                        })
                        .setNegativeButton(R.string.Cancel, null)
                        .show()
                } else {
                    // No explanation needed; request the permission
                    ActivityCompat.requestPermissions(this, permissions, RequestCodes.GIVT_REQUEST_COARSE_LOCATION)
                }
                return false
            }
        }
        return true
    }

    // Return true if user SHOULD be able to find the location.
    private fun locationEnabled() : Boolean {
        val manager = applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var GPSenabled = false
        var NETWORKenabled = false
        try {
            GPSenabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
        }
        try {
            NETWORKenabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: Exception) {
        }
        // At least one of the GPS and network providers must be enabled. A provider whose query
        // throws counts as disabled.
        return GPSenabled || NETWORKenabled
    }

    /**
     * Does not resume giving itself; the retry happens when onResume finds selectedGiveContext
     * still set.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            RequestCodes.GIVT_REQUEST_COARSE_LOCATION -> {
                var state = "UNKNOWN"
                // Only the first result is read; it belongs to ACCESS_COARSE_LOCATION, the first
                // entry of every array checkPermissions builds. Any value other than granted or
                // denied leaves the state as UNKNOWN. An empty array, as when the request is
                // interrupted, is only logged as a warning.
                if (grantResults.isNotEmpty()) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        state = "PERMISSION_GRANTED"
                    } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                        state = "PERMISSION_DENIED"
                        LoggingService.getInstance()!!.Warning("Permissions for location not granted.")
                    }

                    val permissionState = HashMap<String, String>()
                    permissionState["PERMISSION_STATE"] = state
                    DeviceService
                        .getInstance()
                        .mixpanel
                        .track("GIVE_LOCATION_LOCATION_PERMISSIONS_CHANGED", JSONObject(permissionState))

                } else {
                    LoggingService.getInstance()!!.Warning("Permissions for location not granted.")
                }
                return
            }
        }
    }

    /**
     * Labels for analytics. Any value outside the four adapter states, such as the ERROR default,
     * is reported as a marker with the raw number appended.
     */
    private fun descriptionForBlueState(state: Int): String {
        return when (state) {
            BluetoothAdapter.STATE_OFF -> "OFF"
            BluetoothAdapter.STATE_TURNING_OFF -> "TURNING_OFF"
            BluetoothAdapter.STATE_ON -> "ON"
            BluetoothAdapter.STATE_TURNING_ON -> "TURNING_ON"
            else -> "?!?!? ($state)"
        }
    }
}
