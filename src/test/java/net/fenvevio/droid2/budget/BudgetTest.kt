/*
 * Robolectric tests of the budget screens, run against TestHost.server. Before each test a user is
 * signed in under the name "budget". Gifts are seeded straight into the server's lists, and
 * commands go through the app's mediator. The tests then open BudgetInitialActivity and check
 * fragment fields, bindings and server records. send waits for a mediator answer, givt seeds a
 * gift, shown waits until a given fragment is the nav host's primary one, and overview opens the
 * activity and waits until its data has loaded.
 */
package net.fenvevio.droid2.budget

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import java.time.Instant
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.Stories.Budget.BudgetInitialActivity
import net.fenvevio.droid2.activities.Stories.Budget.Scenes.BudgetAddExternalDonation.BudgetAddExternalDonation
import net.fenvevio.droid2.activities.Stories.Budget.Scenes.BudgetAddExternalDonation.ExternalDonationFrequency
import net.fenvevio.droid2.activities.Stories.Budget.Scenes.BudgetAddExternalDonation.getFrequencyFromCron
import net.fenvevio.droid2.activities.Stories.Budget.Scenes.BudgetOverview.BudgetOverview
import net.fenvevio.droid2.activities.Stories.Budget.Scenes.GivingGoal.SetupGoal
import net.fenvevio.droid2.activities.Stories.Budget.Scenes.YearlyOverview.YearlyOverview
import net.fenvevio.droid2.mediator.IRequest
import net.fenvevio.droid2.requests.Budget.DownloadSummaryCommand.DownloadSummaryCommand
import net.fenvevio.droid2.requests.Budget.ExternalDonations.Commands.Create.CreateExternalDonationCommand
import net.fenvevio.droid2.start.Screens
import net.fenvevio.droid2.start.TestHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** The giving summary, external gifts, the goal and the yearly overview against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BudgetTest {
    /**
     * RuntimeEnvironment gives the application Robolectric created for this test, cast to the
     * app's own class.
     */
    private val app = RuntimeEnvironment.getApplication() as GivtApplication
    private val server = TestHost.server
    private lateinit var user: StubServer.User
    private lateinit var activity: BudgetInitialActivity

    @Before
    fun signIn() {
        // Runs before each test, so every test begins with this user signed in and activity not
        // yet built.
        user = TestHost.signIn(app, "budget")
    }

    /**
     * Sends a request through the mediator and blocks until its callback has fired, then returns
     * the result.
     */
    private fun <T> send(request: IRequest<T>): T? {
        // Unit marks "no answer yet", so a null result can still be told apart from waiting.
        var answer: Any? = Unit
        GivtApplication.mediator.sendAsync(request) { result, _ -> answer = result }
        Screens.await { answer != Unit }
        @Suppress("UNCHECKED_CAST") return answer as T?
    }

    /**
     * Adds a gift for the signed-in user to the server's list. The id is 5000 plus the list size,
     * so gifts seeded in one test get different ids. status defaults to 3 and the time defaults to
     * now.
     */
    private fun givt(amount: Double, status: Int = 3, at: Instant = Instant.now()) = server.givts().add(StubServer.Givt().also {
        it.id = 5000 + server.givts().size; it.userId = user.guid; it.amount = amount; it.status = status; it.timestamp = at
        it.orgName = "St Mary"; it.namespace = "61f7ed014e4c0001c001"; it.mediumId = "61f7ed014e4c0001c001.c00000000101"
    })

    /** The fragment showing in the budget nav host once it has loaded. */
    private fun <F : Fragment> shown(type: Class<F>): F {
        Screens.idle()
        // The testimonial overlay is added to the same container, so the host is looked up by type.
        val host = activity.supportFragmentManager.fragments.first { it is NavHostFragment }
        // Navigation may not have finished yet, so this waits until the primary fragment has the
        // requested type. A test that has just clicked a link therefore gets the new screen, not
        // the old one.
        Screens.await { type.isInstance(host.childFragmentManager.primaryNavigationFragment) }
        return type.cast(host.childFragmentManager.primaryNavigationFragment)!!
    }

    private fun overview(): BudgetOverview {
        // setup() takes the activity through create, start and resume, so its nav host and first
        // fragment exist.
        activity = Robolectric.buildActivity(BudgetInitialActivity::class.java).setup().get()
        val fragment = shown(BudgetOverview::class.java)
        // Amounts are read only after loadingTasks reaches zero and mainView has become visible.
        Screens.await { fragment.loadingTasks == 0 && fragment.binding.mainView.alpha > 0f }
        return fragment
    }

    @Test
    fun givtsAndExternalGiftsOfThisMonthMakeTheMonthTotal() {
        // A counted gift of 10 to St Mary.
        givt(10.0)
        // A gift of 5 with status 4. The expected total shows that this status is left out.
        givt(5.0, status = 4)
        // The external gift goes through the mediator before the screen opens, so the overview
        // loads it. A result of true means the server accepted it.
        assertEquals(true, send(CreateExternalDonationCommand(Date(), "Red Cross", 25.0, null, false))?.result)
        val fragment = overview()
        // 10 from the status-3 gift plus the external 25 gives 35, and the status-4 gift of 5 is
        // not counted.
        assertEquals(35.0, fragment.thisMonthGivenAmount, 0.001)
        val rows = fragment.binding.donationDestinationOverview.adapter!!
        // Both seeded gifts are to St Mary, so the destination list has one row.
        assertEquals(1, rows.itemCount)
        assertEquals(1, fragment.binding.externalDonationDestinationOverview.adapter!!.itemCount)
        assertEquals(View.VISIBLE, fragment.binding.addExternalDonation.visibility)
    }

    @Test
    fun anExternalGiftIsAddedEditedAndDeleted() {
        overview().binding.addExternalDonation.performClick()
        val screen = shown(BudgetAddExternalDonation::class.java)
        // A name of at most 30 characters and an amount below 99999
        screen.binding.editTextOrgansiationName.setText("R".repeat(31))
        screen.binding.editTextAmount.setText("25")
        // A 31-character name keeps the button disabled, even with a valid amount.
        assertFalse(screen.binding.buttonAddExternalDonation.isEnabled)
        screen.binding.editTextOrgansiationName.setText("Red Cross")
        screen.binding.editTextAmount.setText("99999")
        // 99999 is outside the allowed range, so the button stays disabled.
        assertFalse(screen.binding.buttonAddExternalDonation.isEnabled)
        screen.binding.editTextAmount.setText("25")
        // Spinner position 1 is the frequency that the cron check below expects to be Monthly.
        screen.binding.frequencySpinner.setSelection(1)
        assertTrue(screen.binding.buttonAddExternalDonation.isEnabled)
        screen.binding.buttonAddExternalDonation.performClick()
        // The add is checked on the server, by waiting until a donation for this user appears.
        Screens.await { server.externalDonations().any { it.userId == user.guid } }
        val added = server.externalDonations().first { it.userId == user.guid }
        // The frequency is stored only as a cron expression, so it is read back through
        // getFrequencyFromCron.
        assertEquals(ExternalDonationFrequency.Monthly, getFrequencyFromCron(added.cronExpression))

        // The list of already added gifts sits on the same screen as the form.
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView2)
        Screens.await { list.adapter?.itemCount == 1 }
        // Tapping edit on row 0 loads that gift into the form.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layoutEdit).performClick()
        // While editing, the frequency cannot be changed, and it still shows position 1.
        assertFalse(screen.binding.frequencySpinner.isEnabled)
        assertEquals(1, screen.binding.frequencySpinner.selectedItemPosition)
        screen.binding.editTextOrgansiationName.setText("Red Crescent")
        screen.binding.buttonAddExternalDonation.performClick()
        // The await watches the same server record that was added, so the edit must change that
        // record rather than create another one.
        Screens.await { added.description == "Red Crescent" }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layoutDelete).performClick()
        // Delete removes the gift from the server.
        Screens.await { server.externalDonations().none { it.userId == user.guid } }
    }

    @Test
    fun aOneOffGiftWhoseReplacementIsRefusedStaysInTheForm() {
        // One one-off gift exists before the screen opens.
        assertEquals(true, send(CreateExternalDonationCommand(Date(), "Red Cross", 25.0, null, false))?.result)
        overview().binding.addExternalDonation.performClick()
        val screen = shown(BudgetAddExternalDonation::class.java)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView2)
        Screens.await { list.adapter?.itemCount == 1 }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layoutEdit).performClick()
        screen.binding.editTextOrgansiationName.setText("Red Crescent")
        // The next POST to the external-donations path answers 500 with an empty body.
        server.failNext("POST", "/aws/external-donations", 500, "")
        screen.binding.buttonAddExternalDonation.performClick()
        // Even though the POST failed, the original gift is gone from both the server and the
        // list.
        Screens.await { server.externalDonations().none { it.userId == user.guid } && list.adapter?.itemCount == 0 }
        // The typed replacement name is still in the form after the failure.
        assertEquals("Red Crescent", screen.binding.editTextOrgansiationName.text.toString())
    }

    @Test
    fun aGoalSetShowsItsProgressAndOnlyWholeAmountsBelow9999AreAccepted() {
        givt(40.0)
        overview().binding.cardSetupGoal.performClick()
        val goal = shown(SetupGoal::class.java)
        // 0, 9999 and 12.5 each keep Save disabled: zero, the upper bound and a fraction.
        for (refused in listOf("0", "9999", "12.5")) {
            goal.binding.editTextAmount.setText(refused)
            assertFalse(refused, goal.binding.buttonSave.isEnabled)
        }
        goal.binding.editTextAmount.setText("100")
        // Position 0 is stored as periodicity 0, as checked below.
        goal.binding.frequencySpinner.setSelection(0)
        goal.binding.buttonSave.performClick()
        // The goal is read back from the server's user record.
        Screens.await { user.goalAmount == 100 }
        assertEquals(0, user.goalPeriodicity)
        val fragment = shown(BudgetOverview::class.java)
        // goalSet and zero loadingTasks together mean the goal card has been filled.
        Screens.await { fragment.goalSet && fragment.loadingTasks == 0 }
        assertEquals(View.VISIBLE, fragment.binding.givingGoal.visibility)
        // A goal of 100 minus the 40 already given leaves 60 remaining.
        assertTrue(fragment.binding.givingGoalRemainingAmount.text.contains("60"))
        // The goal opens for editing, where its remove link shows and removes it.
        fragment.binding.givingGoal.performClick()
        val edit = shown(SetupGoal::class.java)
        // In edit mode the remove link is shown with its string.
        assertEquals(View.VISIBLE, edit.binding.removeGivingGoal.visibility)
        assertEquals(app.getString(R.string.BudgetGivingGoalRemove), edit.binding.removeGivingGoal.text.toString())
        edit.binding.removeGivingGoal.performClick()
        // Removing the goal clears the server's goal amount to null.
        Screens.await { user.goalAmount == null }
    }

    @Test
    fun theYearlyOverviewComparesThisYearWithTheLastAndMailsTheSummary() {
        givt(30.0)
        // A gift of 15 dated one year back, counted as last year.
        givt(15.0, at = ZonedDateTime.now().minusYears(1).toInstant())
        overview().binding.tapAreaYearTwo.performClick()
        val yearly = shown(YearlyOverview::class.java)
        Screens.await { yearly.binding.comparisonLastYear.visibility == View.VISIBLE }
        // 30 this year against 15 last year is shown as "200 %".
        assertEquals("200 %", yearly.binding.comparisonLastYearAmount.text.toString())

        val year = Calendar.getInstance().get(Calendar.YEAR)
        // Both dates are now and the year is the current one. The command answers true when the
        // request succeeds.
        assertEquals(true, send(DownloadSummaryCommand(Date(), Date(), year)))
        // The server records each mail as a string starting "donations-summary|", then the user's
        // e-mail and "|".
        assertTrue(server.mails().any { it.startsWith("donations-summary|${user.email}|") })
    }
}
