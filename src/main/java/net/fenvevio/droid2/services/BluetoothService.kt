/*
 * Runs Bluetooth LE scans and turns advertisement bytes into beacon ids, battery readings and
 * broadcasts. The constructor fetches the adapter once. scanLeDeviceWithThreshold or
 * scanLeDeviceWithoutThreshold then sets the mode flag and starts a scan, using the scanner on API
 * 23 and above or the legacy adapter callback below it, and stopScanningLeDevice stops whichever
 * callback was started. Both callbacks feed handleBeaconData, which shares mThreshold,
 * shouldCheckThreshold, mBeacon and the per-address battery map with the scan methods. A matching
 * beacon is either broadcast with the beaconfound action or kept in mBeacon as the strongest
 * reading that falls below the threshold.
 */
package net.fenvevio.droid2.services

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Build
import android.util.Log
import net.fenvevio.droid2.apiclients.ApiClient
import net.fenvevio.droid2.helpers.GsonHelper
import net.fenvevio.droid2.services.usermanager.UserManager

class BluetoothService(context: Context) {
    internal var mScanner: BluetoothLeScanner? = null
    /**
     * Strongest reading seen in threshold mode while below mThreshold; no method here resets it,
     * so it carries over between scans.
     */
    var mBeacon: NearestBeacon? = null
    private var mCurrContext: Context? = null
    private var mBluetoothAdapter: BluetoothAdapter? = null
    /**
     * RSSI cutoff in dBm, set by the constructor of the scan callback created most recently: -67
     * on the API 23+ path and -75 on the legacy path.
     */
    private var mThreshold = 0
    private var mLolliCallback: LolliCallback? = null
    private var mKitkatCallback: KitkatCallBack? = null
    /**
     * Last battery value per device MAC address, written from frames whose format byte is 20 and
     * emptied whenever a scan starts or stops.
     */
    private val scannedPeripherals: MutableMap<String, Int> = HashMap()
    private var shouldCheckThreshold = true

    init {
        mCurrContext = context
        initBle()
    }

    private fun initBle() {
        // initBle runs only from the constructor, so every scan uses this one adapter.
        val bluetoothManager = mCurrContext!!.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        mBluetoothAdapter = bluetoothManager.adapter
    }

    fun scanLeDeviceWithoutThreshold(): Boolean {
        shouldCheckThreshold = false
        return scanLeDevice(true)
    }

    fun scanLeDeviceWithThreshold(): Boolean {
        shouldCheckThreshold = true
        return scanLeDevice(true)
    }

    fun stopScanningLeDevice(): Boolean {
        return scanLeDevice(false)
    }

    private fun scanLeDevice(enable: Boolean): Boolean {
        // Clearing here keeps battery readings from an earlier scan from attaching to beacons seen
        // in a new one.
        scannedPeripherals.clear()
        if (enable) {
            LoggingService.getInstance()!!.Info("Bluetooth service : start scanning")
            if (Build.VERSION.SDK_INT >= 23) {
                val settingsBuilder = ScanSettings.Builder()
                settingsBuilder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                // A single empty filter matches every advertisement, and all narrowing happens in
                // handleBeaconData.
                val builder = ScanFilter.Builder()
                val filters: MutableList<ScanFilter> = ArrayList()
                filters.add(builder.build())
                mScanner = mBluetoothAdapter!!.bluetoothLeScanner
                mLolliCallback = LolliCallback()
                mScanner!!.startScan(filters, settingsBuilder.build(), mLolliCallback!!.mScanCallback)
            } else {
                mKitkatCallback = KitkatCallBack()
                mBluetoothAdapter!!.startLeScan(mKitkatCallback!!.mLeScanCallback)
            }
            return true
        } else {
            LoggingService.getInstance()!!.Info("Bluetooth service : stop scanning")
            if (Build.VERSION.SDK_INT >= 23) {
                // Fetches the scanner again and stops only if an earlier start created a callback;
                // otherwise nothing is stopped.
                mScanner = mBluetoothAdapter!!.bluetoothLeScanner
                if (mLolliCallback != null && mScanner != null) {
                    mScanner!!.stopScan(mLolliCallback!!.mScanCallback)
                }
            } else if (mKitkatCallback != null) {
                mBluetoothAdapter!!.stopLeScan(mKitkatCallback!!.mLeScanCallback)
            }
            // The return value reports whether scanning was requested on, not whether the platform
            // call succeeded.
            return false
        }
    }

    private inner class KitkatCallBack {
        var mLeScanCallback = BluetoothAdapter.LeScanCallback { device: BluetoothDevice, rssi: Int, scanRecord: ByteArray ->
            val peripheralId = device.address
            handleBeaconData(peripheralId, scanRecord, rssi)
        }

        init {
            mThreshold = -75
        }
    }

    internal inner class LolliCallback {
        var mScanCallback: ScanCallback

        init {
            mScanCallback = object : ScanCallback() {
                override fun onScanResult(callbackType: Int, result: ScanResult) {
                    // These !! operators throw if the result has no address or no scan record.
                    val peripheralId = result.device.address!!
                    val scanRecordSafe = result.scanRecord!!
                    val record = scanRecordSafe.bytes

                    handleBeaconData(peripheralId, record, result.rssi)
                }
            }

            mThreshold = -67
        }
    }

