/*
 * Hosts the home screen: a two-page pager (amount entry and discover) with a sliding selector bar,
 * plus a navigation drawer whose entries loadMenu rebuilds from stored settings. onAttach fetches
 * the user and navigation singletons, and onCreateView then wires the pager, tab labels, toolbar
 * toggle and the first menu build. onStart and onResume refresh the menu from asynchronous user
 * checks and from a receiver for the cachedGivtsSend action. A shared navigation state set
 * elsewhere is read in onResume to open the drawer or jump to discover once, then reset to
 * Default. Many drawer entries need internet and start their screen through the login-gated
 * navigation manager.
 */
package net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Scenes.DiscoverOrAmountHome

import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.navigation.NavigationView
import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.CustomMenuItem
import net.fenvevio.droid2.activities.FAQ.FAQActivity
import net.fenvevio.droid2.activities.Fingerprint.FingerprintActivity
import net.fenvevio.droid2.activities.Fingerprint.FingerprintService
import net.fenvevio.droid2.activities.FirstUse.FirstUseActivity
import net.fenvevio.droid2.activities.MenuActivities.AboutActivity
import net.fenvevio.droid2.activities.MenuActivities.OverviewActivity.OverviewActivity
import net.fenvevio.droid2.activities.MenuActivities.PersonalInfoActivity
import net.fenvevio.droid2.activities.MenuActivities.RegisterAmountActivity
import net.fenvevio.droid2.activities.MenuActivities.UnregisterActivity.UnregisterActivity
import net.fenvevio.droid2.activities.MenuAdapter
import net.fenvevio.droid2.activities.Pincode.PincodeActivity
import net.fenvevio.droid2.activities.SetupPresetAmountActivity
import net.fenvevio.droid2.activities.Stories.Budget.Routes.OpenBudgetOverview.OpenBudgetOverviewRoute
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.OpenRecurringDonations.OpenRecurringDonationsOverviewRoute
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.baseelements.BaseGiveActivity
import net.fenvevio.droid2.baseelements.IOnBackPressed
import net.fenvevio.droid2.databinding.DiscoverOrAmountHomeFragmentBinding
import net.fenvevio.droid2.helpers.CurrencyHelper
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.mediator.IRequest
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.FeatureManager
import net.fenvevio.droid2.services.GivtService
import net.fenvevio.droid2.services.InfraManager
import net.fenvevio.droid2.services.LoggingService
import net.fenvevio.droid2.services.NavigationManager
import net.fenvevio.droid2.services.usermanager.UserManager

/**
 * Implements the drawer item-selected callback and the back-press interface; the drawer and pager
 * live in the view binding, so most methods assume onCreateView has already run.
 */
class DiscoverOrAmountHomeFragment : Fragment(), NavigationView.OnNavigationItemSelectedListener, IOnBackPressed {
    /**
     * Created in onCreateView; loadMenu and its click handlers dereference it with !!, so the menu
     * can only be built once the view exists.
     */
    private var toggle: ActionBarDrawerToggle? = null

    /**
     * Set in onCreateView; binding throws a NullPointerException if it is read before the view is
     * inflated.
     */
    var _binding: DiscoverOrAmountHomeFragmentBinding? = null
    val binding get() = _binding!!

    private var mustSeeFeature: Boolean = false

    /**
     * Registered in onStart, and in onResume when null; onPause unregisters it and sets it to
     * null, so the null check tells whether a registration is live.
     */
    private var mReceiver: OfflineGivtsBroadcastReceiver? = null

    /**
     * Kept so showFinishRegistrationDialog can avoid building a second dialog while this one is
     * still on screen.
     */
    private var finishRegistrationDialog: AlertDialog? = null

    /**
     * Casts the host on every read: it throws if the fragment is detached (requireActivity) or if
     * the host is not a BaseGiveActivity.
     */
    private val giveActivity: BaseGiveActivity
        get() = requireActivity() as BaseGiveActivity

