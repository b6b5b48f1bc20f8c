/*
 * Robolectric tests of where the app goes from SplashActivity: a fresh install, a stored user,
 * changed terms, links carrying a medium id and notification taps. inApp seeds Settings with a
 * user and can add a bearer. routeFrom starts SplashActivity, checks that it started MainActivity,
 * starts that too, and returns what MainActivity started. Screens.follow walks through started
 * activities for the longer routes.
 */
package net.fenvevio.droid2.start

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.IBinder
import android.util.Base64
import java.util.Date
import net.fenvevio.droid2.activities.FirstUse.FirstUseActivity
import net.fenvevio.droid2.activities.MainActivity
import net.fenvevio.droid2.activities.MenuActivities.NewFeatureActivity.NewFeatureActivity
import net.fenvevio.droid2.activities.SplashActivity
import net.fenvevio.droid2.activities.Stories.Budget.BudgetInitialActivity
import net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.DiscoverOrAmountInitialActivity
import net.fenvevio.droid2.activities.Stories.RecurringDonation.InitialActivity
import net.fenvevio.droid2.activities.TermsUpdateActivity
import net.fenvevio.droid2.activities.Registration.TermsActivity
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.models.Bearer
import net.fenvevio.droid2.services.GivtService
import net.fenvevio.droid2.services.interfaces.IGivtService
import net.fenvevio.droid2.services.usermanager.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The launcher, links and notification taps through SplashActivity and MainActivity. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same intent the launcher icon sends, pointed at SplashActivity.
     */
    private val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)

    /**
     * The user guid and flag mark the app as in use; with loggedIn, the bearer expires 3_600_000
     * ms, one hour, from now.
     */
    private fun inApp(loggedIn: Boolean = false) {
        Settings.setUser(User().apply { email = "ann@example.com"; guid = "guid-ann" }, app)
        Settings.setLoggedInApp(true, app)
        if (loggedIn) Settings.setBearer(Bearer("token", Date(System.currentTimeMillis() + 3_600_000)), app)
    }

    /** Starts SplashActivity, then the MainActivity it starts; answers what MainActivity starts, in order. */
    private fun routeFrom(splash: Intent): List<Intent> {
        Robolectric.buildActivity(SplashActivity::class.java, splash).setup()
        Screens.idle()
        // nextStartedActivity pops the most recently started intent, so this checks that
        // SplashActivity's last start was MainActivity.
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        Robolectric.buildActivity(MainActivity::class.java, main).setup()
        Screens.idle()
        // Popping yields newest first, so the list is reversed into the order in which
        // MainActivity started them.
        return generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()
    }

    @Test
    fun aNewInstallEndsOnFirstUse() {
        // With nothing stored, the route must be exactly Splash, Main, FirstUse.
        val opened = Screens.follow(launcher)
        assertEquals(listOf(SplashActivity::class.java, MainActivity::class.java, FirstUseActivity::class.java), opened.map { it.javaClass })
    }

    @Test
    fun aStoredUserInTheAppEndsOnHome() {
        inApp()
        assertEquals(listOf(DiscoverOrAmountInitialActivity::class.java.name), routeFrom(launcher).map { it.component?.className })
    }

    @Test
    fun aChangedTermsVersionShowsTermsUpdateFirstReadOpensTheTermsAndNextGoesOn() {
        Settings.saveTermsVersion("an older version", app)
        // max = 3 stops after Splash, Main and the third screen, which must be
        // TermsUpdateActivity.
        val opened = Screens.follow(launcher, max = 3)
        assertEquals(TermsUpdateActivity::class.java, opened.last().javaClass)
        opened.last().findViewById<android.view.View>(net.fenvevio.droid2.R.id.readButton).performClick()
        // The read button starts the terms screen; max = 1 opens only that one activity.
        val terms = Screens.follow(shadowOf(app).nextStartedActivity, max = 1).single()
        assertTrue(terms is TermsActivity)
        opened.last().findViewById<android.view.View>(net.fenvevio.droid2.R.id.nextButton).performClick()
        assertEquals(FirstUseActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun aLinkWithMediumIdOrBase64CodeReachesGivtService() {
        val medium = "61f7ed014e4c0001c001.c00000000101"
        // NO_WRAP keeps the Base64 text on one line without newline characters, as the code
        // parameter needs.
        val code = Base64.encodeToString(medium.toByteArray(), Base64.NO_WRAP)
        for (link in listOf("https://www.donation-one.example/download?MediumId=$medium", "https://www.donation-one.example/download?code=$code")) {
            routeFrom(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, SplashActivity::class.java))
            var service: IGivtService? = null
            // TestHost turns on real service binding, so the binder is GivtService's own
            // LocalBinder; the idle call lets onServiceConnected run.
            app.bindService(Intent(app, GivtService::class.java), object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName?, binder: IBinder?) { service = (binder as GivtService.LocalBinder).givtServiceInstance }
                override fun onServiceDisconnected(name: ComponentName?) {}
            }, 0)
            Screens.idle()
            assertEquals(medium, service!!.mediumId)
            // Cleared so that the second link must set the medium id itself rather than pass on
            // the first one.
            service!!.mediumId = null
        }
    }

    @Test
    fun eachNotificationTypeReachesItsRoute() {
        inApp(loggedIn = true)
        // Maps each tap's extras to the screen it must end on; both summary types go to
        // BudgetInitialActivity.
        val cases = mapOf(
            mapOf("Type" to "RecurringDonationTurnCreated", "RecurringDonationId" to "rd-1", "Organisation" to "St Mary") to InitialActivity::class.java,
            mapOf("Type" to "ShowFeatureUpdate", "FeatureId" to "1") to NewFeatureActivity::class.java,
            mapOf("Type" to "ShowMonthlySummary") to BudgetInitialActivity::class.java,
            mapOf("Type" to "ShowYearlySummary") to BudgetInitialActivity::class.java)
        for ((extras, screen) in cases) {
            val tap = Intent(app, SplashActivity::class.java)
            extras.forEach { (k, v) -> tap.putExtra(k, v) }
            val started = routeFrom(tap)
            // The last intent in start order is the route's destination.
            val target = started.last()
            // The Type is the failure message, so a failure names the case that broke.
            assertEquals(extras["Type"], screen.name, target.component?.className)
            if (extras["Type"] == "RecurringDonationTurnCreated") assertEquals("St Mary", target.getStringExtra("CollectGroupName"))
            // Only the yearly summary sets showYearlyOverview, which defaults to false when
            // absent.
            if (extras["Type"] == "ShowYearlySummary") assertTrue(target.getBooleanExtra("showYearlyOverview", false))
        }
    }
}
