/*
 * Tests recurring donations end to end under Robolectric through InitialActivity and its
 * navigation host, against the shared server from TestHost. Before each test, logIn registers a
 * fresh user, gets a password-grant token over plain HTTP, and stores that user, the logged-in
 * flag and the bearer in Settings, so the screens call the server as that user. Donations are
 * either seeded straight into the server's list, created on the setup screens, or created with
 * CreateRecurringDonationCommand through the application's mediator. The results are read back
 * from the server, the overview ListView and the detail RecyclerView. Views are laid out at a
 * fixed 1080 by 1920 so list rows exist, and current returns the fragment shown by the navigation
 * host. Cron expressions are checked both as built from a start date and as read back into a
 * frequency word and an end date.
 */
package net.fenvevio.droid2.recurringdonation

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.UUID
import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.MainActivity
import net.fenvevio.droid2.activities.Stories.RecurringDonation.InitialActivity
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Scenes.DetailOverview.DetailOverviewFragment
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Scenes.Overview.OverviewFragment
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Scenes.RequestPushNotificationFragment.RequestPushNotificationFragment
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.models.Bearer
import net.fenvevio.droid2.models.ResponseModel
import net.fenvevio.droid2.requests.CollectGroups.Models.CollectGroupDetailModel
import net.fenvevio.droid2.requests.CollectGroups.Models.CollectGroupType
import net.fenvevio.droid2.requests.RecurringDonations.Commands.Create.CreateRecurringDonationCommand
import net.fenvevio.droid2.requests.RecurringDonations.Commands.Create.UnauthorizedException
import net.fenvevio.droid2.requests.RecurringDonations.Models.RecurringDonationTurnDetail
import net.fenvevio.droid2.requests.RecurringDonations.Queries.GetRecurringDonationTurnsDetailsFuture.GetRecurringDonationTurnsDetailsFutureQuery
import net.fenvevio.droid2.requests.RecurringDonations.Queries.GetRecurringDonations.GetRecurringDonationsQuery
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
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** Recurring donations through InitialActivity and its screens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RecurringDonationsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = TestHost.server
    /**
     * Every seeded and created donation uses this namespace, and createMonthly picks the same
     * recipient by its shown name.
     */
    private val church = "61f7ed014e4c0001c001"
    private lateinit var user: StubServer.User

    @Before
    fun logIn() {
        // A random address gives each test its own user, and so its own list of donations on the
        // shared server.
        user = server.addUser("rd-${UUID.randomUUID()}@example.com", "Welkom123")
        val form = "grant_type=password&username=${user.email}&password=Welkom123"
        // The token is fetched straight from the server's oauth2/token endpoint rather than
        // through the app's login screens, so only the stored bearer links the app to this user.
        val token = (URL(server.url() + "oauth2/token").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true
            outputStream.use { it.write(form.toByteArray()) }
            // The access_token value is cut out of the JSON text by string search, without a
            // parser.
            inputStream.bufferedReader().readText().substringAfter("\"access_token\":\"").substringBefore('"')
        }
        // Only the fields the screens use are stored, and the amountLimit of 499 is what the 600
        // entered in the limit test exceeds.
        Settings.setUser(User().apply { email = user.email; guid = user.guid; amountLimit = 499 }, app)
        Settings.setLoggedInApp(true, app)
        // The bearer expires one hour from now, long enough for any single test.
        Settings.setBearer(Bearer(token, Date(System.currentTimeMillis() + 3_600_000)), app)
    }

    /**
     * Adds a donation straight to the server's list, bypassing the app, with 10 per turn, country
     * NL and the given cron, start and number of turns.
     */
    private fun seed(cron: String, start: Instant, turns: Int) = StubServer.Recurring().also {
        it.id = UUID.randomUUID().toString(); it.userId = user.guid; it.cronExpression = cron; it.namespace = church
        it.startDate = start; it.amountPerTurn = 10.0; it.endsAfterTurns = turns; it.country = "NL"
        server.recurringDonations().add(it)
    }

    /**
     * launch returns the controller for tests that pause and resume, while open returns only the
     * activity.
     */
    private fun launch(intent: Intent? = null) = Robolectric.buildActivity(InitialActivity::class.java, intent).setup()
    private fun open(intent: Intent? = null) = launch(intent).get()

    /** CreateRecurringDonationCommand through the mediator (pre-processors, handler, post-processor); the answers arrive in the list. */
    private fun create(frequency: Int, start: Calendar): List<ResponseModel<Boolean>> {
        // Only responses are collected and the error argument is ignored. The returned list lets
        // callers check that exactly one answer came.
        val answers = mutableListOf<ResponseModel<Boolean>>()
        // The command carries frequency index, 3 turns and the start date, and the cron the server
        // stores is built from the frequency and the start date.
        val command = CreateRecurringDonationCommand(user.guid, CollectGroupDetailModel("Stadskerk De Hoeksteen", church, CollectGroupType.Church),
            10.0, frequency, 3, start, "NL")
        GivtApplication.mediator.sendAsync(command) { r, _ -> answers += r!! }
        Screens.await { answers.isNotEmpty() }
        return answers
    }

    /**
     * Waits until the overview has an adapter, then lays the list out so getChildAt returns real
     * rows.
     */
    private fun loaded(activity: InitialActivity): ListView {
        val list = activity.findViewById<ListView>(R.id.subscription_list)
        Screens.await { list.adapter != null }
        layOut(list)
        return list
    }

    private fun layOut(view: View) {
        // An exact measure and layout at phone size, followed by an idle so that work posted
        // during layout runs.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        Screens.idle()
    }

    /** A monthly donation created through the screens: overview "create", a recipient from the list, monthly, 12 turns, 10 a turn, "Give". */
    private fun createMonthly(activity: InitialActivity) {
        loaded(activity)
        activity.findViewById<View>(R.id.create_subscription).performClick()
        Screens.idle()
        // 25 is a first amount that is replaced by 10 later.
        activity.findViewById<EditText>(R.id.edit_text_amount).setText("25")
        assertFalse(activity.findViewById<View>(R.id.button_give).isEnabled)   // no recipient yet
        activity.findViewById<View>(R.id.select_recipient).performClick()
        Screens.idle()
        val list = activity.findViewById<RecyclerView>(R.id.beaconRecyclerView)
        Screens.await { list.adapter != null }
        // The recipient fragment is laid out so its RecyclerView creates the rows searched by
        // organisation name.
        layOut(current(activity).requireView())
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textViewOrgName).text == "Stadskerk De Hoeksteen" }.performClick()
        // Give on the recipient screen confirms the choice and returns to the form, where the
        // destination name appears.
        activity.findViewById<View>(R.id.button_give).performClick()
        Screens.idle()
        assertEquals("Stadskerk De Hoeksteen", activity.findViewById<TextView>(R.id.text_view_donation_destination).text)
        val root = current(activity).requireView()
        layOut(root)
        // Spinner position 1 is the monthly frequency, and the layout that follows lets the form
        // update to it.
        activity.findViewById<Spinner>(R.id.frequency_spinner).setSelection(1)
        layOut(root)
        activity.findViewById<EditText>(R.id.edit_text_stop).apply { requestFocus(); setText("12") }
        activity.findViewById<EditText>(R.id.edit_text_amount).setText("10")
        assertTrue(activity.findViewById<View>(R.id.button_give).isEnabled)   // starting tomorrow, as the screen sets it
        activity.findViewById<View>(R.id.button_give).performClick()
    }

    /** The detail rows that are turns (not year headers): month, day and status colour. */
    private fun turns(activity: InitialActivity): List<List<Any>> {
        // Waits until the detail fragment is shown and its RecyclerView has an adapter.
        Screens.await { (current(activity) as? DetailOverviewFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter != null }
        val rv = current(activity).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        @Suppress("UNCHECKED_CAST") val adapter = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Every adapter position is bound into a fresh holder of view type 0, and rows whose card
        // view is hidden are dropped. Month text, day text and the status background colour are
        // read from the rest.
        return (0 until adapter.itemCount).map { adapter.createViewHolder(rv, 0).apply { adapter.bindViewHolder(this, it) }.itemView }
            .filter { it.findViewById<View>(R.id.cardview).visibility == View.VISIBLE }
            .map { v -> listOf(R.id.monthTextView, R.id.textViewDate).map { v.findViewById<TextView>(it).text.toString() } +
                (v.findViewById<View>(R.id.llStatus).background as ColorDrawable).color }
    }

    /**
     * The shown destination is taken as the first fragment in the NavHostFragment's child manager.
     */
    private fun current(activity: InitialActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_recurring) as NavHostFragment)
            .childFragmentManager.fragments[0]

    /**
     * Each overview row becomes organisation, frequency text and end date joined by " | ". The
     * rows come from adapter.getView, so no layout is needed, and a missing list or adapter gives
     * an empty result.
     */
    private fun rows(activity: InitialActivity): List<String> {
        val list = activity.findViewById<ListView>(R.id.subscription_list) ?: return emptyList()
        return (0 until (list.adapter?.count ?: 0)).map { i ->
            val row = list.adapter.getView(i, null, list)
            listOf(R.id.organsiation_name, R.id.cron_expression, R.id.ends_on).joinToString(" | ") { row.findViewById<TextView>(it).text }
        }
    }

    @Test
    fun theOverviewShowsActiveDonationsWithFrequencyAndEndDate() {
        // Truncating an Instant to days gives midnight UTC ten days ahead.
        val start = Instant.now().plus(10, ChronoUnit.DAYS).truncatedTo(ChronoUnit.DAYS)
        seed("0 0 15 * *", start, 12)
        // The second donation has state 0 and is not listed, so exactly one row is expected.
        seed("0 0 15 * *", start, 3).currentState = 0
        val activity = open()
        Screens.await { activity.findViewById<ListView>(R.id.subscription_list).adapter != null }
        // 12 monthly turns end 11 months after the first turn.
        val end = Calendar.getInstance().apply { time = Date.from(start); add(Calendar.MONTH, 11) }
        val row = rows(activity).single()
        assertTrue(row, row.startsWith("Stadskerk De Hoeksteen | "))
        assertTrue(row, row.contains(app.getString(R.string.SetupRecurringGiftMonth)))
        assertTrue(row, row.endsWith(SimpleDateFormat("dd-MM-yyyy").format(end.time)))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.no_donations_text).visibility)
    }

    @Test
    fun stopAsksThenCancelsOnTheServerAndRemovesTheRow() {
        // The seeded donation is kept so its server state can be checked after stopping.
        val donation = seed("0 0 15 * *", Instant.now().plus(10, ChronoUnit.DAYS), 12)
        val activity = open()
        val row = loaded(activity).getChildAt(0)
        // Tapping the row opens its settings panel, which holds the stop option.
        row.findViewById<View>(R.id.main_view).performClick()
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.settings).visibility)
        row.findViewById<View>(R.id.stopLayout).performClick()
        // Confirming cancels the donation on the server, after which its row disappears and its
        // state becomes 0.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Screens.await { rows(activity).isEmpty() }
        assertEquals(0, donation.currentState)
    }

    @Test
    fun theDetailListsPastTurnsAndTheNextOne() {
        // Midnight local time on the first of the current month.
        val firstOfMonth = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        // apply changes firstOfMonth itself, so from here on it holds the start two months back,
        // not this month.
        seed("0 0 1 * *", firstOfMonth.apply { add(Calendar.MONTH, -2) }.time.toInstant(), 12)
        val activity = open()
        loaded(activity).getChildAt(0).findViewById<View>(R.id.overviewLayout).performClick()
        Screens.idle()
        assertEquals("Stadskerk De Hoeksteen", activity.findViewById<TextView>(R.id.collectGroupName).text)
        val month = SimpleDateFormat("MMMM")
        val green = ContextCompat.getColor(app, R.color.givtLightGreen)
        // Counting from the start month S = this month minus 2, the expected rows run newest
        // first. S+3, next month, is purple as the future turn. S+2 (this month), S+1 and S are
        // green as past turns, all on day 01.
        val expected = (3 downTo 0).map { back ->
            val day = (firstOfMonth.clone() as Calendar).apply { add(Calendar.MONTH, back) }
            listOf(month.format(day.time), "01", if (back == 3) ContextCompat.getColor(app, R.color.givtPurple) else green)
        }
        assertEquals(expected, turns(activity))
        // The info panel hides its Gift Aid section, and closing it returns to the detail
        // fragment.
        activity.findViewById<View>(R.id.infoButton).performClick()
        Screens.idle()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.overviewInfo_GiftAidLayout).visibility)   // not BACS
        activity.findViewById<View>(R.id.imageButtonClose).performClick()
        Screens.idle()
        assertTrue(current(activity) is DetailOverviewFragment)
    }

    @Test
    fun aPushNotificationOpensThatDonationsDetail() {
        val donation = seed("0 0 15 * *", Instant.now().plus(10, ChronoUnit.DAYS), 12)
        // The extras mimic a push notification, and MainActivity turns them into a start of
        // InitialActivity.
        val push = Intent(app, MainActivity::class.java).putExtra("OpenCustom", "RecurringDonations")
            .putExtra("RecurringDonationId", donation.id).putExtra("Organisation", "Stadskerk De Hoeksteen")
        Robolectric.buildActivity(MainActivity::class.java, push).setup()
        // Among the activities MainActivity started, exactly one is InitialActivity, and its
        // intent is reused to open it.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.single { it.component?.className == InitialActivity::class.java.name }
        val activity = open(started)
        Screens.await { current(activity) is DetailOverviewFragment }
        assertEquals("Stadskerk De Hoeksteen", activity.findViewById<TextView>(R.id.collectGroupName).text)
        // The detail fragment gets the donation id as its recurringDonationId argument.
        assertEquals(donation.id, current(activity).requireArguments().getString("recurringDonationId"))
        assertFalse(turns(activity).isEmpty())
    }

    @Test
    fun aMonthlyDonationCreatedOnTheSetupScreenShowsInTheOverview() {
        val activity = open()
        createMonthly(activity)
        Screens.await { rows(activity).isNotEmpty() }
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
        val created = server.recurringDonations().single { it.userId == user.guid }
        // The form defaults the start to tomorrow, so the monthly cron runs on tomorrow's day of
        // the month.
        assertEquals("0 0 ${tomorrow[Calendar.DAY_OF_MONTH]} * *", created.cronExpression)
        assertEquals(12, created.endsAfterTurns)
        assertEquals(church, created.namespace)
        // 12 monthly turns end 11 months after that start.
        val end = (tomorrow.clone() as Calendar).apply { add(Calendar.MONTH, 11) }
        val row = rows(activity).single()
        assertTrue(row, row.contains(app.getString(R.string.SetupRecurringGiftMonth)))
        assertTrue(row, row.endsWith(SimpleDateFormat("dd-MM-yyyy").format(end.time)))
        // Creating a donation also broadcasts RECURRING_DONATION_CREATED.
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "RECURRING_DONATION_CREATED" })
    }

    /** The donation is created while the overview is paused (as behind the setup screen); the prompt comes on its return. */
    @Test
    fun withNotificationsOffTheAppAsksToSwitchThemOnAfterCreating() {
        // With notifications disabled, creating a donation leads to the prompt.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        val controller = launch()
        val activity = controller.get()
        loaded(activity)
        // While the activity is paused, the overview must stay on top even after the donation is
        // created.
        controller.pause()
        create(1, Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) })
        Screens.idle()
        assertTrue(current(activity) is OverviewFragment)
        controller.resume()
        // 300 ms of looper time lets the navigation that follows the resume run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(current(activity) is RequestPushNotificationFragment)
        activity.findViewById<View>(R.id.button_ok).performClick()
        // OK opens the system notification settings for the app.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(app).nextStartedActivity.action)
    }

    /** The cron of each frequency, and the overview reading frequency and end date back from it. */
    @Test
    fun cronExpressionsAreBuiltFromTheStartDateAndReadBack() {
        val start = Calendar.getInstance().apply { set(2031, Calendar.MAY, 15, 0, 0, 0) }   // a Thursday
        val words = listOf(R.string.SetupRecurringGiftWeek, R.string.SetupRecurringGiftMonth, R.string.SetupRecurringGiftQuarter,
            R.string.SetupRecurringGiftHalfYear, R.string.SetupRecurringGiftYear).map { app.getString(it) }
        // The offsets are for 3 turns, that is two periods after the start. Weekly adds 2 weeks,
        // monthly 2 months, quarterly 6 months, half-yearly 12 months and yearly 2 years.
        val ends = listOf(Calendar.WEEK_OF_YEAR to 2, Calendar.MONTH to 2, Calendar.MONTH to 6, Calendar.MONTH to 12, Calendar.YEAR to 2)
        // Frequencies 0 to 4 stand for week, month, quarter, half year and year, in the order of
        // words, and each create must answer true.
        for (frequency in 0..4) assertEquals(true, create(frequency, start).single().result)
        // Weekly uses the weekday of the start and yearly its month. Quarterly from May steps from
        // month 2 (5 mod 3), and half-yearly from May steps from month 5 (5 mod 6).
        assertEquals(listOf("0 0 * * THU", "0 0 15 * *", "0 0 15 2/3 *", "0 0 15 5/6 *", "0 0 15 5 *"),
            server.recurringDonations().filter { it.userId == user.guid }.map { it.cronExpression })
        // Row i is expected to belong to frequency i, so the overview must list the donations in
        // the order they were created.
        val shown = rows(open().also { loaded(it) })
        for (frequency in 0..4) {
            val end = (start.clone() as Calendar).apply { add(ends[frequency].first, ends[frequency].second) }
            // The frequency word must stand between separators, and the computed end date must
            // close the row.
            assertTrue(shown[frequency], shown[frequency].contains(" ${words[frequency]} ") && shown[frequency].endsWith(SimpleDateFormat("dd-MM-yyyy").format(end.time)))
        }
        create(3, (start.clone() as Calendar).apply { set(Calendar.MONTH, Calendar.JULY) })
        // A July start gives 7 mod 6 = 1, so the half-yearly cron steps from January.
        assertEquals("0 0 15 1/6 *", server.recurringDonations().last { it.userId == user.guid }.cronExpression)
    }

    /** The next turn after the last confirmation date, with the day capped to the month. */
    @Test
    fun theNextTurnIsProjectedFromTheCron() {
        val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        fun next(cron: String, last: String): String {
            var result: ResponseModel<List<RecurringDonationTurnDetail>>? = null
            // The query asks for a single future turn after last. The result is read straight
            // after sendAsync, so the answer is expected within the call.
            GivtApplication.mediator.sendAsync(GetRecurringDonationTurnsDetailsFutureQuery(10.0, iso.parse(last + "T00:00:00"), 1, 12, cron)) { r, _ -> result = r }
            // The one turn must be marked as future, and only the date part of its timestamp is
            // compared.
            return result!!.result!!.single().also { assertTrue(it.isFutureDonation) }.timestamp.substringBefore('T')
        }
        // A monthly cron on day 31, after the 31st of January, lands on the last day of February:
        // 28 in a common year and 29 in a leap year.
        assertEquals("2025-02-28", next("0 0 31 * *", "2025-01-31"))
        assertEquals("2024-02-29", next("0 0 31 * *", "2024-01-31"))
        // Quarterly from January on day 31 reaches April, whose last day is the 30th.
        assertEquals("2025-04-30", next("0 0 31 1/3 *", "2025-01-31"))
        assertEquals("2025-07-15", next("0 0 15 1/6 *", "2025-01-15"))
        // 3/12 steps by twelve months, so the next turn falls on the same day one year later.
        assertEquals("2026-03-15", next("0 0 15 3/12 *", "2025-03-15"))
        // Weekly on Monday adds seven days.
        assertEquals("2025-01-13", next("0 0 * * MON", "2025-01-06"))
        assertEquals("2025-03-15", next("0 0 15 3 *", "2025-03-15"))
    }

    /** 0 turns becomes 1, turns set the end date and an end date sets the turns; above the limit a warning with Continue. */
    @Test
    fun turnsAndEndDateFollowEachOtherAndTheLimitWarns() {
        val activity = open()
        // Opens the setup form from the overview's create button.
        loaded(activity).let { activity.findViewById<View>(R.id.create_subscription).performClick() }
        Screens.idle()
        val root = current(activity).requireView()
        layOut(root)
        val turns = activity.findViewById<EditText>(R.id.edit_text_stop)
        val endDate = activity.findViewById<EditText>(R.id.end_date_text)
        val format = SimpleDateFormat("d MMM yy")
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
        // Focus is put on the turns field first, and 0 turns is raised to 1.
        turns.requestFocus(); turns.setText("0")
        assertEquals("1", turns.text.toString())
        activity.findViewById<Spinner>(R.id.frequency_spinner).setSelection(1)
        layOut(root)
        // With monthly chosen, 3 turns end two months after tomorrow, shown in d MMM yy form.
        turns.setText("3")
        assertEquals(format.format((tomorrow.clone() as Calendar).apply { add(Calendar.MONTH, 2) }.time), endDate.text.toString())
        // Focus leaves the turns field, so the date picked next sets the number of turns instead
        // of following it.
        turns.clearFocus()
        endDate.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val stop = (tomorrow.clone() as Calendar).apply { add(Calendar.MONTH, 5) }
        // An end date five months after tomorrow gives 6 monthly turns.
        picker.updateDate(stop[Calendar.YEAR], stop[Calendar.MONTH], stop[Calendar.DAY_OF_MONTH])
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        Screens.idle()
        assertEquals("6", turns.text.toString())
        // 600 per turn is above the amountLimit of 499 stored in logIn.
        activity.findViewById<EditText>(R.id.edit_text_amount).setText("600")
        activity.findViewById<View>(R.id.button_give).performClick()
        val warning = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(app.getString(R.string.AmountLimitExceededRecurringDonation), warning.message)
        // The warning's negative button is labelled Continue.
        assertEquals(app.getString(R.string.Continue), ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).text)
    }

    @Test
    fun aDuplicateAnswer409ShowsTheDuplicateDialog() {
        // The create POST answers 409 once, and the donation is still made through the screens as
        // usual.
        server.failNext("POST", "/aws/recurringdonations", 409, "")
        val activity = open()
        createMonthly(activity)
        val title = app.getString(R.string.SetupRecurringDonationFailedDuplicateTitle)
        Screens.await { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).title } == title }
        // After the duplicate answer, nothing is stored for this user.
        assertTrue(server.recurringDonations().none { it.userId == user.guid })
    }

    @Test
    fun a401WhileListingReachesTheCallerAsUnauthorizedAndTheOverviewStopsWaiting() {
        // The server does not accept this token, so listing answers 401.
        Settings.setBearer(Bearer("a token the server does not know", Date(System.currentTimeMillis() + 3_600_000)), app)
        var refusal: Exception? = null
        GivtApplication.mediator.sendAsync(GetRecurringDonationsQuery()) { _, e -> refusal = e }
        Screens.await { refusal != null }
        // The mediator hands the 401 to the callback as an UnauthorizedException.
        assertTrue("$refusal", refusal is UnauthorizedException)

        val activity = open()
        // The opened overview hides its progress dialog without ever getting a list adapter.
        Screens.await { ShadowDialog.getLatestDialog()?.isShowing == false }
        assertEquals(null, activity.findViewById<ListView>(R.id.subscription_list).adapter)
    }

    @Test
    fun anUnknownDonationFromAPushShowsTheErrorDialog() {
        // The id, passed the way a push would pass it, is one the server does not know.
        val activity = open(Intent(app, InitialActivity::class.java).putExtra("RecurringDonationId", "unknown").putExtra("CollectGroupName", "x"))
        Screens.await { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // The error dialog is titled SomethingWentWrong, and the overview stays on top.
        assertEquals(app.getString(R.string.SomethingWentWrong), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        assertTrue(current(activity) is OverviewFragment)
    }
}