    /**
     * Both singletons are assigned in onAttach, which runs before onCreateView and the lifecycle
     * callbacks that use them.
     */
    private lateinit var userManager: UserManager
    private lateinit var navigationManager: NavigationManager

    override fun onStart() {
        super.onStart()

        // The mandate result is not inspected in this callback; showFinishRegistrationDialog
        // decides by itself, from intent extras and settings, whether to appear.
        userManager.checkMandate { mandateIsValid -> run {
            // reload the menu and only then show the registration dialog
            loadMenu()

            showFinishRegistrationDialog()
        } }

        userManager.checkMandate { mandateIsValid ->
            run {
                // A null result fails this test just as false does, so this callback rebuilds the
                // menu only for a confirmed valid mandate.
                if (mandateIsValid != null && mandateIsValid == true) {
                    loadMenu()
                }
            }
        }

        // Binds the host activity to the service with BIND_AUTO_CREATE, which creates the service
        // if it is not running; the connection object belongs to the activity.
        val intent = Intent(requireContext(), GivtService::class.java)
        this.giveActivity.bindService(intent, this.giveActivity.mGivtServiceConnection, Context.BIND_AUTO_CREATE)

        // Each start registers a fresh receiver. The onResume that follows sees mReceiver non-null
        // and skips a second registration.
        mReceiver = OfflineGivtsBroadcastReceiver()
        this.giveActivity.registerReceiver(mReceiver, IntentFilter("cachedGivtsSend"))
    }

    /**
     * Unregisters on pause rather than on stop, which is why onResume has to register again when
     * the fragment returns without passing through onStart.
     */
    override fun onPause() {
        super.onPause()
        if (mReceiver != null) {
            this.giveActivity.unregisterReceiver(mReceiver)
            mReceiver = null
        }
    }

