/*
 * Exercises the giving paths under Robolectric against the stub server from TestHost: beacon
 * scans, QR codes, the organisation list, location, celebrations and the cache of failed givts.
 * Before each test a fresh user logs in through an OkHttp password grant. The user, token, SEPA
 * account type, signed mandate and three amounts are stored, and GivtService is bound and waited
 * on until eight organisations are stored. Helpers inject scan results into the shadow BLE scanner
 * and decode results into the barcode view, then poll with waitUntil. Outcomes are read from
 * started activities, this user's givts on the server and the stored transactions.
 */
package net.fenvevio.droid2.giving

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import java.time.Duration
import java.util.Base64
import java.util.Date
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.GiveActivity.CelebrationActivity
import net.fenvevio.droid2.activities.GiveActivity.CelebrationQueueActivity
import net.fenvevio.droid2.activities.GiveActivity.GiveEventActivity
import net.fenvevio.droid2.activities.GiveActivity.GiveSuccessActivity
import net.fenvevio.droid2.activities.GiveActivity.QRCodeScanActivity
import net.fenvevio.droid2.activities.GiveActivity.ScanActivity
import net.fenvevio.droid2.activities.GiveActivity.SelectContextActivity
import net.fenvevio.droid2.activities.GiveActivity.beaconlist.SelectFromListActivity
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.models.AccountType
import net.fenvevio.droid2.models.Bearer
import net.fenvevio.droid2.models.Transaction
import net.fenvevio.droid2.services.GivtService
import net.fenvevio.droid2.services.interfaces.Organisation
import net.fenvevio.droid2.services.usermanager.User
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import net.fenvevio.droid2.start.TestHost
import stubserver.StubServer

