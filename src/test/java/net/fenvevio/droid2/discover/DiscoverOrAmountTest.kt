/*
 * Drives the home activity end to end under Robolectric against the stub server from TestHost.
 * Each test first calls open, which creates a server user and stores it with a bearer token gained
 * by a password grant. It then launches the activity and waits for its GivtService. The
 * navigation, pager, keypad and dialog helpers reach views through the nav host's current
 * fragment. Results are read from started-activity intents, stored settings, the nav controller's
 * destination and the givts or recurring donations the server records, so any helper that reads
 * home must only run after open.
 */
package net.fenvevio.droid2.discover

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import java.util.Date
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.MenuActivities.AboutActivity
import net.fenvevio.droid2.activities.CustomMenuItem
import net.fenvevio.droid2.activities.CustomMenuItem.MenuItemName
import net.fenvevio.droid2.activities.FirstUse.FirstUseActivity
import net.fenvevio.droid2.activities.MenuActivities.OverviewActivity.OverviewActivity
import net.fenvevio.droid2.activities.MenuActivities.PersonalInfoActivity
import net.fenvevio.droid2.activities.MenuActivities.RegisterAmountActivity
import net.fenvevio.droid2.activities.MenuActivities.UnregisterActivity.UnregisterActivity
import net.fenvevio.droid2.activities.Pincode.PincodeActivity
import net.fenvevio.droid2.activities.GiveActivity.SelectContextActivity
import net.fenvevio.droid2.activities.SetupPresetAmountActivity
import net.fenvevio.droid2.activities.Stories.Budget.BudgetInitialActivity
import net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.DiscoverOrAmountInitialActivity
import net.fenvevio.droid2.activities.Stories.RecurringDonation.InitialActivity
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.models.Bearer
import net.fenvevio.droid2.services.usermanager.User
import net.fenvevio.droid2.start.AndroidKeyStoreStandIn
import net.fenvevio.droid2.start.Screens
import net.fenvevio.droid2.start.TestHost
import net.fenvevio.droid2.widgets.CollectionView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The home screen (DiscoverOrAmountInitialActivity): amounts, the menu, one-time and recurring gifts and their limits. */
@RunWith(RobolectricTestRunner::class)
class DiscoverOrAmountTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = TestHost.server
    /**
     * Assigned by open; scene, page and destination all go through it, so they fail if open has
     * not run.
     */
    private lateinit var home: DiscoverOrAmountInitialActivity
    /**
     * Kept so that gift tests can pick this user's givts by guid from the server's list.
     */
    private lateinit var user: stubserver.StubServer.User

    /** A registered user stored in the app (limit 499), logged in against the stand-in server. */
    private fun open(registered: Boolean = true, lastSeenFeature: Int = -1): DiscoverOrAmountInitialActivity {
        // System.nanoTime makes each email unique, so users created by earlier tests on the same
        // server do not clash.
        val u = server.addUser("ann${System.nanoTime()}@example.com", "Welkom123").apply { mandateSigned = registered }
        user = u
        // The stored limit of 499 is what an amount of 500 exceeds in the limit test.
        Settings.setUser(User().apply { email = u.email; guid = u.guid; amountLimit = 499 }, app)
        Settings.setLoggedInApp(true, app)
        Settings.setSetting(Settings.AppSetting.PersonalInfoRegistered, registered, app)
        // NeedsRegistration is always set to the opposite of PersonalInfoRegistered here.
        Settings.setSetting(Settings.AppSetting.NeedsRegistration, !registered, app)
        // FingerprintService (built by the menu) needs a key store
        AndroidKeyStoreStandIn.install()
        // -1 is the default; the banner test passes 2 so that a newer feature counts as unseen.
        net.fenvevio.droid2.services.FeatureManager.getInstance(app).lastSeenFeature = lastSeenFeature
        val c = URL(server.url() + "oauth2/token").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write("grant_type=password&username=${u.email}&password=Welkom123".toByteArray()) }
        // Takes the access_token value from the JSON reply by regex; the !! fails the setup
        // outright if the server sent no token.
        val token = Regex("\"access_token\":\"(\\w+)\"").find(c.inputStream.reader().readText())!!.groupValues[1]
        // The bearer expires 3,600,000 ms, one hour, after now.
        Settings.setBearer(Bearer(token, Date(System.currentTimeMillis() + 3_600_000)), app)
        // setup() runs create, start and resume, so the fragments and menu exist when open
        // returns.
        home = Robolectric.buildActivity(DiscoverOrAmountInitialActivity::class.java, Intent(app, DiscoverOrAmountInitialActivity::class.java)).setup().get()
        Screens.await { home.mGivtService != null }
        // generateSequence stops at the first null and count consumes every element. This drains
        // the intents started during launch, so later nextStartedActivity reads see only the
        // test's own actions.
        generateSequence { shadowOf(app).nextStartedActivity }.count()
        return home
    }

    private val navHost get() = home.supportFragmentManager.findFragmentById(R.id.discover_or_amount_nav_host) as NavHostFragment
    /**
     * The fragment the nav host currently shows; it changes on each navigation, so it is read
     * afresh on every use.
     */
    private val scene: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!
    private fun destination() = navHost.navController.currentDestination!!.id
    /**
     * ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which equals
     * the position unless the adapter overrides item ids.
     */
    private fun page(i: Int): Fragment = scene.childFragmentManager.findFragmentByTag("f$i")!!
    /**
     * Idles after every click so that posted navigation and dialog work is done before the next id
     * is clicked.
     */
    private fun click(f: Fragment, vararg ids: Int) = ids.forEach { f.requireView().findViewById<View>(it).performClick(); Screens.idle() }
    /**
     * Each character maps to a keypad view; a character outside the map makes the !! throw and
     * fails the test.
     */
    private fun keys(f: Fragment, text: String) = text.forEach { ch ->
        click(f, mapOf('1' to R.id.textViewAvHeavy8, '2' to R.id.textViewAvHeayy9, '3' to R.id.textViewAvHeavy10, '4' to R.id.textViewAvHeavy2,
            '5' to R.id.textViewAvHeavy3, '6' to R.id.textViewAvHeavy4, '7' to R.id.textViewAvHeavy5, '8' to R.id.textViewAvHeavy6,
            '9' to R.id.textViewAvHeavy7, '0' to R.id.textViewAvHeavy0, '.' to R.id.txvDecimalSeperator)[ch]!!)
    }
    private fun amount(f: Fragment) = f.requireView().findViewById<CollectionView>(R.id.collection0).amountString
    /**
     * Returns null once the latest dialog has been dismissed, so a test can tell whether a new one
     * appeared.
     */
    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Home → Discover → "see all" → the first organisation → the bottom sheet's one-time or recurring choice. */
    private fun chooseDestination(option: Int): String {
        Screens.await { Settings.getBeaconList(app) != null }
        (scene.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)).currentItem = 1
        // Idling lets the pager settle on page 1 so that page(1) finds its fragment.
        Screens.idle()
        click(page(1), R.id.seeAllButton)
        assertEquals(R.id.discoverOrAmountSelectDestinationFragment, destination())
        val list = scene.requireView().findViewById<RecyclerView>(R.id.beaconRecyclerView)
        // Without a window the RecyclerView is never laid out, so it is measured and laid out by
        // hand; otherwise findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // Adapter position 1 is clicked; its displayed name is returned so that gift tests can
        // compare it with the recorded givt.
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        val name = row.findViewById<android.widget.TextView>(R.id.textViewOrgName).text.toString()
        row.performClick()
        Screens.idle()
        // option is the id of the one-time or recurring entry in the bottom sheet that the row
        // click opens.
        dialog()!!.findViewById<View>(option).performClick()
        Screens.idle()
        return name
    }

    @Test
    fun anAmountTypedAndNextReachesTheChoiceOfHowToGive() {
        open()
        val amountPage = page(0)
        keys(amountPage, "12.5")
        click(amountPage, R.id.btnNext)
        assertEquals(SelectContextActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // The typed amount lands in the first of three stored amount slots; the other two stay
        // 0.0.
        assertEquals(listOf(12.5, 0.0, 0.0), Settings.getAmount(app).toList())
    }

    @Test
    fun aQrLinkThenAnAmountAndNextAsksToGiveToItsMediumAndConfirmGives() {
        open()
        val medium = "61f7ed014e4c0001c001.c00000000101"
        Screens.await { Settings.getBeaconList(app) != null }
        // Setting mediumId on the service gives the home screen a medium, as the QR link in the
        // test name would. Next then shows a confirm dialog instead of the choice screen.
        home.mGivtService!!.mediumId = medium
        val p = page(0)
        keys(p, "5")
        click(p, R.id.btnNext)
        val confirm = dialog()!!
        assertTrue(confirm.findViewById<android.widget.TextView>(R.id.txt_text).text.contains("Stadskerk De Hoeksteen"))
        confirm.findViewById<View>(R.id.btn_yes).performClick()
        // Passes only once the server records a givt to exactly this medium with amount 5.0.
        Screens.await { server.givts().any { it.mediumId == medium && it.amount == 5.0 } }
    }

    @Test
    fun aFeatureTheUserHasNotSeenShowsItsBannerOnHome() {
        open(lastSeenFeature = 2)
        // Advancing the main looper by 1.6 s runs delayed posts due within that time, after which
        // the banner fragment must exist.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1600))
        // The banner is looked up in the framework fragment manager, whose getter is deprecated,
        // not in the support one.
        @Suppress("DEPRECATION")
        assertTrue(home.fragmentManager.fragments.any { it is net.fenvevio.droid2.widgets.NotificationFragment })
    }

    @Test
    fun amountEntryKeepsSixDigitsTwoDecimalsAndReplacesTheLeadingZero() {
        open()
        val p = page(0)
        // Worked trace: "05" shows "5" because the zero is replaced. Then "1234567" keeps 512345,
        // six integer digits, dropping 6 and 7. Delete leaves "51234", and ".999" adds only two
        // decimals, giving "51234.99". A long press on delete resets the amount to "0".
        keys(p, "05")
        assertEquals("5", amount(p))
        keys(p, "1234567")
        assertEquals("512345", amount(p))
        click(p, R.id.txvDelete)
        keys(p, ".999")
        assertEquals("51234.99", amount(p))
        p.requireView().findViewById<View>(R.id.txvDelete).performLongClick()
        assertEquals("0", amount(p))
    }

    @Test
    fun tooLowAndAboveTheLimitShowADialogInsteadOfGiving() {
        open()
        val p = page(0)
        keys(p, "0.1")
        // 0.1 is already flagged invalid on the collection view before Next is pressed.
        assertFalse(p.requireView().findViewById<CollectionView>(R.id.collection0).isValid)
        click(p, R.id.btnNext)
        assertTrue(dialog() != null)
        dialog()!!.dismiss()
        p.requireView().findViewById<View>(R.id.txvDelete).performLongClick()
        // 500 is one above the stored limit of 499, so Next again shows a dialog and starts
        // nothing.
        keys(p, "500")
        click(p, R.id.btnNext)
        assertTrue(dialog() != null)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun eachMenuItemOpensItsScreen() {
        open()
        val list = scene.requireView().findViewById<ListView>(R.id.lstMenuItems)
        val expected = mapOf(
            MenuItemName.Budget to BudgetInitialActivity::class.java.name, MenuItemName.Donations to OverviewActivity::class.java.name,
            MenuItemName.RecurringSubscriptions to InitialActivity::class.java.name, MenuItemName.ChangeGiveLimit to RegisterAmountActivity::class.java.name,
            MenuItemName.ChangePersonalnfo to PersonalInfoActivity::class.java.name, MenuItemName.ChangePresets to SetupPresetAmountActivity::class.java.name,
            MenuItemName.Pincode to PincodeActivity::class.java.name, MenuItemName.Unregister to UnregisterActivity::class.java.name,
            MenuItemName.AboutUs to AboutActivity::class.java.name, MenuItemName.Share to Intent.ACTION_CHOOSER,
            MenuItemName.SwitchAccounts to FirstUseActivity::class.java.name)
        // Reads the menu entries from the list adapter rather than from drawn rows.
        val items = (0 until list.adapter.count).map { list.adapter.getItem(it) as CustomMenuItem }
        // Set difference: every expected item must be present, while extra menu items are allowed.
        assertEquals(emptySet<MenuItemName>(), expected.keys - items.map { it.name }.toSet())
        click(scene, R.id.questionMark)
        assertEquals(net.fenvevio.droid2.activities.FAQ.FAQActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // Log off last: it ends the session the others open their screens with.
        for (name in expected.keys.sortedBy { it == MenuItemName.SwitchAccounts }) {
            val i = items.indexOfFirst { it.name == name }
            // performItemClick with a null view calls the list's item click listener for position
            // i, as a tap would.
            list.performItemClick(null, i, i.toLong())
            Screens.idle()
            val started = shadowOf(app).nextStartedActivity
            // Share starts a chooser intent, which has no component, so its action is compared
            // instead; the item name serves as the failure message.
            assertEquals(name.toString(), expected[name], started.component?.className ?: started.action)
        }
    }

    @Test
    fun withoutPersonalInfoOnlyPresetsAndTheAlwaysItemsShow() {
        open(registered = false)
        val list = scene.requireView().findViewById<ListView>(R.id.lstMenuItems)
        val names = (0 until list.adapter.count).map { (list.adapter.getItem(it) as CustomMenuItem).name }
        // Only the first four entries are fixed in order; beyond them the test checks only that
        // Budget is absent.
        assertEquals(listOf(MenuItemName.FinishRegistration, MenuItemName.ChangePresets, MenuItemName.SwitchAccounts, MenuItemName.Unregister), names.take(4))
        assertFalse(names.contains(MenuItemName.Budget))
    }

    @Test
    fun aOneTimeGiftToTheChosenDestinationGivesToItsNamespaceAndShowsSuccess() {
        open()
        val org = chooseDestination(R.id.fragment_history_bottom_sheet_one_time)
        assertEquals(R.id.discoverOrAmountSelectAmountFragment, destination())
        keys(scene, "5")
        click(scene, R.id.btnNext)
        Screens.await { server.givts().any { it.userId == user.guid } }
        // last picks this user's newest givt, so earlier givts by the same user do not interfere.
        val givt = server.givts().last { it.userId == user.guid }
        assertEquals(5.0, givt.amount, 0.0)
        assertEquals(org, givt.orgName)
        assertEquals(scene.requireArguments().getString("collectGroupName"), org)
        assertEquals(R.id.discoverOrAmountSuccessFragment, destination())
        // donationType 0 marks a one-time gift on the success screen; the recurring test expects
        // 1.
        assertEquals(0, scene.requireArguments().getInt("donationType"))
        click(scene, R.id.btnSuccessReady)
        assertEquals(R.id.discoverOrAmountHome, destination())
    }

    @Test
    fun aRecurringGiftPostsItsCronAndStartDateThenShowsSuccess() {
        open()
        chooseDestination(R.id.fragment_history_bottom_sheet_recurring)
        assertEquals(R.id.discoverOrAmountRecurringDonationFragment, destination())
        val before = server.recurringDonations().size
        val setup = scene.requireView()
        setup.findViewById<android.widget.EditText>(R.id.edit_text_amount).setText("10")
        val turns = setup.findViewById<android.widget.EditText>(R.id.edit_text_stop)
        turns.requestFocus()
        turns.setText("3")
        assertTrue(setup.findViewById<View>(R.id.button_give).isEnabled)
        setup.findViewById<View>(R.id.button_give).performClick()
        Screens.await { server.recurringDonations().size > before }
        val rd = server.recurringDonations().last()
        // The start date is expected about one day from now, with a tolerance of 86,400,000 ms, 24
        // hours either way.
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
        // In cron field order the prefix fixes minute 0 and hour 0 and leaves day of month and
        // month open; the weekday field is not checked.
        assertTrue(rd.cronExpression, rd.cronExpression.startsWith("0 0 * * "))
        assertTrue(Math.abs(rd.startDate.toEpochMilli() - start.timeInMillis) < 86_400_000)
        assertEquals(3, rd.endsAfterTurns)
        assertEquals(10.0, rd.amountPerTurn, 0.0)
        Screens.await { destination() == R.id.discoverOrAmountSuccessFragment }
        assertEquals(1, scene.requireArguments().getInt("donationType"))
    }

    @Test
    fun turnsBelowOneBecomeOneATooLowAmountAndADuplicateAreRefused() {
        open()
        chooseDestination(R.id.fragment_history_bottom_sheet_recurring)
        val setup = scene.requireView()
        val turns = setup.findViewById<android.widget.EditText>(R.id.edit_text_stop)
        turns.requestFocus()
        turns.setText("2")
        // Typing 0 after 2 must be turned into 1, the lowest number of turns.
        turns.setText("0")
        assertEquals("1", turns.text.toString())
        // 0.10 is below the lowest accepted recurring amount, so Give shows a dialog and nothing
        // is posted.
        setup.findViewById<android.widget.EditText>(R.id.edit_text_amount).setText("0.10")
        setup.findViewById<View>(R.id.button_give).performClick()
        Screens.idle()
        assertTrue(dialog() != null)
        dialog()!!.dismiss()
        val before = server.recurringDonations().size
        // The server answers the next recurring-donation POST with 409, which the screen must
        // report as a duplicate.
        server.failNext("POST", "/aws/recurringdonations", 409, "")
        setup.findViewById<android.widget.EditText>(R.id.edit_text_amount).setText("10")
        setup.findViewById<View>(R.id.button_give).performClick()
        val duplicate = app.getString(R.string.SetupRecurringDonationFailedDuplicateTitle)
        // Polls the text on screen until the duplicate title appears, because the reply arrives
        // asynchronously.
        Screens.await { Screens.describe(home).contains(duplicate) }
        // No donation was stored, and the screen stays on the setup fragment.
        assertEquals(before, server.recurringDonations().size)
        assertEquals(R.id.discoverOrAmountRecurringDonationFragment, destination())
    }
}
