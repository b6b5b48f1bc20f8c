package net.fenvevio.droid2.recurringdonation

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.UUID
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.Stories.RecurringDonation.InitialActivity
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.models.Bearer
import net.fenvevio.droid2.services.usermanager.User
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
import stubserver.StubServer

/** R1–R6: recurring donations through InitialActivity and its screens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RecurringDonationsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = TestHost.server
    private val church = "61f7ed014e4c0001c001"
    private lateinit var user: StubServer.User

    @Before
    fun logIn() {
        user = server.addUser("rd-${UUID.randomUUID()}@example.com", "Welkom123")
        val form = "grant_type=password&username=${user.email}&password=Welkom123"
        val token = (URL(server.url() + "oauth2/token").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true
            outputStream.use { it.write(form.toByteArray()) }
            inputStream.bufferedReader().readText().substringAfter("\"access_token\":\"").substringBefore('"')
        }
        Settings.setUser(User().apply { email = user.email; guid = user.guid; amountLimit = 499 }, app)
        Settings.setLoggedInApp(true, app)
        Settings.setBearer(Bearer(token, Date(System.currentTimeMillis() + 3_600_000)), app)
    }

    private fun seed(cron: String, start: Instant, turns: Int) = StubServer.Recurring().also {
        it.id = UUID.randomUUID().toString(); it.userId = user.guid; it.cronExpression = cron; it.namespace = church
        it.startDate = start; it.amountPerTurn = 10.0; it.endsAfterTurns = turns; it.country = "NL"
        server.recurringDonations().add(it)
    }

    private fun open() = Robolectric.buildActivity(InitialActivity::class.java).setup().get()

    private fun current(activity: InitialActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_recurring) as NavHostFragment)
            .childFragmentManager.fragments[0]

    private fun rows(activity: InitialActivity): List<String> {
        val list = activity.findViewById<ListView>(R.id.subscription_list)
        return (0 until list.adapter.count).map { i ->
            val row = list.adapter.getView(i, null, list)
            listOf(R.id.organsiation_name, R.id.cron_expression, R.id.ends_on).joinToString(" | ") { row.findViewById<TextView>(it).text }
        }
    }

    @Test
    fun r1TheOverviewShowsActiveDonationsWithFrequencyAndEndDate() {
        val start = Instant.now().plus(10, ChronoUnit.DAYS).truncatedTo(ChronoUnit.DAYS)
        seed("0 0 15 * *", start, 12)
        seed("0 0 15 * *", start, 3).currentState = 0
        val activity = open()
        Screens.await { activity.findViewById<ListView>(R.id.subscription_list).adapter != null }
        val end = Calendar.getInstance().apply { time = Date.from(start); add(Calendar.MONTH, 11) }
        val row = rows(activity).single()
        assertTrue(row, row.startsWith("Stadskerk De Hoeksteen | "))
        assertTrue(row, row.contains(app.getString(R.string.SetupRecurringGiftMonth)))
        assertTrue(row, row.endsWith(SimpleDateFormat("dd-MM-yyyy").format(end.time)))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.no_donations_text).visibility)
    }
}