    /**
     * Hides any progress indicator the host shows, such as the one started from the registration
     * dialog, then refreshes the menu state and applies any pending navigation request.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as BaseActivity).hideProgress()

        // onPause unregisters the receiver, so register it again when resuming without a restart.
        if (mReceiver == null) {
            mReceiver = OfflineGivtsBroadcastReceiver()
            this.giveActivity.registerReceiver(mReceiver, IntentFilter("cachedGivtsSend"))
        }

        // reload the menu when the user has deductible donations
        userManager.fetchMetaInformation { fetchedInformation ->
            run {
                // Only a non-null result with deductible donations triggers a rebuild; otherwise
                // the menu built earlier stays as it is.
                if (fetchedInformation !== null && fetchedInformation.hasDeductableGivts) {
                    this.loadMenu()
                }
            }
        }

        // The !! throws if the infrastructure singleton has not been created yet.
        val infraManager: InfraManager = InfraManager.getInstance()!!
        infraManager.checkForUpdates()

        // Requests set elsewhere are consumed once: OpenMenu and GoToDiscover reset the shared
        // state to Default after acting, so the next resume closes the drawer instead of repeating
        // the action.
        val amountActivityState = NavigationManager.getInstance(requireContext()).amountActivityState

        when (amountActivityState) {
            NavigationManager.AmountActivityState.Default ->  {
                // Clears the highlight list on every Default resume. The onCreateView build has
                // already read it, so a highlighted RecurringSubscriptions entry shows in that
                // first build, but later rebuilds (for example from the meta-information callback
                // above) no longer flag it.
                NavigationManager.getInstance(requireContext()).toHighLightMenuItems.clear()

                binding.drawerLayout.closeDrawer(GravityCompat.START)
            }

            NavigationManager.AmountActivityState.OpenMenu -> {
                binding.drawerLayout.openDrawer(GravityCompat.START)

                NavigationManager.getInstance(requireContext()).amountActivityState = NavigationManager.AmountActivityState.Default
            }

            NavigationManager.AmountActivityState.GoToDiscover -> {
                // Switches to page 1 and sets the discover title; the page-change callback then
                // runs the same selector animation.
                this.discoverFirstTapped()

                binding.drawerLayout.closeDrawer(GravityCompat.START)

                NavigationManager.getInstance(requireContext()).amountActivityState = NavigationManager.AmountActivityState.Default
            }

            else -> {
                // no op
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        userManager = UserManager.getInstance(context)
        navigationManager = NavigationManager.getInstance(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment

        _binding = DiscoverOrAmountHomeFragmentBinding.inflate(inflater, container, false)

        // The adapter receives the child fragment manager and this fragment's lifecycle rather
        // than the activity's.
        binding.viewPager.adapter =
            DiscoverOrAmountHomePagerAdapter(childFragmentManager, lifecycle)

        // Tab taps animate the selector and change the page. Page 0 is amount and page 1 is
        // discover.
        binding.tvAmountFirst.setOnClickListener {
            amountFirstTapped()
        }
        binding.tvDiscoverFirst.setOnClickListener {
            discoverFirstTapped()
        }

        // Keeps the selector and title in step when the user swipes instead of tapping a tab
        // label.
        binding.viewPager.registerOnPageChangeCallback(ViewPagerChangePageCallback())

        // The toolbar becomes the host's action bar before the toggle is built, so the toggle can
        // drive its navigation icon.
        this.giveActivity.setSupportActionBar(binding.toolbar)
        toggle = ActionBarDrawerToggle(
            giveActivity, binding.drawerLayout, binding.toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )

        // As a drawer listener, the toggle's icon follows the drawer slide; syncState sets the
        // icon for the drawer's current open or closed state.
        binding.drawerLayout.addDrawerListener(toggle!!)
        toggle!!.syncState()
        // Selections from the navigation view reach onNavigationItemSelected, which returns false;
        // the real menu entries are handled by the list listener set in loadMenu.
        binding.navView!!.setNavigationItemSelectedListener(this)

        this.giveActivity.supportActionBar!!.setDisplayShowTitleEnabled(false)

        mustSeeFeature =
            FeatureManager.getInstance(requireContext()).checkUpdateState(this.giveActivity)
        // First menu build; it needs toggle and binding, and both are set above.
        loadMenu()

        // The gift aid request page is loaded only when the device reports internet.
        if (DeviceService.getInstance().isInternetAvailable) {
            navigationManager.loadGiftAidRequestPage()
        }

        binding.questionMark.setOnClickListener { view ->
            startActivity(
                Intent(
                    requireContext(),
                    FAQActivity::class.java
                )
            )
        }

        // An activity launched with the showHistory extra opens the donation overview right away,
        // behind the login check.
        if (this.giveActivity.intent
                .getBooleanExtra("showHistory", false)
        ) {
            navigationManager.startWithLogin(OverviewActivity::class.java)
        }

        return binding.root
    }

    private fun amountFirstTapped() {
        animateViewPagerSelector(false)
        binding.viewPager.setCurrentItem(0)
        binding.txvTitle.setText(requireContext().getString(R.string.Amount))
    }

    private fun discoverFirstTapped() {
        animateViewPagerSelector(true)
        binding.viewPager.setCurrentItem(1)
        binding.txvTitle.setText(requireContext().getString(R.string.DiscoverHomeDiscoverTitle))
    }

    /**
     * Slides the selector by animating its left margin over 200 ms. Moving right goes from the
     * current margin to the selector's own width; moving left returns to 0. For example, width 180
     * and margin 0 animate 0→180; if the margin is already 180, the run is 180→180 and nothing
     * moves.
     */
    private fun animateViewPagerSelector(toTheRight: Boolean) {
        val layoutParams = binding.viewPagerSelector.layoutParams as FrameLayout.LayoutParams

        var animator: ValueAnimator;
        // Starts from the current margin, so a new animation continues from wherever the selector
        // currently sits.
        animator = if(toTheRight) ValueAnimator.ofInt(layoutParams.leftMargin, layoutParams.width) else ValueAnimator.ofInt(layoutParams.leftMargin, 0)

        animator.addUpdateListener {
            val value = animator.animatedValue as Int
            layoutParams.leftMargin = value

            // The params object is changed in place, which does not trigger a layout by itself, so
            // each frame requests one.
            binding.viewPagerSelector.requestLayout()
        }
        animator.duration = 200
        animator.start()
    }

