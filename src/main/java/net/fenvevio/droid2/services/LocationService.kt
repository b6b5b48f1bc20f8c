/*
 * Watches GPS fixes and broadcasts the beacon id of the nearest organisation location whose radius
 * contains the device and whose time window is open now. startLookingForLocation flattens all
 * locations from the stored beacon list into one list that the inner listener reads on every fix,
 * and registers that listener with the system location manager. stopLookingForLocation unregisters
 * it. hasActiveGivtLocations separately answers, from the same stored list, whether any location
 * is inside its time window.
 */
package net.fenvevio.droid2.services

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import java.util.ArrayList
import java.util.Date
import net.fenvevio.droid2.activities.GiveActivity.beaconlist.OrgBeaconList
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.services.interfaces.ILocationService

class LocationService(private val mApplicationContext: Context) : ILocationService {
    /**
     * Set true on start and false on stop or when registration throws SecurityException; it is
     * only reported through isLookingForLocation.
     */
    private var lookingForLocation = false
    private var organisationLocations: MutableList<OrgBeaconList.Location>? = null
    private var mLocationListener: LocationListener? = null
    private val mLocationManager: LocationManager

    init {
        mLocationManager = mApplicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    /**
     * The list is rebuilt on each call, so a changed beacon list takes effect on the next start.
     * The listener is created once and reused, so that removeUpdates in stop receives the same
     * object that was registered.
     */
    override fun startLookingForLocation(): Boolean {
        lookingForLocation = true
        LoggingService.getInstance()!!.Info("Starting to look for location")


        organisationLocations = ArrayList()
        if (mLocationListener == null) mLocationListener = LocationListener()

        val beaconList = Settings.getBeaconList(mApplicationContext)
        val organisations = beaconList.orgBeacons!!

        for (organisation in organisations) {
            organisationLocations!!.addAll(organisation.locations!!)
        }

        try {
            if (mLocationListener != null) {
                // Asks for gps fixes at most every 500 milliseconds and only after 1 metre of
                // movement. Without location permission this throws SecurityException, which is
                // logged and clears the looking flag, while the method still returns true.
                mLocationManager.requestLocationUpdates("gps", 500, 1f, mLocationListener!!)
            }
        } catch (e: SecurityException) {
            lookingForLocation = false
            LoggingService.getInstance()!!.Error(e)
        }

        return true
    }

    override fun stopLookingForLocation(): Boolean {
        lookingForLocation = false
        LoggingService.getInstance()!!.Info("Stopping to look for location")

        if (mLocationListener != null) {
            mLocationManager.removeUpdates(mLocationListener!!)
        }
        return false
    }

    override fun isLookingForLocation(): Boolean {
        return lookingForLocation
    }

    override fun isLocationProviderEnabled(): Boolean {
        return mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * A location counts as active only when now lies strictly between dtBegin and dtEnd; a missing
     * orgBeacons list gives false.
     */
    override fun hasActiveGivtLocations(): Boolean {

        val beaconList = Settings.getBeaconList(mApplicationContext)
        val organisations = beaconList?.orgBeacons
        val currentDate = Date()

        if (organisations == null) {
            return false
        }

        for (organisation in organisations) {
            for (location in organisation.locations!!) {
                if (currentDate.compareTo(location.dtBegin) > 0 && currentDate.compareTo(location.dtEnd) < 0) {
                    return true
                }
            }
        }

        return false
    }

    private inner class LocationListener : android.location.LocationListener {

        /**
         * Each fix is compared with every location open at this moment, and among those within
         * their radius the smallest distance wins. For example, with in-radius locations at 40 and
         * 15 metres, the first sets distanceToLocation to 40 and the second replaces it because 40
         * > 15, so the beaconId of the 15-metre location is broadcast.
         */
        override fun onLocationChanged(location: Location) {
            var bestLocation: Location? = null
            var distanceToLocation = 0.0f
            var mLocation: OrgBeaconList.Location? = null
            for (orgLocation in organisationLocations!!) {
                if (orgLocation.dtEnd!!.time > Date().time && orgLocation.dtBegin!!.time < Date().time) {

                    val locationToCompare = Location("")

                    locationToCompare.setLongitude(orgLocation.longitude)
                    locationToCompare.setLatitude(orgLocation.latitude)

                    LoggingService.getInstance()!!.Info(String.format("Location %s is at %s metres",
                            orgLocation.name, location.distanceTo(locationToCompare)))

                    if (location.distanceTo(locationToCompare) < orgLocation.radius) {

                        LoggingService.getInstance()!!.Info(String.format("Location %s found found in radius at %s metres",
                                orgLocation.name, location.distanceTo(locationToCompare)))
                        // The null check lets the first in-radius match win despite the initial
                        // 0.0 distance; on equal distances the earlier location is kept.
                        if (null == bestLocation || distanceToLocation > location.distanceTo(locationToCompare)) {
                            distanceToLocation = location.distanceTo(locationToCompare)
                            bestLocation = location
                            mLocation = orgLocation
                        }
                    }
                }
            }

            // At most one broadcast per fix, with the beacon id under the mBeacon extra; when no
            // open location contains the device, nothing is sent.
            if (null != bestLocation) {
                val mIntent = Intent()
                mIntent.action = "net.fenvevio.droid2.broadcast.locationfound"
                mIntent.putExtra("mBeacon", mLocation!!.beaconId)

                mApplicationContext.sendBroadcast(mIntent)
                LoggingService.getInstance()!!.Info(String.format("Giving to location %s", mLocation!!.name))
            }
        }

        /**
         * Provider changes are only logged; the request made in start stays registered.
         */
        override fun onProviderDisabled(provider: String) {
            LoggingService.getInstance()!!.Warning(String.format("Location provider %s not enabled.", provider))
        }

        override fun onProviderEnabled(provider: String) {
            LoggingService.getInstance()!!.Warning(String.format("Location provider %s enabled.", provider))
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {

        }
    }


}
