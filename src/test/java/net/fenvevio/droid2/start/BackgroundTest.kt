/*
 * Robolectric tests of the app's background work against the shared stub server: status polling,
 * push handling, sending the push id at login, the update check, the organisation list and
 * advertisement caching. Each test points givt.server.url at that server, then drives the app
 * through the mediator, through services or by starting activities. It checks both app state and
 * the server's request log. The server is shared by every test class, so the tests compare request
 * counts taken before and after an action rather than expecting fixed totals.
 */
package net.fenvevio.droid2.start

import android.app.NotificationManager
import android.content.Context
import java.time.Duration
import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.FirstUse.FirstUseActivity
import net.fenvevio.droid2.activities.SplashActivity
import net.fenvevio.droid2.activities.Stories.Infrastructure.AlertDialogActivity
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.mediator.IRequest
import net.fenvevio.droid2.models.ResponseModel
import net.fenvevio.droid2.activities.GiveActivity.beaconlist.OrgBeaconList
import net.fenvevio.droid2.requests.Advertisements.GetAllAdvertisementsQuery.GetAdvertisementQuery
import net.fenvevio.droid2.requests.Advertisements.Models.AdvertisementListModel
import net.fenvevio.droid2.requests.CollectGroups.Queries.GetCollectGroupsListV2.GetCollectGroupsListQuery
import net.fenvevio.droid2.requests.Infrastructure.Alerts.ShowUpdate.ShowUpdateAlert
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.NotificationService
import net.fenvevio.droid2.services.usermanager.tasks.LoginTask
import net.fenvevio.droid2.services.usermanager.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Status polling, pushes, push token, update check, organisation list, advertisements. */
@RunWith(RobolectricTestRunner::class)
class BackgroundTest {
    private val app = RuntimeEnvironment.getApplication() as GivtApplication
    private val server = TestHost.server

    /**
     * Runs before each test so that requests reach the shared server whatever an earlier test set
     * the URL to.
     */
    @Before fun useTheSharedServer() { System.setProperty("givt.server.url", server.url()) }

    /**
     * Unit is the "no answer yet" marker, so a request whose callback delivers null still ends the
     * wait. Screens.await pumps the main looper until the callback has run.
     */
    private fun <T> send(request: IRequest<T>): T? {
        var answer: Any? = Unit
        GivtApplication.mediator.sendAsync(request) { result, _ -> answer = result }
        Screens.await { answer != Unit }
        @Suppress("UNCHECKED_CAST") return answer as T?
    }

    /**
     * Matches a substring anywhere in the logged line, so a pattern such as "GET
     * /ads/advertisements" counts both the method and the path.
     */
    private fun requestsTo(path: String) = server.requests().count { it.contains(path) }

    @Test
    fun aFailingStatusCallMakesTheAppOfflineAndAGoodOneOnlineAgain() {
        app.appstate = GivtApplication.AppState.IsRunning
        // The poller runs on the background looper, so the test moves that looper's clock forward
        // instead of sleeping.
        val poller = shadowOf(GivtApplication.BGLooperThread.looper)
        server.failNext("GET", "/api/v2/status", 503, null)
        // The first 5 seconds hit the failing 503 status call, and the next 5 must reach the
        // server normally again, so the failure has to apply to only one call.
        poller.idleFor(Duration.ofSeconds(5))
        assertFalse(DeviceService.getInstance().isInternetAvailable)
        poller.idleFor(Duration.ofSeconds(5))
        assertTrue(DeviceService.getInstance().isInternetAvailable)
    }

    @Test
    fun eachPushTypeGivesItsNotificationOrBroadcast() {
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val push = NotificationService.getInstance(app)
        // Each of these five types must give one notification whose tap intent opens
        // SplashActivity and carries its own Type extra.
        val types = setOf("RecurringDonationTurnCreated", "ShowFeatureUpdate", "ShowMonthlySummary", "ShowYearlySummary", "CelebrationActivated")
        for (type in types) push.handlePushNotification(mapOf("Type" to type, "body" to "b", "title" to "t", "FeatureId" to "1",
            "RecurringDonationId" to "rd-1", "Organisation" to "St Mary", "CollectGroupId" to "cg-1"))
        val taps = notifications.allNotifications.map { shadowOf(it.contentIntent).savedIntent }
        assertEquals(setOf(SplashActivity::class.java.name), taps.map { it.component?.className }.toSet())
        assertEquals(types, taps.map { it.getStringExtra("Type") }.toSet())
        // ProcessCachedGivts gives a broadcast, not a notification; CelebrationActivated is then
        // sent again with the app running and is expected to broadcast.
        push.handlePushNotification(mapOf("Type" to "ProcessCachedGivts"))
        app.appstate = GivtApplication.AppState.IsRunning
        push.handlePushNotification(mapOf("Type" to "CelebrationActivated", "CollectGroupId" to "cg-1"))
        val actions = shadowOf(app).broadcastIntents.map { it.action }
        assertTrue(actions.contains("net.fenvevio.broadcast.processcachedgivts"))
        assertTrue(actions.contains("give.with.celebration.notification.received"))
    }

