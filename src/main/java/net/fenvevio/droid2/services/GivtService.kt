/*
 * Runs as a bound service that turns a scanned beacon, QR code or manual choice into donation
 * transactions for the current user and posts them to the API. Each donation is first cached
 * through Settings, posted on the shared background looper, and removed from the cache once the
 * server accepts it or answers 417. The cache is flushed on bind, on connectivity changes and on a
 * broadcast. Receivers registered in onCreate must be unregistered in onDestroy, and
 * bgLooperThread must be set in onCreate before any give or cache method posts work.
 */
@file:Suppress("DEPRECATION_ERROR")

package net.fenvevio.droid2.services

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Binder
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.cronutils.model.CronType
import com.cronutils.model.definition.CronDefinitionBuilder
import com.cronutils.model.time.ExecutionTime
import com.cronutils.parser.CronParser
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import net.fenvevio.droid2.AppConstants
import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.GivtRunnable
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.GiveActivity.beaconlist.OrgBeaconList
import net.fenvevio.droid2.apiclients.ApiClient
import net.fenvevio.droid2.helpers.GsonHelper
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.models.ResponseModel
import net.fenvevio.droid2.models.Transaction
import net.fenvevio.droid2.requests.CollectGroups.Queries.GetCollectGroupsListV2.GetCollectGroupsListQuery
import net.fenvevio.droid2.services.interfaces.IGivtService
import net.fenvevio.droid2.services.interfaces.ILocationService
import net.fenvevio.droid2.services.interfaces.Organisation
import net.fenvevio.droid2.services.interfaces.WePayCreditCardInfo
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class GivtService: Service(), IGivtService {

    /**
     * Shared application looper thread, assigned in onCreate; every network call here is posted to
     * it so the main thread never waits on the API.
     */
    private var bgLooperThread: HandlerThread? = null

    override var isScanning: Boolean = false
    var isScanningForLocation: Boolean = false
    private var amounts: DoubleArray? = null
    private var mBluetoothService: BluetoothService? = null
    private var mLocationService: ILocationService? = null
    private val mBinder: IBinder = LocalBinder()

    /**
     * A SIM country of "US" or "CA" gives 2.0; any other country, for example "NL", gives 0.25.
     */
    override val minimumAmount: Double
        get() = if (arrayOf("US", "CA").contains(DeviceService.getInstance().countryFromSim)){ 2.0 } else{ 0.25 }

    internal var gson = GsonHelper.getGson()
    private val timerHandler = Handler()
    override var mediumId: String? = null
    override var comingFromOrgId: String? = null
    override val latestOrganisation: Organisation?
        get() = Settings.getLatestOrganisation(applicationContext)

    /**
     * Finds the beacon's organisation by checking whether its id contains each organisation's
     * namespace; if several match, the last one in the list names the beacon. Returns null when
     * there is no scanner, no current beacon or no saved beacon list.
     */
    override val nearestBeacon : BluetoothService.NearestBeacon?
        get() {
            if (mBluetoothService == null){
                return null
            }

            val beacon = mBluetoothService?.mBeacon
            if (Settings.getBeaconList(applicationContext) == null || beacon == null){
                return null
            }
            val list = Settings.getBeaconList(applicationContext).orgBeacons!!
            for (i in list.indices) {
                val beaconId = beacon.beaconId
                val eddy = list[i].eddyNameSpace!!

                if (beaconId.contains(eddy)) {
                    beacon.organisationName = list[i].orgName
                }
            }
            return beacon
        }
/**
 * Handed to clients in onBind; both accessors return this service, and the JvmName keeps the
 * property getter from clashing on the JVM with the explicit getGivtServiceInstance function.
 */
inner class LocalBinder : Binder() {
    @get:JvmName("givtServiceInstanceProperty")
    val givtServiceInstance: IGivtService
        get() = this@GivtService
    fun getGivtServiceInstance(): IGivtService = this@GivtService
}

    //Callbacks from started services

    internal var locationFound : Boolean? = false
    internal var locationDelayFinished :Boolean? = false
    internal var locationBeaconId: String? = ""

    /**
     * Resets both handshake flags before broadcasting, so a later scan must satisfy both
     * conditions again.
     */
    private fun sendLocationFoundIntent(beaconId: String?) {
        locationFound = false
        locationDelayFinished = false
        val getLocationIntent = Intent()
        getLocationIntent.action = "net.fenvevio.droid2.broadcast.givtrequestinglocation"
        getLocationIntent.putExtra("identifier", beaconId)
        sendBroadcast(getLocationIntent)
    }

    /**
     * The receiver is registered before scanning starts so that a beacon found right away is not
     * missed; it unregisters itself after its first beacon.
     */
    override fun startScanningForBeacons(): Boolean {
        LoggingService.getInstance()?.Info("Scanning for beacons started")
        val beaconFilter = IntentFilter()
        beaconFilter.addAction("net.fenvevio.droid2.broadcast.beaconfound")
        registerReceiver(beaconReceiver, beaconFilter, Context.RECEIVER_NOT_EXPORTED)
        if (!isScanning) {
            // The scanner's return value becomes the new scanning state, so a failed start leaves
            // isScanning false.
            isScanning = mBluetoothService!!.scanLeDeviceWithThreshold()
        }
        return isScanning
    }

    /**
     * Returns false at once, with a toast, on devices without Bluetooth LE; otherwise starts a
     * no-threshold BLE scan, GPS lookup if a provider is enabled, and the 6 second delay.
     */
    override fun startScanningForLocation(): Boolean {
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toast.makeText(this, "BLE NOT SUPPORTED", Toast.LENGTH_SHORT).show()
            return false
        }
        LoggingService.getInstance()?.Info("Scanning for location started")
        val beaconFilter = IntentFilter()
        beaconFilter.addAction("net.fenvevio.droid2.broadcast.beaconfound")
        beaconFilter.addAction("net.fenvevio.droid2.broadcast.locationfound")
        registerReceiver(locationReceiver, beaconFilter, Context.RECEIVER_NOT_EXPORTED)
        if (!isScanningForLocation) {
            isScanningForLocation = mBluetoothService!!.scanLeDeviceWithoutThreshold()
        }

        if(mLocationService!!.isLocationProviderEnabled) {
            mLocationService!!.startLookingForLocation()
        } else {
            LoggingService.getInstance()?.Info("Location not enabled.")
        }


        // Example: a beacon seen at 2 s waits until the timer fires at 6 s; one seen at 8 s is
        // broadcast straight from locationReceiver because the delay has already finished.
        locationDelayFinished = false
        timerHandler.postDelayed({
            locationDelayFinished = true
            if (locationFound!!) {
                sendLocationFoundIntent(locationBeaconId)
            }
        }, 6000)
        return isScanningForLocation

    }

    /**
     * Gives only if the mandate is signed, the SIM country is not "US", or card details are
     * supplied; in any other case nothing is sent or cached.
     */
    override fun giveLater(tsList: List<Transaction>,creditCardInfo: WePayCreditCardInfo?){
        val mandateSigned = Settings.getSetting(Settings.AppSetting.MandateSigned, applicationContext)
        val country = DeviceService.getInstance().countryFromSim

        if (mandateSigned || country != "US" || creditCardInfo != null)
        {
            give(tsList, creditCardInfo)
        }
    }

    /**
     * Gives with no mandate or country check and returns the built transactions to the caller.
     */
    override fun giveManually(beaconId: String):List<Transaction> {
        val tsList = createTransactionList(beaconId)
        give(tsList)
        return tsList
    }

    /**
     * Returns the transactions even when the mandate and country check blocks the give, so callers
     * get the list in both cases.
     */
    override fun giveWithQr(beaconId: String):List<Transaction> {
        val tsList = createTransactionList(beaconId)
        val mandateSigned = Settings.getSetting(Settings.AppSetting.MandateSigned, applicationContext)
        val country = DeviceService.getInstance().countryFromSim
        if (mandateSigned || country != "US"){
            give(tsList)
        }
        return tsList
    }
    /**
     * Stopping location scanning stops both the location lookup and the BLE scan. The method
     * returns false in every case.
     */
    override fun stopScanning(): Boolean {
        if (isScanning) {
            isScanning = mBluetoothService!!.stopScanningLeDevice()
        }
        if (isScanningForLocation) {
            isScanningForLocation = mLocationService!!.stopLookingForLocation()
            mBluetoothService!!.stopScanningLeDevice()
        }

        LoggingService.getInstance()?.Info("Scanning stopped")
        return false
    }

    /**
     * Handles one beacon per registration: it stops scanning, gives under the mandate and country
     * rule, announces the organisation name in the "tsList" extra whether or not it gave, then
     * unregisters itself.
     */
    private val beaconReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            stopScanning()
            val beaconId = intent.extras!!.getString("mBeacon")
            val tsList = createTransactionList(beaconId)
            val mandateSigned = Settings.getSetting(Settings.AppSetting.MandateSigned, applicationContext)
            val country = DeviceService.getInstance().countryFromSim
            if (mandateSigned || country != "US"){
                give(tsList)
            }
            val beaconF = Intent()
            beaconF.action = "net.fenvevio.droid2.broadcast.givtsucceeded"
            beaconF.putExtra("tsList", gson.toJson(getOrganisation(tsList)))
            sendBroadcast(beaconF)
            unregisterReceiver(this)
        }
    }

    /**
     * Records the beacon and marks it found; it broadcasts right away only if the 6 second delay
     * has already finished, otherwise the timer sends it later.
     */
    private val locationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            stopScanning()
            locationBeaconId = intent.extras!!.getString("mBeacon")
            locationFound = true
            if (locationDelayFinished!!)
                sendLocationFoundIntent(locationBeaconId)
            unregisterReceiver(this)
        }
    }
    /**
     * Kept both in memory and in Settings, so createTransactionList can recover the amounts after
     * the service is recreated.
     */
    override fun setAmounts(am: DoubleArray) {
        LoggingService.getInstance()?.Info("Setting the amounts, before giving.")
        Settings.setAmount(am, applicationContext)
        amounts = am
    }

    /**
     * Builds one transaction per non-zero amount, with collectId set to the 1-based index.
     * Example: amounts [5.0, 0.0, 2.5] give two transactions with collectIds "1" and "3". All of
     * them share one UTC timestamp, which removeCachedTransactions later uses as part of its match
     * key.
     */
    private fun createTransactionList(beaconId: String?): List<Transaction> {
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS0")
        df.timeZone = TimeZone.getTimeZone("UTC")
        val tsList = ArrayList<Transaction>()
        val sentAt = df.format(Date())
        // Falls back to the persisted amounts when the in-memory copy is gone.
        if (amounts == null) {
            LoggingService.getInstance()?.Warning("Amounts is null. Requesting from memory. This should not happen but it does.")
            amounts = Settings.getAmount(applicationContext)
        }
        for (i in amounts!!.indices) {
            if (amounts!![i] != 0.0) {
                val user = Settings.getUser(applicationContext)
                val userId = user!!.guid
                val amount = amounts!![i]
                val collectId = (i + 1).toString()
                val ts = Transaction(userId!!, amount, beaconId!!, sentAt, collectId)

                tsList.add(ts)
            }
        }
        return tsList
    }

    /**
     * Names the organisation from the first transaction's beacon only, since every transaction in
     * one list shares that beacon id.
     */
    private fun getOrganisation(ts: List<Transaction>): String {

        return getOrgNameFromMedium(ts[0].beaconId)
    }

    /**
     * Picks the first organisation whose namespace appears in the medium, then returns the name of
     * its QR code whose mediumId equals the medium exactly, or null.
     */
    override fun getNameFromQrCode(medium: String): String? {
        val list = Settings.getBeaconList(this)?.orgBeacons
        if (list != null) {
            list.firstOrNull { it.eddyNameSpace?.let { it1 -> medium.contains(it1) }?:false }?.qrCodes?.firstOrNull { it.mediumId==medium }?.let {
                return it.name
            }
        }
        return null
    }
    /**
     * Takes the first organisation whose namespace is contained in the medium; a null namespace
     * becomes "", which any medium contains. A multi-use allocation name is used only when the
     * part after the first dot starts with '0' or 'a'; otherwise the organisation's own name is
     * returned.
     */
    override fun getOrgNameFromMedium(medium: String): String {
        val list = Settings.getBeaconList(this)?.orgBeacons

        if (list != null) {
            val org = list.firstOrNull {  medium.contains(it.eddyNameSpace?:"") }
            // Example: a medium like "ns.a12" qualifies for allocation lookup; "ns.b12" or "ns"
            // falls through to the organisation name.
            if (org?.multiUseAllocations?.isNotEmpty()==true && medium.indexOf('.')>-1 && (medium.split(".")[1].startsWith("0")||medium.split(".")[1].startsWith("a"))){
                org.multiUseAllocations?.forEach {
                    try {
                        val cronDefinition = CronDefinitionBuilder.instanceDefinitionFor(CronType.UNIX)
                        val parser = CronParser(cronDefinition)
                        // Each allocation holds a UNIX cron expression for when its period begins
                        // and one for when it ends, both evaluated in UTC.
                        val beginExecutionTime = ExecutionTime.forCron(parser.parse(it.dtBeginCron))
                        val endExecutionTime = ExecutionTime.forCron(parser.parse(it.dtEndCron))
                        val now = ZonedDateTime.ofInstant(Instant.ofEpochMilli(Date().time), ZoneId.of("UTC"))
                        val timeToNextBegin = beginExecutionTime.timeToNextExecution(now).get()
                        val timeToNextEnd = endExecutionTime.timeToNextExecution(now).get()

                        // Now is inside an allocation window when the next end comes before the
                        // next begin. Example: begin at 09:00 and end at 12:00, checked at 10:00,
                        // gives about 23 h to the next begin and 2 h to the next end, so this
                        // allocation is returned.
                        if (timeToNextBegin.seconds > timeToNextEnd.seconds){
                            return it.name?:""
                        }

                    } catch (ex: ParseException) {
                         ex.printStackTrace()
                         // A cron parse failure ends the whole lookup with an empty name instead
                         // of trying the remaining allocations.
                         return ""
                    }
                }

            }else return org?.orgName?:""
        }
        return ""
    }

    /**
     * Mirrors getOrgNameFromMedium, but looks for allocations whenever the beacon id contains a
     * dot, without the '0' or 'a' check. It stores the organisation only when name, namespace and
     * celebration data are all set.
     */
    private fun saveLatestOrganisation(ts: List<Transaction>){
        val firstTransaction = ts[0]
        val org = Organisation()
        val list = Settings.getBeaconList(this)?.orgBeacons
        if (list != null) {
            val singleOrg = list.firstOrNull {  firstTransaction.beaconId.contains(it.eddyNameSpace?:"") }
            if (singleOrg != null) {
                if (singleOrg.multiUseAllocations?.isNotEmpty()==true && firstTransaction.beaconId.indexOf('.')>-1){
                    for (allocation in singleOrg.multiUseAllocations ?: ArrayList()) {
                        try {
                            val cronDefinition = CronDefinitionBuilder.instanceDefinitionFor(CronType.UNIX)
                            val parser = CronParser(cronDefinition)
                            val beginExecutionTime = ExecutionTime.forCron(parser.parse(allocation.dtBeginCron))
                            val endExecutionTime = ExecutionTime.forCron(parser.parse(allocation.dtEndCron))
                            val now = ZonedDateTime.ofInstant(Instant.ofEpochMilli(Date().time), ZoneId.of("UTC"))
                            val timeToNextBegin = beginExecutionTime.timeToNextExecution(now).get()
                            val timeToNextEnd = endExecutionTime.timeToNextExecution(now).get()

                            if (timeToNextBegin.seconds > timeToNextEnd.seconds){
                                org.orgName = allocation.name
                                break
                            }

                        } catch (ex: ParseException) {
                            // A bad cron here only skips that allocation, and the loop goes on to
                            // the next one.
                            ex.printStackTrace()
                        }
                    }
                }else org.orgName = singleOrg.orgName
                org.nameSpace = singleOrg.eddyNameSpace
                org.celebration = singleOrg.celebrations
            }
        }
        if (org.celebration != null && org.nameSpace != null && org.orgName!= null)
            Settings.saveLatestOrganisation(org, applicationContext)
    }


    /**
     * Caches every transaction before posting, so if the post fails or the process dies they stay
     * cached for processCachedGivts. The scanner's beacon and mediumId are cleared right after the
     * post is queued, before it runs, and the method always returns true.
     */
    private fun give(tsList: List<Transaction>, creditCardInfo: WePayCreditCardInfo? = null): Boolean {
        //save the latest organisation for use after the givt
        saveLatestOrganisation(tsList)
        for (ts in tsList) {
            cacheTransaction(ts)
        }
       Handler(bgLooperThread!!.looper).post {
           val transactionsObj = TransactionsObject(tsList,creditCardInfo)
           val apiClient = ApiClient(applicationContext)
           var url = "v2/users/${transactionsObj.Donations[0].userId}/givts"
           val response = apiClient.post(url, gson.toJson(transactionsObj))
           // Closing only releases the body; the status code is still read below.
           response?.close()
           response?.let {
               if (response.code() >= 300) {
                   if (response.code() != 417) {
                       // Any status of 300 or more except 417 starts up to three synchronous
                       // retries on the same background thread.
                       retryGive(3, tsList)
                   } else {
                       // 417 means the server already has this givt; the cached copies are kept
                       // here, unlike in retryGive.
                       Toast.makeText(applicationContext, getString(R.string.GiftWasBetween30S), Toast.LENGTH_LONG).show()
                       LoggingService.getInstance()?.Info("Already such a givt in the database")
                   }
               } else {
                   removeCachedTransactions(transactionsObj.Donations)
                   LoggingService.getInstance()?.Info("Givts successfully posted")
               }
           }
       }
        if (mBluetoothService != null)
            mBluetoothService?.mBeacon = null
        mediumId = null

        return true
    }

    /**
     * Counts down tries on each failure, including a null response. On success or 417 it removes
     * the cached copies; once tries reach 0 they simply stay cached. Example: retryGive(3) makes
     * at most three more posts.
     */
    private fun retryGive(tries: Int, tsList: List<Transaction>) {
        if (tries > 0) {
            val transactionsObj = TransactionsObject(tsList,null)
            val apiClient = ApiClient(applicationContext)
            val url = "v2/users/${transactionsObj.Donations[0].userId}/givts"
            val response = apiClient.post(url, gson.toJson(transactionsObj))
            response?.close()
            if (response != null && response.code() >= 300) {
                if (response.code() != 417)
                {
                    retryGive(tries - 1, tsList)
                }
                else {
                    LoggingService.getInstance()?.Info("Already such a givt in the database.")
                    removeCachedTransactions(transactionsObj.Donations)
                }

            } else
                if (response != null) {
                    LoggingService.getInstance()?.Info("Givts successfully posted")
                    removeCachedTransactions(transactionsObj.Donations)
                }
                else
                    retryGive(tries - 1,tsList)
        } else {
            LoggingService.getInstance()?.Info("Givts have been cached")
        }
    }

    /**
     * Unlike give, nothing is cached up front; transactions are cached only when the API returns
     * no response at all. The result broadcast always goes out, with secondsToCelebration -1
     * unless a successful response supplies it.
     */
    override fun giveWithCelebration(beacon: String)
    {
        val tsList = createTransactionList(beacon)
        val transactionsObj = TransactionsObject(tsList,null)
        Handler(bgLooperThread!!.looper).post {
            val apiClient = ApiClient(applicationContext)
            val url = "v2/users/${transactionsObj.Donations[0].userId}/givts"
            val response = apiClient.post(url, gson.toJson(transactionsObj))
            val i = Intent("give.with.celebration.done")
            i.putExtra("secondsToCelebration", -1)
            i.putExtra("organisationName", getOrganisation(transactionsObj.Donations))
            if (response == null) {
                for (ts in transactionsObj.Donations)
                    cacheTransaction(ts)
            } else if (response.code() >= 300) {
                if (response.code() != 417)
                    LoggingService.getInstance()?.Info("Unknown error....")
                else
                    LoggingService.getInstance()?.Info("Already such a givt in the database.")
            } else {
                try {
                    removeCachedTransactions(transactionsObj.Donations)
                    val gson = Gson()
                    // The body is read after removing the cache entries, so a read failure still
                    // leaves the givt counted as sent.
                    val json = gson.fromJson(response.body()!!.string(), JsonObject::class.java)
                    val seconds = json.get("SecondsToCelebration").asInt
                    if (json.has("CelebrationQueueSet"))
                        i.putExtra("queueActive", json.get("CelebrationQueueSet").asBoolean)
                    LoggingService.getInstance()?.Info("Seconds to celebrate : $seconds")
                    i.putExtra("secondsToCelebration", seconds)
                    i.putExtra("organisationName", getOrganisation(transactionsObj.Donations))
                } catch (e: IOException) {
                    LoggingService.getInstance()?.Error(e)
                }

            }
            sendBroadcast(i)
        }

    }

    /**
     * completion runs only on a successful response with a readable body; on a null response, an
     * error status or an IOException it is never called.
     */
    override fun getSecondsToCelebration(collectGroupId: String, completion: GivtRunnable<Int>) {
        Handler(bgLooperThread!!.looper).post {
            val apiClient = ApiClient(applicationContext)
            val url = "v2/collectgroups/$collectGroupId/celebration"
            val response = apiClient.get(url,null)
            if (response != null) {
                if (response.code() < 300) {
                    try {
                        val gson = Gson()
                        val json = gson.fromJson(response.body()!!.string(), JsonObject::class.java)
                        val seconds = json.get("SecondsRemaining").asInt
                        LoggingService.getInstance()?.Info("Seconds to celebrate : $seconds")
                       completion.run(seconds)
                    } catch (e: IOException) {
                        LoggingService.getInstance()?.Error(e)
                    }
                }
            }
        }
    }

    /**
     * Lets a broadcast, such as one raised from a push notification, start a cache flush.
     */
    private val processCachedGivtsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, p1: Intent) {
            LoggingService.getInstance()?.Info("Starting process cached givts through push notification")
            processCachedGivts()
        }
    }

    /**
     * Flushes the cache when either Wi-Fi or mobile data reports itself available after a
     * connectivity or Wi-Fi state change.
     */
    override var internetReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            val mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
            if (activeNetwork?.isAvailable == true || mobileNetwork?.isAvailable == true) {
                processCachedGivts()
            }

        }
    }

    /**
     * Refreshes the beacon list after login so name lookups use the new user's organisations.
     */
    private val loginReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            fetchBeaconList()
        }
    }
    /**
     * The scanner, location service and looper must exist before any scan or give call, since
     * those methods dereference them with !!.
     */
    override fun onCreate() {
        mBluetoothService = BluetoothService(applicationContext)
        mLocationService = LocationService(applicationContext)
        bgLooperThread = GivtApplication.BGLooperThread

        registerReceiver(loginReceiver, IntentFilter(AppConstants.userLoggedInBroadcastName()))
        val internetFilter = IntentFilter()
        internetFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        internetFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
        registerReceiver(internetReceiver, internetFilter)
        val processCachedGivtsFilter = IntentFilter("net.fenvevio.broadcast.processcachedgivts")
        registerReceiver(processCachedGivtsReceiver, processCachedGivtsFilter)

    }


    override fun onDestroy() {
        // Receivers are unregistered after super.onDestroy, matching the three registrations in
        // onCreate.
        Log.e("App", "Destroying!!!!")
        super.onDestroy()
        unregisterReceiver(loginReceiver)
        unregisterReceiver(internetReceiver)
        unregisterReceiver(processCachedGivtsReceiver)
    }

    /**
     * Each bind starts a cache flush and a beacon list refresh before handing out the binder.
     */
    override fun onBind(intent: Intent): IBinder? {
        processCachedGivts()
        fetchBeaconList()

        return mBinder
    }

    private fun cacheTransaction(ts: Transaction) {
        Settings.saveTransaction(ts, applicationContext)
        LoggingService.getInstance()?.Warning("Caching givt.")
    }

    /**
     * Reloads and saves the cached list once per transaction. Each pass removes only the first
     * entry equal on amount, beacon, collectId, timestamp and user, so two identical cached
     * entries need two matching transactions to be removed.
     */
    private fun removeCachedTransactions(tslist: List<Transaction>) {
        for (i in tslist.indices) {
            val local = Settings.getTransactions(applicationContext)

            val idx = local.indexOfFirst { it2 -> it2.amount == tslist[i].amount && it2.beaconId == tslist[i].beaconId && it2.collectId == tslist[i].collectId &&
                    it2.timeStamp == tslist[i].timeStamp && it2.userId == tslist[i].userId}
            if (idx != -1) {
                local.removeAt(idx)
                Settings.saveTransactions(local, applicationContext)
            }
        }
    }

    /**
     * Posts cached transactions one at a time to the "Givts" endpoint. 417 responses and successes
     * are removed from the list, while other errors and null responses keep their entry. The list
     * is saved once, after the last entry has been handled.
     */
    override fun processCachedGivts() {
        var firstError = true
        val transactions = Settings.getTransactions(applicationContext)
       // The first read only decides whether to queue work; the list is read again on the
       // background thread so it reflects the cache at the time the work runs.
       if (transactions.size>0) {
           Handler(bgLooperThread!!.looper).post {
               LoggingService.getInstance()?.Info("Starting process cached givts.")
               val cachedTransactions = Settings.getTransactions(applicationContext)
               val it = cachedTransactions.listIterator()
               while (it.hasNext()) {
                   val transaction = it.next()
                   val gson = Gson()
                   val client = ApiClient(applicationContext)

                   val response = client.post("Givts", gson.toJson(transaction))
                   if (response != null) {
                       if (response.code() >= 300) {
                           if (response.code() == 417) {
                               // firstError limits the invalid-namespace toast to one per flush,
                               // however many entries are rejected.
                               if (firstError) {
                                   firstError = false
                                   Toast.makeText(this, getString(R.string.processCashedGivt_NamespaceInvalid), Toast.LENGTH_LONG).show()
                               }
                               it.remove()
                               LoggingService.getInstance()?.Info("Cached givt deleted.")
                           } else {
                               try{
                                   LoggingService.getInstance()?.Info(response.body()!!.string())
                               }catch (e: IOException) {
                                   LoggingService.getInstance()?.Error(e.message ?: e.toString())
                               }
                           }
                           if (!it.hasNext()) {
                               Settings.saveTransactions(cachedTransactions, applicationContext)
                           }
                       } else {
                           it.remove()
                           LoggingService.getInstance()?.Info("Cached givt sent successfully.")
                           if (!it.hasNext()) {
                               // The "cachedGivtsSend" broadcast fires only when the last entry in
                               // the list succeeds.
                               val i = Intent("cachedGivtsSend")
                               sendBroadcast(i)
                               Settings.saveTransactions(cachedTransactions, applicationContext)
                           }
                       }
                   } else {
                       if (!it.hasNext()) {
                           Settings.saveTransactions(cachedTransactions, applicationContext)
                       }
                   }
               }
           }
       }
    }

    /**
     * Saves the list as soon as a response carries a result; otherwise it logs the exception and
     * calls itself with tries - 1 until tries reaches 0. Example: tries = 2 allows up to three
     * requests in all.
     */
    override fun fetchBeaconList(tries:Int){
        GivtApplication.mediator.sendAsync(GetCollectGroupsListQuery()) { response: ResponseModel<OrgBeaconList>?, e: Exception? ->
            when {
                response?.result != null -> Settings.saveBeaconList(response.result, applicationContext)
                tries > 0 -> {
                    LoggingService.getInstance()?.log("Retrying to fetch beacon list", LoggingService.LogLevel.Warning)
                    logException(e)
                    fetchBeaconList(tries -1)
                }
                else -> {
                    LoggingService.getInstance()?.log("Stop trying to fetch beacon list", LoggingService.LogLevel.Warning)
                    logException(e)
                }
            }
        }
    }

    private fun logException(exception: Exception?){
        if (exception!=null){
           LoggingService.getInstance()?.log(exception.message?:"Unknown exception", LoggingService. LogLevel.Error)
        }
    }

    /**
     * Collects, across all organisations, the locations whose window strictly contains the current
     * time; a location that begins or ends exactly now is left out.
     */
    override val currentLocations: List<OrgBeaconList.Location> get() {
        val beaconList : MutableList<OrgBeaconList.Location> = mutableListOf()
        val organizations = Settings.getBeaconList(applicationContext).orgBeacons!!
        for (o in organizations) {
            val locations = o.locations!!
            for (l in locations) {
                val today = Date()
                if (today.compareTo(l.dtBegin) > 0 && today.compareTo(l.dtEnd) < 0) {
                    beaconList.add(l)
                }
            }
        }
        return beaconList
    }
    override fun hasGivtLocations(): Boolean = mLocationService!!.hasActiveGivtLocations()

    /**
     * Serialized with gson as the POST body in give, retryGive and giveWithCelebration, so its
     * property names are the names the serializer writes. DonationType defaults to 0 and card
     * details to null.
     */
    private inner class TransactionsObject(val Donations: List<Transaction>, val WePayPaymentDetails: WePayCreditCardInfo? = null, val DonationType: Int =0 )
}
