/*
 * Robolectric tests of the history screen OverviewActivity and of DownloadAnnualOverActivity, run
 * against TestHost.server with a user named "history". Gifts are seeded on the server. The
 * activity's private givts list, its giftAidGroups map and its cancelTransaction method are
 * reached by reflection. The tests check grouped amounts, cancelling, Gift Aid totals per UK tax
 * year (starting 6 April), and mail requests.
 */
package net.fenvevio.droid2.budget

import android.content.DialogInterface
import android.widget.Spinner
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.MenuActivities.OverviewActivity.DownloadAnnualOverActivity
import net.fenvevio.droid2.activities.MenuActivities.OverviewActivity.GivtGroup
import net.fenvevio.droid2.activities.MenuActivities.OverviewActivity.OverviewActivity
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.models.AccountType
import net.fenvevio.droid2.start.Screens
import net.fenvevio.droid2.start.TestHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.StubServer

/** The history, cancelling a recent gift, Gift Aid per UK tax year and the annual overview by e-mail. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = TestHost.server
    private lateinit var user: StubServer.User

    @Before
    fun signIn() {
        user = TestHost.signIn(app, "history")
    }

    /**
     * Ids count up from 7000 with the list size. The stored server object is returned, so a test
     * can watch its status change.
     */
    private fun givt(org: String, amount: Double, status: Int, at: Instant, giftAid: Boolean = false) = server.givts().add(StubServer.Givt().also {
        it.id = 7000 + server.givts().size; it.userId = user.guid; it.amount = amount; it.status = status; it.timestamp = at
        it.orgName = org; it.giftAidEnabled = giftAid; it.namespace = "61f7ed014e4c0001c001"; it.mediumId = "61f7ed014e4c0001c001.c00000000101"
    }).let { server.givts().last() }

    @Suppress("UNCHECKED_CAST")
    private fun rows(activity: OverviewActivity): MutableList<GivtGroup> {
        // givts is private, so it is read by reflection. It stays null until the history has
        // loaded, hence the wait.
        val field = OverviewActivity::class.java.getDeclaredField("givts").apply { isAccessible = true }
        Screens.await { field.get(activity) != null }
        return field.get(activity) as MutableList<GivtGroup>
    }

    /** What a swipe on [row] does: the row leaves the list and the cancel is asked for. */
    private fun swipe(activity: OverviewActivity, row: GivtGroup) {
        // swipe acts on the same list object that the activity holds.
        val list = rows(activity)
        val position = list.indexOf(row)
        // The row is removed first, as a swipe would remove it. The Red Cross check below shows
        // that a refused cancel puts it back.
        list.removeAt(position)
        OverviewActivity::class.java.getDeclaredMethod("cancelTransaction", Int::class.java, GivtGroup::class.java)
            .apply { isAccessible = true }.invoke(activity, position, row)
    }

    /**
     * The title of the most recent AlertDialog, read through its Robolectric shadow.
     */
    private fun dialogTitle() = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString()

    @Test
    fun aRecentGiftIsCancelledAndAnOldOneCanNotBe() {
        val now = Instant.now()
        // A status-1 gift made now, kept so its server status can be checked.
        val recent = givt("St Mary", 5.0, 1, now)
        givt("Red Cross", 7.0, 1, now.minusSeconds(3600))
        // A status-4 gift that the header leaves out.
        givt("Oxfam", 9.0, 4, now.minusSeconds(7200))
        val activity = Robolectric.buildActivity(OverviewActivity::class.java).setup().get()
        val list = rows(activity)
        // The month header counts only status < 4
        assertEquals(12.0, list.first().amount, 0.001)

        swipe(activity, list.first { it.organisation == "Red Cross" })
        // A gift an hour old cannot be cancelled, so the failure dialog shows and the row stays.
        assertEquals(app.getString(R.string.CancelFailed), dialogTitle())
        assertTrue(list.any { it.organisation == "Red Cross" })

        swipe(activity, list.first { it.organisation == "St Mary" })
        assertEquals(app.getString(R.string.CancelGiftAlertTitle), dialogTitle())
        // Confirming the cancel dialog sends the cancel for St Mary.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The cancelled gift's server status becomes 5.
        Screens.await { recent.status == 5 }
        Screens.await { list.first().amount < 12.0 }
        // The header drops from 12 to 7 once St Mary's 5 is gone.
        assertEquals(7.0, list.first().amount, 0.001)
    }

    @Test
    fun giftAidIsSummedPerUkTaxYearForBacsOnly() {
        // The Gift Aid totals are checked with the account type set to BACS.
        Settings.setAccountType(AccountType.BACS, app)
        val year = Calendar.getInstance().get(Calendar.YEAR) - 1
        // Noon local time keeps each date on its intended day in any time zone.
        fun at(month: Int, day: Int) = LocalDateTime.of(year, month, day, 12, 0).atZone(ZoneId.systemDefault()).toInstant()
        // 5 April falls in the tax year starting the year before, so it counts under year - 1.
        givt("St Mary", 10.0, 3, at(4, 5), giftAid = true)
        // 6 April starts the tax year keyed by year.
        givt("St Mary", 20.0, 3, at(4, 6), giftAid = true)
        // No Gift Aid, so it is left out.
        givt("St Mary", 40.0, 3, at(5, 1), giftAid = false)
        // Status 2 is left out of the totals, as the expected map shows.
        givt("St Mary", 80.0, 2, at(6, 1), giftAid = true)
        val activity = Robolectric.buildActivity(OverviewActivity::class.java).setup().get()
        rows(activity)
        @Suppress("UNCHECKED_CAST")
        val giftAid = OverviewActivity::class.java.getDeclaredField("giftAidGroups").apply { isAccessible = true }.get(activity) as Map<Int, Double>
        // year holds 20 and year - 1 holds 10. The 40 and 80 appear in neither.
        assertEquals(mapOf(year to 20.0, year - 1 to 10.0), giftAid)
    }

    @Test
    fun theAnnualOverviewOfTheChosenYearIsMailed() {
        val year = Calendar.getInstance().get(Calendar.YEAR) - 1
        // The stored years fill the year spinner.
        Settings.setYearsWithGivts(intArrayOf(year), app)
        val activity = Robolectric.buildActivity(DownloadAnnualOverActivity::class.java).setup().get()
        // The only stored year is the one selected.
        assertEquals(year, activity.findViewById<Spinner>(R.id.spinner3).selectedItem)
        activity.findViewById<android.view.View>(R.id.button).performClick()
        // The button triggers a mail on the server, and a dialog follows.
        Screens.await { server.mails().any { it.startsWith("donations-summary|${user.email}|") } }
        Screens.await { ShadowAlertDialog.getLatestDialog()?.isShowing == true }
    }

    @Test
    fun withNoYearsStoredTheButtonAsksForNothing() {
        val activity = Robolectric.buildActivity(DownloadAnnualOverActivity::class.java).setup().get()
        // No years are stored, so the button press must send nothing.
        activity.findViewById<android.view.View>(R.id.button).performClick()
        Screens.idle()
        // No mail for this user has been recorded.
        assertTrue(server.mails().none { it.contains(user.email) })
    }

    @Test
    fun aBacsRequestThatTheServerRefusesSaysItFailed() {
        Settings.setAccountType(AccountType.BACS, app)
        Settings.setYearsWithGivts(intArrayOf(Calendar.getInstance().get(Calendar.YEAR) - 1), app)
        // The next GET of this user's mail report answers 500 with an empty body.
        server.failNext("GET", "/api/v2/users/${user.guid}/givts/mail-report", 500, "")
        val activity = Robolectric.buildActivity(DownloadAnnualOverActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.button).performClick()
        // Waits for a dialog with a non-empty title, then checks that it is the RequestFailed
        // message.
        Screens.await { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).title.isNotEmpty() } == true }
        assertEquals(app.getString(R.string.RequestFailed), dialogTitle())
    }
}