    private fun handleBeaconData(macAddress: String, scanRecord: ByteArray, rssi: Int) {
        // Hex-encodes each byte as two lowercase digits, so byte n occupies characters 2n and
        // 2n+1; a 31-byte record gives 62 characters.
        val strBuilder = StringBuilder(scanRecord.size)
        for (byteChar in scanRecord) strBuilder.append(String.format("%02x", byteChar))
        val rssiString = strBuilder.toString()
        val beaconLength = 12
        if (rssiString.length >= 46 + beaconLength && (rssiString.contains("61f7ed01") || rssiString.contains("61f7ed02") || rssiString.contains("61f7ed03"))) { // only beacons with one of these namespace prefixes
            // Characters 26–45 are bytes 13–22 and 46–57 are bytes 23–28, so eddyId is 20 hex
            // digits, a dot, then 12 digits, with index 21 holding the first instance digit.
            val eddyString = rssiString.substring(26, 46)
            val eddyInstanceId = rssiString.substring(46, 46 + beaconLength)
            val eddyId = "$eddyString.$eddyInstanceId"
            // The battery value comes from an earlier frame from the same address, because the map
            // is written only at the end of this method.
            val batteryStatus = scannedPeripherals[macAddress]
            var logString = String.format("Beacon detected %s | RSSI: %s", eddyId, rssi)
            if (batteryStatus != null) {
                logString += String.format(" | Battery voltage: %s", batteryStatus)
                // A reading from 1 to 2449 is sent to the server and logged as a warning; 0, a
                // negative value, or 2450 and above is logged as info.
                if (batteryStatus < 2450 && batteryStatus > 0) {
                    // The PUT runs on the AsyncTask background executor, and its response is
                    // closed without being read.
                    AsyncTask.execute {
                        val gson = GsonHelper.getGson()
                        val payload = gson.toJson(Beacon(eddyId, batteryStatus))
                        ApiClient(mCurrContext!!).put("v2/beacons/$eddyId/?userId=" + UserManager.getInstance(mCurrContext!!)?.inAppUser?.guid, payload)?.close()
                    }
                    LoggingService.getInstance()!!.Warning(logString)
                } else {
                    LoggingService.getInstance()!!.Info(logString)
                }
            } else {
                LoggingService.getInstance()!!.Info(logString)
            }
            // if Should check for threshold is enabled
            if (shouldCheckThreshold) {

                // In threshold mode, ids whose instance part starts with 'a' are ignored; only the
                // other mode broadcasts them.
                if (eddyId[21] == 'a') {
                    return
                }
                // A reading weaker than the cutoff only replaces a weaker stored one: a stored -80
                // and a new -78 gives -78 because -80 < -78. A reading at or above the cutoff,
                // such as -60 against -67, is broadcast at once.
                if (rssi < mThreshold) {
                    if (mBeacon != null) {
                        if (mBeacon!!.rssi < rssi) {
                            mBeacon = NearestBeacon(rssi, eddyId)
                        }
                    } else {
                        mBeacon = NearestBeacon(rssi, eddyId)
                    }
                } else {
                    val intent = Intent()
                    intent.action = "net.fenvevio.droid2.broadcast.beaconfound"
                    intent.putExtra("mBeacon", eddyId)
                    mCurrContext!!.sendBroadcast(intent)
                    Log.d("Scanning", "mBeacon found with id $eddyId")
                }
            } else {
                // Without threshold checking, signal strength is ignored and only ids whose
                // instance part begins with 'a' are broadcast.
                val isUser = eddyId[21]
                if (eddyId.length > 20 && isUser == 'a') {
                    val intent = Intent()
                    intent.action = "net.fenvevio.droid2.broadcast.beaconfound"
                    intent.putExtra("mBeacon", eddyId)
                    mCurrContext!!.sendBroadcast(intent)
                    Log.d("Scanning", "mBeacon found with id $eddyId")
                }
            }
        }
        // This step is independent of the beacon match. A record of at least 15 bytes whose byte
        // 11 is hex 20 carries a 16-bit value in bytes 13–14; for example, hex 0bb8 gives 3000,
        // stored for this address.
        if (rssiString.length >= 30) {
            val formatByte = rssiString.substring(22, 24)
            if (formatByte == "20") {
                val batteryVoltageHex = rssiString.substring(26, 30)
                val batteryVoltage = batteryVoltageHex.toInt(16)
                scannedPeripherals[macAddress] = batteryVoltage
            }
        }
    }

    /**
     * Holds an RSSI and a beacon id; organisationName is not set anywhere in this class.
     */
    inner class NearestBeacon(var rssi: Int, var beaconId: String) {
        var organisationName: String? = null

    }

    /**
     * Body of the battery PUT request, serialized with the Gson instance from GsonHelper.
     */
    inner class Beacon(eddyId: String, batt: Int) {
        var EddyId: String = eddyId
        var BatteryStatus: Int = batt

    }
}