    /**
     * Returns early unless every condition holds. The fragment must be attached, the launch must
     * not be first_give, it must carry showDialog, and registration must still be needed. For U.S.
     * SIMs there must also be at least one year with donations, and no earlier copy of the dialog
     * may still be showing. The extras come from the host's launch intent, so every onStart
     * re-evaluates the same values.
     */
    private fun showFinishRegistrationDialog() {

        if (context == null) {
            return
        }
        if (giveActivity
                .intent
                .getBooleanExtra("first_give", false)
        ) {
            return
        }

        if (!giveActivity.intent.getBooleanExtra("showDialog", false)) return

        val needsRegistration = Settings.getSetting(Settings.AppSetting.NeedsRegistration, giveActivity)

        if (!needsRegistration) {
            return
        }
        if (DeviceService.getInstance().getCountryFromSim() == "US") {
            // U.S. donors only get the dialog when they have years with donations
            val years = Settings.getYearsWithGivts(requireContext())

            if (!years.any()) {
                return
            }
        }

        // Ensure that we dont have two dialogs
        if (finishRegistrationDialog != null) {
            // A dismissed earlier dialog does not block; only one still on screen does, and that
            // one is then left as it is.
            if(finishRegistrationDialog?.isShowing==true){
                return
            }
        }

        finishRegistrationDialog =
            AlertDialog.Builder(requireContext(), R.style.GivtDialogBox)
                .setTitle(
                    resources.getString(
                        R.string.ImportantReminder
                    )
                )
                .setMessage(
                    resources.getString(
                        R.string.FinalizeRegistrationPopupText
                    )
                )
                .setPositiveButton(
                    R.string.FinalizeRegistration
                ) { dialog: DialogInterface?, which: Int ->
                    val ctx = requireContext()
                    // Online, registration starts with the stored user's email; the !! throws if
                    // that email is null.
                    if (DeviceService.getInstance().isInternetAvailable) {
                        NavigationManager.getInstance(ctx).startRegistration(
                            Settings.getUser(
                                requireContext()
                            ).email!!
                        )

                        // The progress indicator is shown only for non-U.S. SIMs; onResume hides
                        // it when the fragment resumes.
                        if (DeviceService.getInstance().getCountryFromSim() != "US") {
                            this.giveActivity.showProgress()
                        }
                    } else {
                        // Offline, a separate error dialog is shown. The reminder dialog still
                        // closes as usual when its button is pressed.
                        AlertDialog.Builder(
                            requireContext(),
                            R.style.GivtDialogBox
                        )
                            .setTitle(getString(R.string.SomethingWentWrong))
                            .setMessage(getString(R.string.ConnectionError))
                            .setPositiveButton("OK", null)
                            .create().show()
                    }
                }
                .setNegativeButton(R.string.AskMeLater, null)
                .create()
        finishRegistrationDialog!!.show()

    }

