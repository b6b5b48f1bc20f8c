package net.fenvevio.droid2.services.interfaces

import android.content.BroadcastReceiver
import net.fenvevio.droid2.GivtRunnable
import net.fenvevio.droid2.activities.GiveActivity.beaconlist.OrgBeaconList
import net.fenvevio.droid2.models.Transaction
import net.fenvevio.droid2.services.BluetoothService

/**
 * The Givt flow is a complex multithreaded scattered sequence.
 * To keep track of things, events in this flow will be added to this interface in order of their
 * occurrence.
 */
interface IGivtService {
    /**
     * Members follow the order of the giving flow, so scanning comes first.
     */
    fun startScanningForBeacons(): Boolean
    val isScanning: Boolean
    fun stopScanning(): Boolean
    //----------------------------
    val minimumAmount: Double

    /**
     * Callers that leave tries out get 4.
     */
    fun fetchBeaconList(tries: Int = 4)

    val currentLocations: List<OrgBeaconList.Location>?
    /** The qr code that was last scanned in a locator button or account giving session*/
    var mediumId: String?

    /** The ID of the organisation whose settings should be used for store/give: */
    var comingFromOrgId: String?
    //-------------------------------------------

    val nearestBeacon: BluetoothService.NearestBeacon?

    val latestOrganisation: Organisation?

    //-------------------------------------------

    fun getSecondsToCelebration(collectGroupId: String, completion: GivtRunnable<Int>)

    //-------------------------------------------

    /**
     * Wait for Celebration Mode to be activated. If fails, fallback to regular giving.
     */
    fun giveWithCelebration(beacon: String)


    /**
     * giveManually below documents its need for a nearest beacon; giveWithQr instead takes the
     * beacon id directly.
     */
    fun giveWithQr(beaconId: String): List<Transaction>

    /**
     * Nearest beacon must be set or stored in the cache. The organisation settings that were used before will be used.
     */
    fun giveManually(beaconId: String): List<Transaction>

    //-----------
    /**
     * Stores unsent givt in the database
     *
     * @param tsList: A List of Transaction objects
     */
    fun giveLater(tsList: List<Transaction>, creditCardInfo: WePayCreditCardInfo? = null)

    /**
     * Sends stored givts that were collected through the normal flow.
     */
    fun processCachedGivts()
    //-----------

    fun setAmounts(amounts: DoubleArray)

    //-----------
    fun getOrgNameFromMedium(medium: String): String

    //-----------------------------------
    var internetReceiver: BroadcastReceiver?

    fun getNameFromQrCode(medium: String): String?

    fun hasGivtLocations(): Boolean
    /**
     * Separate from startScanningForBeacons; it has its own Boolean result.
     */
    fun startScanningForLocation(): Boolean
}