/** Giving through the give screens and GivtService, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class GivingTest {
    /**
     * Collect-group namespaces known to the server; a medium is a namespace, a dot and an instance
     * id.
     */
    companion object {
        const val CHURCH = "61f7ed014e4c0001c001"   // celebrates; QR c..101 active, c..102 inactive
        const val CHARITY = "61f7ed014e4c0002a001"
        const val CAMPAIGN = "61f7ed014e4c0003d001" // location 52.3702, 4.8952, radius 300 m
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = TestHost.server
    private lateinit var user: StubServer.User
    /**
     * Assigned from the binder in onServiceConnected, so it is only usable after the wait in the
     * setup.
     */
    private lateinit var service: GivtService

    @Before fun logInAndBindTheService() {
        // Points the app's client at the stub server through a system property before anything
        // connects.
        System.setProperty("givt.server.url", server.url())
        user = server.addUser("giver${System.nanoTime()}@example.com", "Secret123")
        val form = FormBody.Builder().add("grant_type", "password").add("username", user.email).add("password", "Secret123").build()
        // Password grant over OkHttp; the access_token is read from the JSON body, and use closes
        // the response.
        val token = OkHttpClient().newCall(Request.Builder().url(server.url() + "oauth2/token").post(form).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject["access_token"].asString }
        Settings.setUser(User().apply { guid = user.guid; email = user.email }, app)
        Settings.setBearer(Bearer(token, Date(System.currentTimeMillis() + 3_600_000)), app)
        Settings.setAccountType(AccountType.SEPA, app)
        Settings.setSetting(Settings.AppSetting.MandateSigned, true, app)
        // Two of the three amounts are non-zero, which is why each gift below waits for two givts
        // to one medium.
        Settings.setAmount(doubleArrayOf(5.0, 0.0, 2.5), app)
        app.bindService(Intent(app, GivtService::class.java), object : ServiceConnection {
            // The local binder hands out the service object itself, which allows direct calls such
            // as giveManually.
            override fun onServiceConnected(name: ComponentName?, binder: IBinder?) { service = (binder as GivtService.LocalBinder).givtServiceInstance as GivtService }
            override fun onServiceDisconnected(name: ComponentName?) {}
        }, Context.BIND_AUTO_CREATE)
        // onBind fetches the collect-group list into the stored beacon list
        waitUntil { ::service.isInitialized && Settings.getBeaconList(app)?.orgBeacons?.size == 8 }
        // Drains the intents started while binding, so nextStarted sees only those the test
        // causes.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    /**
     * With 0 seconds it runs only tasks already due; with more it advances the looper clock and
     * fires delayed posts such as timers.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Polls for up to 10 s of real time, idling the main looper and sleeping 20 ms between checks
     * so that work on other threads can finish. On timeout, check throws with "timed out".
     */
    private fun waitUntil(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle(); Thread.sleep(20)
        }
    }

    /**
     * Reads under the server's lock and returns only this user's media, one per givt, in the order
     * recorded.
     */
    private fun givts() = synchronized(server) { server.givts().filter { it.userId == user.guid }.map { it.mediumId } }

    private fun nextStarted(): Intent? {
        var next: Intent? = null
        // Returns the first intent found; when none comes within the timeout, waitUntil throws, so
        // callers using !! never see null.
        waitUntil { next = shadowOf(app).nextStartedActivity; next != null }
        return next
    }

    private fun assertOpens(cls: Class<*>): Intent = nextStarted()!!.also { assertEquals(cls.name, it.component!!.className) }

    /**
     * Builds a frame by placing the 20-hex-digit namespace and the 12-hex-digit instance inside a
     * fixed hex template, then turning each pair of hex digits into one byte.
     */
    private fun beacon(namespace: String, instance: String, rssi: Int) =
        frame(("0201060303aafe1716aafe00e7" + namespace + instance + "0000").chunked(2).map { it.toInt(16).toByte() }.toByteArray(), rssi)

    private fun frame(frame: ByteArray, rssi: Int) {
        // parseFromBytes is a static method invoked by reflection, hence the null receiver.
        val record = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java).invoke(null, frame) as ScanRecord
        val adapter = BluetoothAdapter.getDefaultAdapter()
        // Every frame comes from the same device address, so frames sent one after another look
        // like one device; the timestamp is 0.
        val result = ScanResult(adapter.getRemoteDevice("00:11:22:33:44:55"), record, rssi, 0)
        // Delivered to each scan callback the app registered, with callback type 1, all matches.
        shadowOf(adapter.bluetoothLeScanner).scanCallbacks.forEach { it.onScanResult(1, result) }
        idle()
    }

    private fun startScanning(): ScanActivity {
        // The adapter is enabled before the activity is built, and startScanningForBeacons must
        // then report true.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val scan = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        idle()
        assertTrue(scan.mGivtService!!.startScanningForBeacons())
        return scan
    }

    private fun scanQr(text: String) {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val qr = Robolectric.buildActivity(QRCodeScanActivity::class.java).setup().get()
        idle()
        val view = qr.findViewById<BarcodeView>(R.id.barcode_scanner)
        // Reads BarcodeView's private resultCallback by reflection so that a decode result can be
        // handed in without a camera.
        val decoded = BarcodeView::class.java.getDeclaredField("resultCallback").apply { isAccessible = true }.get(view) as Handler.Callback
        decoded.handleMessage(Message.obtain().apply {
            // The message code zxing uses for a successful decode; the result wraps the text as a
            // QR code with no raw bytes or points.
            what = com.google.zxing.client.android.R.id.zxing_decode_succeeded
            obj = BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null)
        })
        idle()
    }

    /**
     * Puts the Base64 of the medium id into the code parameter; the unknown-code test changes the
     * path and encodes a value that is not a medium.
     */
    private fun qrUrl(medium: String) = "https://www.donation-one.example/download?code=" + Base64.getEncoder().encodeToString(medium.toByteArray())

    /**
     * Expects the latest dialog to be an AlertDialog with a standard message view; otherwise the
     * cast or the !! fails the test.
     */
    private fun dialogMessage() = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test fun choosingAWayToGiveOpensItsScreenAndBluetoothFirstAsksForLocation() {
        val select = Robolectric.buildActivity(SelectContextActivity::class.java).setup().get()
        select.findViewById<View>(R.id.qrContext).performClick()
        assertOpens(QRCodeScanActivity::class.java)
        select.findViewById<View>(R.id.listContext).performClick()
        assertOpens(SelectFromListActivity::class.java)
        select.findViewById<View>(R.id.topContext).performClick()
        // The Bluetooth choice starts no give screen. Robolectric records the permission request
        // as an activity start with this action, and the requested permissions must include fine
        // location.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted()!!.action)
        assertTrue(shadowOf(select).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
    }

    @Test fun aBeaconAtTheThresholdPostsAGivtAndOpensTheSuccessScreen() {
        startScanning()
        // -67 is the strength the test name calls the threshold; the givt goes straight to the
        // full medium.
        beacon(CHARITY, "c00000000009", -67)
        assertOpens(GiveSuccessActivity::class.java)
        // The stored transaction list must end empty, so both givts reached the server rather than
        // the cache.
        waitUntil { givts().size == 2 && Settings.getTransactions(app).isEmpty() }
        assertEquals(listOf("$CHARITY.c00000000009"), givts().distinct())
    }

    @Test fun aWeakBeaconIsOfferedAfterSixSecondsAndItsCelebrationStarts() {
        val scan = startScanning()
        // At -80 nothing is given at once; after 6 seconds of looper time the nearest organisation
        // is offered on a button.
        beacon(CHURCH, "c00000000001", -80)
        idle(6)
        assertTrue(givts().isEmpty())
        val offer = scan.findViewById<TextView>(R.id.btnGiveDifferently)
        assertEquals(View.VISIBLE, offer.visibility)
        assertTrue(offer.text.contains("Stadskerk De Hoeksteen"))
        scan.findViewById<View>(R.id.btnGiveNearest).performClick()
        val celebration = assertOpens(CelebrationActivity::class.java)
        // The church collect group celebrates, so giving opens the celebration screen with 1 to 30
        // seconds left.
        assertTrue(celebration.getIntExtra("SecondsToCelebration", -1) in 1..30)
        // A weak beacon gives to the namespace alone, without the instance id.
        assertEquals(listOf(CHURCH), givts().distinct())
    }

    @Test fun anActiveQrCodeGivesToItsMedium() {
        scanQr(qrUrl("$CHURCH.c00000000101"))
        // An active code gives to the full medium, and the success screen gets the organisation
        // name with the medium's label.
        assertEquals("Stadskerk De Hoeksteen: Ingang", assertOpens(GiveSuccessActivity::class.java).getStringExtra("orgName"))
        waitUntil { givts().size == 2 }
        assertEquals(listOf("$CHURCH.c00000000101"), givts().distinct())
    }

    @Test fun anInactiveQrCodeOffersItsOrganisationAndAnUnknownCodeIsRefused() {
        scanQr(qrUrl("$CHURCH.c00000000102"))
        // For an inactive code the dialog names the organisation; accepting gives to its
        // namespace.
        assertTrue(dialogMessage().contains("Stadskerk De Hoeksteen"))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertOpens(GiveSuccessActivity::class.java)
        waitUntil { givts().size == 2 }
        assertEquals(listOf(CHURCH), givts().distinct())
        // A different path with a payload that is not a medium is refused with the
        // CodeCanNotBeScanned message.
        scanQr("https://www.donation-one.example/other?code=" + Base64.getEncoder().encodeToString("x".toByteArray()))
        assertEquals(app.getString(R.string.CodeCanNotBeScanned), dialogMessage())
    }

    @Test fun theListShowsTheOrganisationsOfTheAccountTypeAndGivesToTheChoice() {
        val list = Robolectric.buildActivity(SelectFromListActivity::class.java).setup().get()
        idle()
        val rows = list.findViewById<RecyclerView>(R.id.beaconRecyclerView)
        // childCount counts only the rows laid out, in display order.
        fun names() = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.textViewOrgName).text.toString() }
        assertEquals(listOf("Stadskerk De Hoeksteen", "Stichting Schoon Water", "Actie Nieuw Dorpshuis", "Het Straatorkest"), names())
        // The Actions filter leaves only the campaign, which the first row then holds.
        list.findViewById<View>(R.id.Actions).performClick()
        idle()
        assertEquals(listOf("Actie Nieuw Dorpshuis"), names())
        rows.getChildAt(0).performClick()
        // Choosing the row and then Give posts to the campaign namespace and stores it as the
        // latest organisation.
        list.findViewById<View>(R.id.button_give).performClick()
        assertOpens(GiveSuccessActivity::class.java)
        waitUntil { givts().size == 2 }
        assertEquals(listOf(CAMPAIGN), givts().distinct())
        assertEquals(CAMPAIGN, Settings.getLatestOrganisation(app).nameSpace)
    }

    @Test fun aLatestOrganisationThatLeftTheListIsForgottenWithAToast() {
        // This namespace is not among the stored organisations. Opening the list therefore shows
        // the toast with {0} replaced by the name and forgets the latest organisation.
        Settings.saveLatestOrganisation(Organisation().apply { orgName = "Gone"; nameSpace = "61f7ed014e4c0009c009"; celebration = false }, app)
        Robolectric.buildActivity(SelectFromListActivity::class.java).setup()
        idle()
        assertEquals(app.getString(R.string.SuggestionNamespaceInvalid).replace("{0}", "Gone"), ShadowToast.getTextOfLatestToast())
        assertNull(Settings.getLatestOrganisation(app))
    }

    @Test fun aLocationFixInsideAnActiveLocationOffersItsOrganisation() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        Robolectric.buildActivity(GiveEventActivity::class.java).setup()
        idle()
        // Worked distance: the fix differs from the campaign centre at 52.3702, 4.8952 by 0.0003°
        // latitude, about 33 m, and by 0.0002° longitude, about 14 m at this latitude. That gives
        // about 36 m, well inside the 300 m radius.
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.3705; longitude = 4.8950 })
        // Six seconds of looper time let the location check run and show its dialog.
        idle(6)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<TextView>(R.id.txt_text).text.contains("Actie Nieuw Dorpshuis"))
        dialog.findViewById<View>(R.id.btn_yes).performClick()
        assertOpens(GiveSuccessActivity::class.java)
        waitUntil { givts().size == 2 }
        // Location gives to the campaign medium with instance a00000000001.
        assertEquals(listOf("$CAMPAIGN.a00000000001"), givts().distinct())
    }

    @Test fun theCelebrationCountsDownFlashesForTenSecondsThenShowsSuccess() {
        val intent = Intent(app, CelebrationActivity::class.java).putExtra("SecondsToCelebration", 62).putExtra("orgName", "Stadskerk De Hoeksteen")
        val celebration = Robolectric.buildActivity(CelebrationActivity::class.java, intent).setup().get()
        // With 62 seconds to go, the countdown is expected to read "1m 1s".
        assertEquals("1m 1s", celebration.findViewById<TextView>(R.id.textViewSecondsToCelebration).text.toString())
        idle(62)
        assertEquals(app.getString(R.string.AfterCelebrationTitle), celebration.findViewById<TextView>(R.id.txvCelebrationTitle).text.toString())
        // When the countdown ends the title switches but no screen opens; only 10 more seconds
        // lead to the success screen.
        assertNull(shadowOf(app).nextStartedActivity)
        idle(10)
        assertEquals("Stadskerk De Hoeksteen", assertOpens(GiveSuccessActivity::class.java).getStringExtra("orgName"))
    }

    @Test fun theQueueWaitsForTheCelebrationPushThenStartsTheCountdown() {
        val intent = Intent(app, CelebrationQueueActivity::class.java).putExtra("organisationName", "Stadskerk De Hoeksteen")
        Robolectric.buildActivity(CelebrationQueueActivity::class.java, intent).setup()
        idle()
        // The broadcast carrying the church's collect group id plays the part of the push; the
        // queue then fetches the celebration from the server and opens the countdown screen.
        app.sendBroadcast(Intent("give.with.celebration.notification.received").putExtra("CollectGroupId", CHURCH))
        val celebration = assertOpens(CelebrationActivity::class.java)
        assertEquals("Stadskerk De Hoeksteen", celebration.getStringExtra("orgName"))
        assertTrue(server.requests().contains("GET /api/v2/collectgroups/$CHURCH/celebration"))
    }

    @Test fun theSuccessScreenNamesTheOrganisationAndReadyLeavesIt() {
        val intent = Intent(app, GiveSuccessActivity::class.java).putExtra("orgName", "Het Straatorkest")
        val success = Robolectric.buildActivity(GiveSuccessActivity::class.java, intent).setup().get()
        idle()
        // The expected text is the resource string with {0} replaced by the organisation name.
        val processed = app.getString(R.string.GivtIsBeingProcessed).replace("{0}", "Het Straatorkest")
        assertEquals(processed, success.findViewById<TextView>(R.id.textViewSuccess).text.toString())
        success.findViewById<View>(R.id.btnSuccessReady).performClick()
        // Ready must start some screen; which one is not checked.
        assertTrue(nextStarted() != null)
    }

    @Test fun aLowBatteryFrameIsReportedForTheBeaconOfThatDevice() {
        startScanning()
        // A second fixed frame, sent from the same device address before the beacon frame, so that
        // the app can tie it to that beacon's medium.
        val tlm = "0201060303aafe1116aafe200009000000000000000000".chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        frame(tlm, -80)
        beacon(CHARITY, "c00000000009", -80)
        // The report is a PUT under the beacon's full medium; at -80 no givt is made.
        waitUntil { server.requests().any { it.startsWith("PUT /api/v2/beacons/$CHARITY.c00000000009/") } }
        assertTrue(givts().isEmpty())
    }

    @Test fun aGivtMadeWhileTheServerFailsIsKeptAndSentLater() {
        // The next four givt posts for this user fail with 503.
        repeat(4) { server.failNext("POST", "/api/v2/users/${user.guid}/givts", 503, "") }
        service.giveManually(CHARITY)
        // Waits until all four failed attempts are recorded before checking the cache.
        waitUntil { server.requests().count { it.startsWith("POST /api/v2/users/${user.guid}/givts") } == 4 }
        idle()
        // Both givts are kept as stored transactions, and none reached the server.
        assertEquals(2, Settings.getTransactions(app).size)
        assertTrue(givts().isEmpty())
        // This broadcast makes the service send the cached givts. Afterwards the cache is empty
        // and the server holds two givts to the charity namespace.
        app.sendBroadcast(Intent("net.fenvevio.broadcast.processcachedgivts"))
        waitUntil { Settings.getTransactions(app).isEmpty() }
        assertEquals(listOf(CHARITY, CHARITY), givts())
    }

    @Test fun aCachedGivtAnswered417IsDroppedAndOtherErrorsAreKept() {
        val kept = Transaction(user.guid!!, 3.0, "$CHARITY.c00000000101", "2024-05-01T10:15:30.120", "1")
        Settings.saveTransaction(kept, app)
        Settings.saveTransaction(Transaction(user.guid!!, 4.0, "$CHARITY.c00000000101", "2024-05-01T10:15:30.120", "2"), app)
        // Failures are queued in order: the next POST gets 500 and the one after it gets 417.
        server.failNext("POST", "/api/Givts", 500, "")
        server.failNext("POST", "/api/Givts", 417, "")
        service.processCachedGivts()
        waitUntil { Settings.getTransactions(app).size == 1 }
        // If sent in the order saved, the 3.0 transaction meets the 500 and stays cached, while
        // the 4.0 one meets the 417 and is dropped.
        assertEquals(3.0, Settings.getTransactions(app)[0].amount, 0.0)
        assertTrue(givts().isEmpty())
    }

    @Test fun aMediumOfAnAllocationIsNamedAfterTheAllocationWhileItsCronWindowIsOpen() {
        // Replaces the charity's allocations with one named window and stores the list back, so
        // getOrgNameFromMedium reads the change.
        fun allocate(begin: String, end: String) {
            val list = Settings.getBeaconList(app)
            list.orgBeacons!!.first { it.eddyNameSpace == CHARITY }.multiUseAllocations =
                listOf(list.MultiUseAllocation().apply { name = "Mission fund"; dtBeginCron = begin; dtEndCron = end })
            Settings.saveBeaconList(list, app)
        }
        // From 1 January 00:00 to 31 December 23:59 the window spans the whole year. The
        // allocation medium therefore takes the allocation's name, while the c00000000101 medium
        // keeps the organisation name.
        allocate("0 0 1 1 *", "59 23 31 12 *")
        assertEquals("Mission fund", service.getOrgNameFromMedium("$CHARITY.a00000000001"))
        assertEquals("Stichting Schoon Water", service.getOrgNameFromMedium("$CHARITY.c00000000101"))
        // Reversed, the window opens at 31 December 23:59 and closes at 1 January 00:00, so the
        // allocation medium is expected to get an empty name.
        allocate("59 23 31 12 *", "0 0 1 1 *")
        assertEquals("", service.getOrgNameFromMedium("$CHARITY.a00000000001"))
    }
}