    /**
     * Rebuilds the drawer list from scratch on each call, so repeated calls from onStart, onResume
     * and the receiver replace the list rather than append to it. The drawer indicator is first
     * reset to the plain icon. It switches to the badge icon if a finish-registration entry is
     * added, if a registered user has stored transactions, or if the feature manager asks for a
     * badge.
     */
    private fun loadMenu() {
        if (context == null) return

        val toHighLightMenuItems = NavigationManager.getInstance(requireContext()).toHighLightMenuItems

        val menu = binding.lstMenuItems
        toggle!!.isDrawerIndicatorEnabled = true

        val menuItems = java.util.ArrayList<CustomMenuItem>()

        // The labelled run block lets the U.S. check leave only this block with
        // return@finishRegistration and go on building the rest of the menu; a plain return would
        // exit loadMenu and leave the list unset.
        if (Settings.getSetting(Settings.AppSetting.NeedsRegistration, requireContext())) run finishRegistration@{
            // U.S. donors without years with donations don't get the finish registration item
            if (DeviceService.getInstance().getCountryFromSim() == "US") {
                val years = Settings.getYearsWithGivts(requireContext())
                if (!years.any()){
                    return@finishRegistration
                }
            }

            // The badge icon replaces the hamburger icon whenever this entry, created with a
            // trailing true, is present.
            toggle!!.isDrawerIndicatorEnabled = false
            toggle!!.setHomeAsUpIndicator(R.mipmap.menu_badge)
            menuItems.add(
                CustomMenuItem(
                    getString(R.string.FinalizeRegistration),
                    ContextCompat.getDrawable(requireContext(), R.mipmap.pencil),
                    CustomMenuItem.MenuItemName.FinishRegistration,
                    true
                )
            )
        }

        // Registered users get the full set of account entries. Others get only the presets entry
        // from the else branch, plus the common entries added after it.
        if (Settings.getSetting(Settings.AppSetting.PersonalInfoRegistered, requireContext())) {
            menuItems.add(
                CustomMenuItem(
                    getString(R.string.BudgetMenuView),
                    ContextCompat.getDrawable(requireContext(), R.mipmap.budget),
                    CustomMenuItem.MenuItemName.Budget
                )
            )

            // Any stored transaction switches the toolbar to the badge icon and also sets the
            // trailing flag on the history entry below.
            if (Settings.getTransactions(requireContext()).size > 0){
                toggle!!.isDrawerIndicatorEnabled = false
                toggle!!.setHomeAsUpIndicator(R.mipmap.menu_badge)
            }

            menuItems.add(
                CustomMenuItem(
                    getString(R.string.HistoryTitle),
                    ContextCompat.getDrawable(requireContext(), R.mipmap.list),
                    CustomMenuItem.MenuItemName.Donations,
                    Settings.getTransactions(requireContext()).size > 0
                )
            )

            // The year overview entry needs both the highlight setting and the annual overview
            // setting.
            if (Settings.getShowHighlight(requireContext()) && Settings.getShowAnnualOverview(requireContext())){
                menuItems.add(
                    CustomMenuItem(
                        getString(R.string.YearOverviewAvailable),
                        ContextCompat.getDrawable(requireContext(), R.mipmap.white_download),
                        CustomMenuItem.MenuItemName.OverViewHighlight
                    )
                )
            }

            // Recurring donations appear only once registration is finished; their trailing flag
            // comes from the shared highlight list, which onResume clears in the Default state.
            if (!Settings.getSetting(
                    Settings.AppSetting.NeedsRegistration,
                    requireContext()
                )) {
                menuItems.add(
                    CustomMenuItem(
                        getString(R.string.MenuItem_RecurringDonation),
                        ContextCompat.getDrawable(requireContext(), R.mipmap.repeat),
                        CustomMenuItem.MenuItemName.RecurringSubscriptions,
                        toHighLightMenuItems.contains(CustomMenuItem.MenuItemName.RecurringSubscriptions)
                    )
                )
            }

            // Only the first character of the currency symbol picks the icon; any symbol not
            // matched below falls back to the euro icon.
            var chars = CurrencyHelper.getInstance().getCurrencySymbol().toCharArray()
            var currencySymbol = chars.first()
            var drawable: Drawable? = null
            if (currencySymbol == '\u20AC'){
                drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.euro)
            }else if (currencySymbol == '\u00A3'){
                drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.pound)
            }else if (currencySymbol == '$'){
                drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.dollar_sign)
            }else{
                drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.euro)
            }
            menuItems.add(
                CustomMenuItem(
                    getString(R.string.GiveLimit),
                    drawable,
                    CustomMenuItem.MenuItemName.ChangeGiveLimit
                )
            )

            menuItems.add(
                CustomMenuItem(
                    getString(R.string.TitlePersonalInfo),
                    ContextCompat.getDrawable(requireContext(), R.mipmap.pencil),
                    CustomMenuItem.MenuItemName.ChangePersonalnfo
                )
            )

            menuItems.add(
                CustomMenuItem(
                    getString(R.string.AmountPresetsTitle),
                    ContextCompat.getDrawable(requireContext(), R.mipmap.prop_preset),
                    CustomMenuItem.MenuItemName.ChangePresets
                )
            )

            menuItems.add(
                CustomMenuItem(
                    getString(R.string.Pincode),
                    ContextCompat.getDrawable(requireContext(), R.mipmap.security),
                    CustomMenuItem.MenuItemName.Pincode
                )
            )
            // The fingerprint entry needs API level 23 (M) or higher and hardware that
            // FingerprintService reports as present.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (FingerprintService(requireContext()).checkHardware(null)) {
                    menuItems.add(
                        CustomMenuItem(
                            getString(R.string.FingerprintTitle),
                            ContextCompat.getDrawable(requireContext(), R.mipmap.fingerprint),
                            CustomMenuItem.MenuItemName.Fingerprint
                        )
                    )
                }
            }
        } else {
            // Add regular preset menu item.
            menuItems.add(
                CustomMenuItem(
                    getString(R.string.AmountPresetsTitle),
                    ContextCompat.getDrawable(requireContext(), R.mipmap.prop_preset),
                    CustomMenuItem.MenuItemName.ChangePresets
                )
            )
        }

        // The entries from here on are added for every user whatever the registration state: log
        // off, unregister, features (only if any exist), about and share, in that order.
        menuItems.add(
            CustomMenuItem(
                getString(R.string.LogoffSession),
                ContextCompat.getDrawable(requireContext(), R.mipmap.logout),
                CustomMenuItem.MenuItemName.SwitchAccounts
            )
        )

        menuItems.add(
            CustomMenuItem(
                getString(R.string.Unregister),
                ContextCompat.getDrawable(requireContext(), R.mipmap.banicon),
                CustomMenuItem.MenuItemName.Unregister
            )
        )

        var featureManager = FeatureManager.getInstance(requireContext())
        // The features entry appears only when the feature list is non-empty; its trailing flag
        // and the toolbar badge below both come from mustShowBadge.
        if (featureManager.features.size > 0) {
            menuItems.add(
                CustomMenuItem(
                    getString(R.string.FeatureMenuText),
                    ContextCompat.getDrawable(requireContext(), R.mipmap.givt_library),
                    CustomMenuItem.MenuItemName.ShowFeatures,
                    FeatureManager.getInstance(requireContext()).mustShowBadge
                )
            )
        }

        val badgeDrawable = FeatureManager.getInstance(requireContext()).mustShowBadge

        if (badgeDrawable) {
            toggle!!.isDrawerIndicatorEnabled = false
            toggle!!.setHomeAsUpIndicator(R.mipmap.menu_badge)
        }

        menuItems.add(
            CustomMenuItem(
                getString(R.string.TitleAboutGivt),
                ContextCompat.getDrawable(requireContext(), R.mipmap.blueinfo),
                CustomMenuItem.MenuItemName.AboutUs
            )
        )
        menuItems.add(
            CustomMenuItem(
                getString(R.string.ShareGivtText),
                ContextCompat.getDrawable(requireContext(), R.mipmap.share),
                CustomMenuItem.MenuItemName.Share
            )
        )

        val menuAdapter = MenuAdapter(requireContext(), R.layout.custom_menu_item, menuItems)
        menu.adapter = menuAdapter
        // When the drawer indicator is disabled to show the badge icon, the toggle no longer opens
        // the drawer on tap and calls this listener instead, which opens or closes it by hand.
        toggle!!.toolbarNavigationClickListener =
            View.OnClickListener { v: View? ->
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                } else {
                    binding.drawerLayout.openDrawer(GravityCompat.START)
                }
            }

        // Items are matched by name. After the when block the drawer closes, except in branches
        // that leave early with return@setOnItemClickListener; there it stays open behind the
        // no-internet dialog.
        menu.onItemClickListener =
            AdapterView.OnItemClickListener setOnItemClickListener@{ adapterView: AdapterView<*>, view: View?, i: Int, l: Long ->
                val item = adapterView.getItemAtPosition(i) as CustomMenuItem
                when (item.name) {
                    CustomMenuItem.MenuItemName.Budget -> {
                        var req = OpenBudgetOverviewRoute()
                        // Budget and recurring donations are opened by sending a route request
                        // through the application mediator; the callback ignores both the result
                        // and the error.
                        GivtApplication.mediator.sendAsyncWithContext(req, requireContext()) { result: Boolean?, error: java.lang.Exception? ->
                            run {
                            }
                        }
                    }

                    CustomMenuItem.MenuItemName.Donations -> {
                        if (DeviceService.getInstance().isInternetAvailable) {
                            navigationManager.startWithLogin(OverviewActivity::class.java)
                        } else {
                            // Offline with cached transactions, an offline-gifts message replaces
                            // the generic no-internet dialog.
                            if (Settings.getTransactions(requireContext()).size > 0) this.giveActivity.showDialog(
                                getString(R.string.OfflineGiftsMessage),
                                getString(R.string.OfflineGiftsTitle)
                            ) else this.giveActivity.showNoInternetDialog()
                        }
                    }
                    CustomMenuItem.MenuItemName.OverViewHighlight ->                         if (DeviceService.getInstance().isInternetAvailable) {
                        navigationManager.startWithLogin(OverviewActivity::class.java)
                    } else {
                        this.giveActivity.showNoInternetDialog()
                    }
                    CustomMenuItem.MenuItemName.ChangeGiveLimit ->                         if (DeviceService.getInstance().isInternetAvailable) {
                        navigationManager.startWithLogin(RegisterAmountActivity::class.java)
                    } else {
                        this.giveActivity.showNoInternetDialog()
                    }
                    CustomMenuItem.MenuItemName.SwitchAccounts ->                         if (DeviceService.getInstance().isInternetAvailable) {
                        // Logs out, opens the first-use screen and finishes the host activity, so
                        // Back does not return to this screen.
                        userManager.logout()
                        startActivity(Intent(requireContext(), FirstUseActivity::class.java))
                        this.giveActivity.finish()
                    } else {
                        this.giveActivity.showNoInternetDialog()
                    }
                    CustomMenuItem.MenuItemName.FinishRegistration -> {
                        if (DeviceService.getInstance().isInternetAvailable) {
                            NavigationManager.getInstance(requireContext()).startRegistration(
                                Settings.getUser(
                                    requireContext()
                                ).email!!
                            )
                        } else {
                            this.giveActivity.showNoInternetDialog()
                        }
                    }
                    CustomMenuItem.MenuItemName.Share -> {
                        // Builds a plain-text share intent with a subject and a long text plus a
                        // download link, and sends it through a chooser; the share is logged only
                        // when a logging service instance exists.
                        val intentconnectwith = Intent()
                        intentconnectwith.action = Intent.ACTION_SEND
                        intentconnectwith.putExtra(
                            Intent.EXTRA_SUBJECT,
                            getString(R.string.GivtGewoonBlijvenGeven)
                        )
                        intentconnectwith.putExtra(
                            Intent.EXTRA_TEXT,
                            getString(R.string.ShareGivtTextLong) + "\n" + "https://www.samplegiving.example/download"
                        )
                        intentconnectwith.type = "text/plain"

                        val loggingService = LoggingService.getInstance()

                        if (loggingService != null) {
                            loggingService.Info("SampleGiving is being shared through sharebutton.")
                        }
                        startActivity(Intent.createChooser(intentconnectwith, "SampleGiving"))
                    }

                    CustomMenuItem.MenuItemName.Unregister -> {
                        if (DeviceService.getInstance().isInternetAvailable) {

                            // Users who still need registration open the unregister screen
                            // directly; registered users go through the login-gated start.
                            val needsRegistration = Settings.getSetting(Settings.AppSetting.NeedsRegistration, requireContext())
                            if (needsRegistration) {
                                val intent = Intent(requireContext(), UnregisterActivity::class.java)
                                startActivity(intent)
                            } else {
                                navigationManager.startWithLogin(UnregisterActivity::class.java)
                            }
                        } else {
                            this.giveActivity.showNoInternetDialog()
                            return@setOnItemClickListener
                        }
                    }

                    CustomMenuItem.MenuItemName.AboutUs -> startActivity(
                        Intent(
                            requireContext(),
                            AboutActivity::class.java
                        )
                    )
                    CustomMenuItem.MenuItemName.Pincode -> if (DeviceService.getInstance().isInternetAvailable) {
                        navigationManager.startWithLogin(PincodeActivity::class.java)
                    } else {
                        this.giveActivity.showNoInternetDialog()
                        return@setOnItemClickListener
                    }

                    CustomMenuItem.MenuItemName.ChangePersonalnfo -> if (DeviceService.getInstance().isInternetAvailable) {
                        navigationManager.startWithLogin(PersonalInfoActivity::class.java)
                    } else {
                        this.giveActivity.showNoInternetDialog()
                        return@setOnItemClickListener
                    }

                    CustomMenuItem.MenuItemName.ChangePresets -> {
                        val collectIntent = Intent(requireContext(), SetupPresetAmountActivity::class.java)
                        // Started with FLAG_ACTIVITY_NEW_TASK and a slide-in from the right, while
                        // the current screen stays in place (noanim).
                        collectIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(collectIntent)
                        giveActivity.overridePendingTransition(
                            R.anim.slidein_from_right,
                            R.anim.noanim
                        )
                    }

                    CustomMenuItem.MenuItemName.Fingerprint -> {
                        if (DeviceService.getInstance().isInternetAvailable) {
                            navigationManager.startWithLogin(FingerprintActivity::class.java)
                        } else {
                            this.giveActivity.showNoInternetDialog()
                        }
                    }

                    CustomMenuItem.MenuItemName.ShowFeatures -> {
                        // Features are opened through the feature manager, with the same slide-in
                        // transition applied on the host.
                        FeatureManager.getInstance(requireContext()).showFeatures(-1)
                        this.giveActivity.overridePendingTransition(
                            R.anim.slidein_from_right,
                            R.anim.noanim
                        )
                    }

                    CustomMenuItem.MenuItemName.RecurringSubscriptions -> {
                        var req = OpenRecurringDonationsOverviewRoute()
                        GivtApplication.mediator.sendAsyncWithContext(req, requireContext()) { result: Boolean?, error: java.lang.Exception? ->
                            run {
                            }
                        }
                    }
                }
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            }
    }

    /**
     * Consumes Back only to close an open drawer; returning false leaves the caller to handle Back
     * as usual.
     */
    override fun onBackPressed(): Boolean {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)

            return true;
        }

        return false
    }

    /**
     * Required by the listener interface; returning false leaves the item shown as unselected in
     * the navigation view.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return false
    }


    /**
     * Fires both for swipes and for setCurrentItem calls that change the page, so tab taps also
     * end up here.
     */
    inner class ViewPagerChangePageCallback : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            // position is where we have landed
            animateViewPagerSelector(position == 1)

            // Position 0 gets the amount title; any other position gets the discover title.
            binding.txvTitle.setText(requireContext().getString(
                if (position == 0) R.string.Amount else R.string.DiscoverHomeDiscoverTitle
            ))

            super.onPageSelected(position)
        }
    }

    /**
     * Rebuilds the menu whenever a cachedGivtsSend broadcast arrives, so entries and badges that
     * depend on stored transactions are recomputed.
     */
    inner class OfflineGivtsBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadMenu()
        }
    }
}
