package net.fenvevio.droid2.recurringdonation

import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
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
import net.fenvevio.droid2.activities.MainActivity
import net.fenvevio.droid2.activities.Stories.RecurringDonation.InitialActivity
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Scenes.DetailOverview.DetailOverviewFragment
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.models.Bearer
import net.fenvevio.droid2.services.usermanager.User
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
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

    private fun open(intent: Intent? = null) = Robolectric.buildActivity(InitialActivity::class.java, intent).setup().get()

    private fun loaded(activity: InitialActivity): ListView {
        val list = activity.findViewById<ListView>(R.id.subscription_list)
        Screens.await { list.adapter != null }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    /** The detail rows that are turns (not year headers): month, day, amount and status colour. */
    private fun turns(activity: InitialActivity): List<List<Any>> {
        Screens.await { (current(activity) as? DetailOverviewFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter != null }
        val rv = current(activity).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        @Suppress("UNCHECKED_CAST") val adapter = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { adapter.createViewHolder(rv, 0).apply { adapter.bindViewHolder(this, it) }.itemView }
            .filter { it.findViewById<View>(R.id.cardview).visibility == View.VISIBLE }
            .map { v -> listOf(R.id.monthTextView, R.id.textViewDate).map { v.findViewById<TextView>(it).text.toString() } +
                (v.findViewById<View>(R.id.llStatus).background as ColorDrawable).color }
    }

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

    @Test
    fun r3StopAsksThenCancelsOnTheServerAndRemovesTheRow() {
        val donation = seed("0 0 15 * *", Instant.now().plus(10, ChronoUnit.DAYS), 12)
        val activity = open()
        val row = loaded(activity).getChildAt(0)
        row.findViewById<View>(R.id.main_view).performClick()
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.settings).visibility)
        row.findViewById<View>(R.id.stopLayout).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Screens.await { rows(activity).isEmpty() }
        assertEquals(0, donation.currentState)
    }

    @Test
    fun r4TheDetailListsPastTurnsAndTheNextOne() {
        val firstOfMonth = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        seed("0 0 1 * *", firstOfMonth.apply { add(Calendar.MONTH, -2) }.time.toInstant(), 12)
        val activity = open()
        loaded(activity).getChildAt(0).findViewById<View>(R.id.overviewLayout).performClick()
        Screens.idle()
        assertEquals("Stadskerk De Hoeksteen", activity.findViewById<TextView>(R.id.collectGroupName).text)
        val month = SimpleDateFormat("MMMM")
        val green = ContextCompat.getColor(app, R.color.givtLightGreen)
        val expected = (3 downTo 0).map { back ->
            val day = (firstOfMonth.clone() as Calendar).apply { add(Calendar.MONTH, back) }
            listOf(month.format(day.time), "01", if (back == 3) ContextCompat.getColor(app, R.color.givtPurple) else green)
        }
        assertEquals(expected, turns(activity))
    }

    @Test
    fun r6APushNotificationOpensThatDonationsDetail() {
        val donation = seed("0 0 15 * *", Instant.now().plus(10, ChronoUnit.DAYS), 12)
        val push = Intent(app, MainActivity::class.java).putExtra("OpenCustom", "RecurringDonations")
            .putExtra("RecurringDonationId", donation.id).putExtra("Organisation", "Stadskerk De Hoeksteen")
        Robolectric.buildActivity(MainActivity::class.java, push).setup()
        val started = generateSequence { shadowOf(app).nextStartedActivity }.single { it.component?.className == InitialActivity::class.java.name }
        val activity = open(started)
        Screens.await { current(activity) is DetailOverviewFragment }
        assertEquals("Stadskerk De Hoeksteen", activity.findViewById<TextView>(R.id.collectGroupName).text)
        assertEquals(donation.id, current(activity).requireArguments().getString("recurringDonationId"))
        assertFalse(turns(activity).isEmpty())
    }
}