    @Test
    fun loggingInSendsThePushIdWhichIsEmptyWithNotificationsOff() {
        // Notifications are switched off before login, so the login must still send exactly one
        // push id request, with os 1 and no id, and store false in fcmNotificationsEnabled.
        val user = server.addUser("push@example.com", "Welkom123")
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        var result: LoginTask.LoginMessage? = null
        UserManager.getInstance(app).login(user.email, "Welkom123") { result = it }
        val prefs = app.getSharedPreferences(app.getString(R.string.app_prefs), Context.MODE_PRIVATE)
        Screens.await { requestsTo("/api/v2/users/${user.guid}/pushnotificationid") == 1 && prefs.contains("fcmNotificationsEnabled") }
        assertEquals(LoginTask.LoginMessage.NoError, result)
        assertEquals(1, user.os)
        assertNull(user.pushNotificationId)
        assertFalse(prefs.getBoolean("fcmNotificationsEnabled", true))
    }

    @Test
    fun aNewerCriticalBuildShowsTheBlockingUpdateDialog() {
        // The server advertises critical build 500, so opening FirstUse must show the
        // non-cancelable critical dialog and store the build number.
        server.latestAppBuild = 500
        server.latestAppBuildCritical = true
        try {
            Robolectric.buildActivity(FirstUseActivity::class.java).setup()
            Screens.await { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
            assertEquals(app.getString(R.string.CriticalUpdateTitle), dialog.title)
            assertFalse(dialog.isCancelable)
            assertEquals(500, Settings.getUpdate(app).BuildNumber)
        } finally {
            // Reset in finally so later tests on the shared server see no newer build even if an
            // assertion fails.
            server.latestAppBuild = 0
        }
        val activity = Robolectric.buildActivity(FirstUseActivity::class.java).setup().get()
        // Without a newer build, ShowUpdateAlert still starts AlertDialogActivity, which shows the
        // ordinary update title.
        GivtApplication.mediator.sendAsyncWithContext(ShowUpdateAlert(), activity) { _, _ -> }
        val alert = shadowOf(app).nextStartedActivity
        assertEquals(AlertDialogActivity::class.java.name, alert.component?.className)
        Robolectric.buildActivity(AlertDialogActivity::class.java, alert).setup()
        assertEquals(app.getString(R.string.UpdateAlertTitle), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
    }

    @Test
    fun theOrganisationListIsFetchedAndStored() {
        val before = requestsTo("/api/v2/collectgroups/applist")
        val list = send(GetCollectGroupsListQuery()) as ResponseModel<OrgBeaconList>
        assertTrue(requestsTo("/api/v2/collectgroups/applist") > before)
        val church = list.result!!.orgBeacons!!.first()
        // Both QR mediumIds belong to the server's organisation list; the one ending in 101 is
        // listed, while 102 is reported inactive.
        assertEquals("61f7ed014e4c0001c001.c00000000101", church.qrCodes!!.first().mediumId)
        assertFalse(list.result!!.isQrCodeActive("61f7ed014e4c0001c001.c00000000102"))
        assertNotNull(church.locations!!.first().dtEnd)
        // Storing happens after the response arrives, so the test waits until all 8 organisations
        // are saved.
        Screens.await { Settings.getBeaconList(app)?.orgBeacons?.size == 8 }
    }

    @Test
    fun advertisementsAreFetchedAtStartAndKeptWhenNotModified() {
        val prefs = app.getSharedPreferences(app.getString(R.string.app_prefs), Context.MODE_PRIVATE)
        val image = java.io.File(app.filesDir, "advertisements/images/nl/ad-1.png")
        // The app fetches advertisements at start without a test request; the test waits until the
        // last-modified date and an image are on disk.
        Screens.await { prefs.contains("advertisementsLastModifiedDatePhone") && image.length() > 0 }
        val gets = requestsTo("GET /ads/advertisements")
        val heads = requestsTo("HEAD /ads/advertisements")
        val again = send(GetAdvertisementQuery()) as List<AdvertisementListModel>
        assertEquals(listOf("ad-1", "ad-2"), again.map { it.advertisementId })
        assertEquals(gets, requestsTo("GET /ads/advertisements"))
        // A repeat query must cost exactly one HEAD and no new GET, yet still return both stored
        // advertisements in order.
        assertEquals(heads + 1, requestsTo("HEAD /ads/advertisements"))
    }
}
