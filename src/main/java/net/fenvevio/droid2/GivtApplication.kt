/*
 * Boots the process-wide services when the app process starts and tracks whether the app is in the
 * foreground. onCreate registers every request, route, pre-processor and post-processor handler on
 * the shared Mediator. It then starts the background looper thread, logging, device, infra and
 * crash/analytics services, and binds to GivtService. It also schedules the overview alarms, picks
 * the currency locale and sends two queries whose results it ignores. activityPause and
 * activityResume move AppState through IsPausing, IsRunning and Paused, so a pause only counts
 * once 5 seconds pass with no resume. A resume from Paused runs onResume, which refreshes user
 * state, processes cached givts and sends the same two queries again.
 */
package net.fenvevio.droid2

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.ConfigurationCompat
import androidx.multidex.MultiDexApplication

import com.google.firebase.FirebaseApp
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes

import java.util.Locale

import net.fenvevio.codeshare.api.GivtApi
import net.fenvevio.droid2.activities.Stories.Budget.MonthlyOverviewPushnotificationAlarmReceiver
import net.fenvevio.droid2.activities.Stories.Budget.Routes.CloseAddExternalDonation.CloseAddExternalDonationRouteHandler
import net.fenvevio.droid2.activities.Stories.Budget.Routes.OpenAddExternalDonation.OpenAddExternalDonationRouteHandler
import net.fenvevio.droid2.activities.Stories.Budget.Routes.OpenBudgetOverview.OpenBudgetOverviewRouteHandler
import net.fenvevio.droid2.activities.Stories.Budget.Routes.OpenSetupGivingGoal.OpenSetupGivingGoalRouteHandler
import net.fenvevio.droid2.activities.Stories.Budget.Routes.OpenYearlyDetailOverview.OpenYearlyDetailOverviewRouteHandler
import net.fenvevio.droid2.activities.Stories.Budget.Routes.OpenYearlyOverview.OpenYearlyOverviewRouteHandler
import net.fenvevio.droid2.activities.Stories.Budget.Routes.OpenYearlyOverviewFromPushNotification.OpenYearlyOverviewFromPushNotificationRouteHandler
import net.fenvevio.droid2.activities.Stories.Budget.Routes.ShowAllDonationsOverview.ShowAllDonationsOverviewRouteHandler
import net.fenvevio.droid2.activities.Stories.Budget.Routes.ShowTestimonialOverlay.ShowTestimonialOverlayRouteHandler
import net.fenvevio.droid2.activities.Stories.Budget.Routes.ShowYearlyTestimonialOverlay.ShowYearlyTestimonialOverlayRouteHandler
import net.fenvevio.droid2.activities.Stories.Budget.YearlyOverviewPushNotificationAlarmReceiver
import net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Routes.OpenAmountOrDiscoverGoBackToHomeRoute.OpenAmountOrDiscoverGoBackToHomeRouteHandler
import net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Routes.OpenAmountOrDiscoverSelectAmountRoute.OpenAmountOrDiscoverSelectAmountRouteHandler
import net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Routes.OpenAmountOrDiscoverSelectDestinationRoute.OpenAmountOrDiscoverSelectDestinationRouteHandler
import net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Routes.OpenAmountOrDiscoverSuccessFromRecurringDonationRoute.OpenAmountOrDiscoverSuccessFromDonationRouteHandler
import net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Routes.OpenAmountOrDiscoverSuccessFromRecurringDonationRoute.OpenAmountOrDiscoverSuccessFromRecurringDonationRouteHandler
import net.fenvevio.droid2.activities.Stories.DiscoverOrAmount.Routes.OpenSetupRecurringDonationFromDiscoverOrAmountRoute.OpenSetupRecurringDonationFromDiscoverOrAmountRouteHandler
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.CreateRecurringDonationRoute.CreateRecurringDonationRouteHandler
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.GoBackToAmountFromOverview.GoBackToAmountFromOverviewRouteHandler
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.GoBackToCreateRecurringDonationFromSelectDestinationRoute.GoBackToCreateRecurringDonationFromSelectDestinationRouteHandler
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.GoBackToOverViewAfterGettingPermissionsRoute.GoBackToOverviewAfterRequestingPermissionsRouteHandler
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.GoBackToOverviewAfterCreatingRecurringDonationRoute.GoBackToOverviewAfterCreatingRecurringDonationRouteHandler
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.GoBackToOverviewAfterCreatingRecurringDonationRoute.GoBackToOverviewFromDetailRouteHandler
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.GoBackToRecurringDonationDetailsFromLegendRoute.GoBackToRecurringDonationDetailsFromLegendRouteHandler
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.OpenDestinationForRecurringGivingRoute.OpenSelectDestinationForRecurringGivingRouteHandler
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.OpenPermissionsAfterCreatingRecurringDonationRoute.OpenPermissionsAfterCreatingRecurringDonationRouteHandler
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.OpenPushNotificationSettingsRoute.OpenPushNotificationSettingsRouteHandler
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.OpenRecurringDonationDetailFromPushNotificationRoute.OpenRecurringDonationDetailFromPushNotificationRouteHandler
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.OpenRecurringDonationDetailsLegendRoute.OpenRecurringDonationDetailsLegendRouteHandler
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.OpenRecurringDonations.OpenRecurringDonationDetailOverviewRouteHandler
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.OpenRecurringDonations.OpenRecurringDonationsOverviewRouteHandler
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.ReportMIssingOrganisation.ReportMissingOrganisationRouteHandler
import net.fenvevio.droid2.activities.Stories.US.Routes.OpenRegistration.OpenRegistrationRouteHandler
import net.fenvevio.droid2.activities.Stories.US.Routes.OpenRegistrationSuccess.OpenRegistrationSuccessRouteHandler
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.helpers.CurrencyHelper
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.mediator.Mediator
import net.fenvevio.droid2.models.AccountType
import net.fenvevio.droid2.requests.Advertisements.GetAllAdvertisementsQuery.GetAdvertisementQuery
import net.fenvevio.droid2.requests.Advertisements.GetAllAdvertisementsQuery.GetAdvertisementQueryHandler
import net.fenvevio.droid2.requests.Advertisements.GetRandomAdvertisementQuery.GetRandomAdvertisementQueryHandler
import net.fenvevio.droid2.requests.Budget.Donations.Queries.SummaryQuery.GetUserDonationSummaryQueryHandler
import net.fenvevio.droid2.requests.Budget.DownloadSummaryCommand.DownloadSummaryCommandHandler
import net.fenvevio.droid2.requests.Budget.DownloadSummaryCommand.DownloadSummaryCommandPreHandler
import net.fenvevio.droid2.requests.Budget.ExternalDonations.Commands.Create.CreateExternalDonationCommandHandler
import net.fenvevio.droid2.requests.Budget.ExternalDonations.Commands.Delete.DeleteExternalDonationCommandHandler
import net.fenvevio.droid2.requests.Budget.ExternalDonations.Commands.Update.UpdateExternalDonationCommandHandler
import net.fenvevio.droid2.requests.Budget.ExternalDonations.Queries.ExternalSummaryQuery.GetUserExternalDonationSummaryQueryHandler
import net.fenvevio.droid2.requests.Budget.ExternalDonations.Queries.GetAll.GetAllExternalDonationsQueryHandler
import net.fenvevio.droid2.requests.Budget.GivingGoal.Add.AddGivingGoalCommandHandler
import net.fenvevio.droid2.requests.Budget.GivingGoal.Get.GetGivingGoalQueryHandler
import net.fenvevio.droid2.requests.Budget.GivingGoal.Remove.RemoveGivingGoalCommandHandler
import net.fenvevio.droid2.requests.CollectGroups.Queries.GetCollectGroupsListV2.GetCollectGroupsListQueryHandler
import net.fenvevio.droid2.requests.CollectGroups.Queries.GetCollectGroupsQuery.GetCollectGroupsQuery
import net.fenvevio.droid2.requests.CollectGroups.Queries.GetCollectGroupsQuery.GetCollectGroupsQueryHandler
import net.fenvevio.droid2.requests.CollectGroups.Queries.GetCollectGroupsQuery.GetCollectGroupsQueryPreProcessor
import net.fenvevio.droid2.requests.Donations.DonationsHeader.DonationsHeaderQueryHandler
import net.fenvevio.droid2.requests.Infrastructure.Alerts.ShowUpdate.ShowUpdateAlertHandler
import net.fenvevio.droid2.requests.Infrastructure.Routes.OpenFeatureById.OpenFeatureByIdRouteHandler
import net.fenvevio.droid2.requests.RecurringDonations.Commands.Cancel.CancelRecurringDonationCommandHandler
import net.fenvevio.droid2.requests.RecurringDonations.Commands.Create.CreateRecurringDonationCommandHandler
import net.fenvevio.droid2.requests.RecurringDonations.Commands.Create.CreateRecurringDonationCommandPostHandler
import net.fenvevio.droid2.requests.RecurringDonations.Commands.Create.CreateRecurringDonationCreateCronPreHandler
import net.fenvevio.droid2.requests.RecurringDonations.Commands.Create.CreateRecurringDonationGetNamespacePreHandler
import net.fenvevio.droid2.requests.RecurringDonations.Commands.SetDestination.SetDestinationCommandHandler
import net.fenvevio.droid2.requests.RecurringDonations.Queries.GetRecurringDonationDetail.GetRecurringDonationDetailQueryHandler
import net.fenvevio.droid2.requests.RecurringDonations.Queries.GetRecurringDonationTurns.GetRecurringDonationTurnsDetailsFutureQueryHandler
import net.fenvevio.droid2.requests.RecurringDonations.Queries.GetRecurringDonationTurns.GetRecurringDonationTurnsDetailsQueryHandler
import net.fenvevio.droid2.requests.RecurringDonations.Queries.GetRecurringDonationTurns.GetRecurringDonationTurnsQueryHandler
import net.fenvevio.droid2.requests.RecurringDonations.Queries.GetRecurringDonations.GetRecurringDonationsQueryHandler
import net.fenvevio.droid2.requests.Users.Commands.CreateMandateForUser.CreateMandateForUserCommandHandler
import net.fenvevio.droid2.requests.Users.Commands.RegisterUserCommand.RegisterUserCommandHandler
import net.fenvevio.droid2.requests.Users.Commands.ShareUserData.ShareUserDataCommandHandler
import net.fenvevio.droid2.requests.Users.Commands.UpdateUserAccount.UpdateUserAccountCommandHandler
import net.fenvevio.droid2.requests.Users.Queries.GetAccounts.GetUserAccountsQueryHandler
import net.fenvevio.droid2.requests.Users.Queries.GetPermissions.GetPermissionsDetailQueryHandler
import net.fenvevio.droid2.requests.Users.Queries.GetShareUserData.GetShareUserDataQueryHandler
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.GivtService
import net.fenvevio.droid2.services.InfraManager
import net.fenvevio.droid2.services.LoggingService
import net.fenvevio.droid2.services.NotificationService
import net.fenvevio.droid2.services.interfaces.IGivtService
import net.fenvevio.droid2.services.usermanager.UserManager


/**
 * Both the companion members and the instance state live here, so every other part of the process
 * reads the Mediator and the application context from this class.
 */
class GivtApplication : MultiDexApplication() {

    /**
     * Assigned in onCreate before any activity can call activityPause or activityResume, so those
     * methods never see it uninitialised.
     */
    lateinit var appstate: AppState
    /**
     * True once bindService has returned true or the connection has called back; onTerminate
     * unbinds only when it is set.
     */
    internal var mBounded: Boolean = false
    /**
     * Holds a plain reference that only the setter below changes; nothing in this class clears it
     * when an activity is destroyed.
     */
    private var mCurrentActivity: AppCompatActivity? = null

    companion object {

        /**
         * Assigned at the top of onCreate; reading it before Application.onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var context: Context

        // Initialise Mediator as singleton only (no injection)
        val mediator = Mediator()

        /**
         * Declared as var, so any caller can reassign the shared log tag.
         */
        var TAG = "Givt"

        // A Handler is a convenient way to schedule code over and over again. It allows your code to run periodically on a thread, either the Main Looper or any Looper
        // Each Handler is bound to a single Looper. And each Looper is bound to a single Thread, and a Thread may only have one Looper. A Looper may process only one message at a time
        var BGLooperThread: HandlerThread = HandlerThread("BGLooperThread")

        /**
         * The chosen tag goes only to CurrencyHelper; the Android resource configuration is not
         * changed here. For example, a SEPA account with the flag off ends up as "nl-NL".
         */
        fun setLocale(_context: Context)
        {
            /* If the flag is set by the developer then the locale will be hard coded
            * to en-US to ensure that translations are not used US release builds. For
            * the other flavours we determine the locale from the account type or Country
            * prefix of the sim card or system preferences*/
            val locale = if(Settings.getHackForUS(_context)) "en-US" else determineLocale(_context)

            // CurrencyHelper receives a language-region string such as "en-GB", not a Locale
            // object.
            CurrencyHelper.getInstance().updateCurrentLocale(locale)
        }

        /**
         * The account type stored in Settings wins over SIM and device data; only Undefined falls
         * through to getFromSimOrLocale. The when has no else branch, so a new AccountType value
         * will not compile until it gets a branch.
         */
        fun determineLocale(context:Context):String
        {
            // Example: a BACS account gives "en-GB" whatever the SIM or device language is.
            val locale = when(Settings.getAccountType(context))
            {
                AccountType.SEPA -> "nl-NL"
                AccountType.CreditCard -> "en-US"
                AccountType.BACS -> "en-GB"
                AccountType.Undefined -> getFromSimOrLocale(context)
            }

            return locale
        }

        /**
         * Combines the SIM country with the device language, and falls back step by step when
         * either one is missing. DeviceService must already be initialised, which onCreate does
         * before it calls setLocale.
         */
        fun getFromSimOrLocale(_context: Context)
                : String {
            // A null result means no country could be read from the SIM, and the device locale
            // alone is then used.
            val countryPrefix = DeviceService.getInstance().countryFromSim

            // The first entry of the configuration's locale list is the user's top language
            // preference.
            val locales = ConfigurationCompat.getLocales(_context.resources.configuration)
            // get(0) can return null when the list is empty, and both branches below handle that
            // case.
            val deviceLocale:Locale? = locales.get(0)

            // Example: SIM country "BE" with a Dutch device gives "nl-BE"; the same SIM with no
            // device locale gives "en-BE".
            val locale = if(countryPrefix != null) {
                if (deviceLocale != null) {
                    // Only the device language is kept; its region is replaced by the SIM country.
                    deviceLocale.language + "-" + countryPrefix
                }
                else
                {
                    "en-" + countryPrefix
                }
            } else{
                // With no SIM country, the device locale is used unchanged. For example, a French
                // device set to France yields "fr-FR".
                if (deviceLocale != null) {
                    // toLanguageTag gives the full BCP 47 tag, so script or extension subtags on
                    // the device locale are passed through too.
                    deviceLocale.toLanguageTag()
                }
                else{
                    "en-NL"
                }
            }

            return locale
        }
    }

    /**
     * The order of steps matters. The handlers must be registered before the two sends at the end,
     * and LoggingService must be initialised before its first getInstance()!!. DeviceService must
     * be running before setLocale reads the SIM country, and AppCenter must be started before the
     * crash check.
     */
    override fun onCreate() {
        super.onCreate()

        // Set first so that code that reads GivtApplication.context during the rest of startup
        // finds it assigned.
        context = applicationContext

        // The Firebase libraries' init provider is not merged into this manifest, so the default
        // FirebaseApp (from the google_app_id resources) is made here; NotificationService needs it.
        FirebaseApp.initializeApp(this)

        // A Thread can only be started once, and a second start() throws. The thread lives in the
        // companion object, so a host that creates the Application again in the same process (as
        // Robolectric does for each test) keeps the running one.
        if (BGLooperThread.state == Thread.State.NEW) BGLooperThread.start()

        // init app state
        appstate = AppState.Paused

        // The Mediator has no handlers until this runs, and the queries sent at the end of
        // onCreate depend on it.
        registerHandlers()

        // Every getInstance()!! below would throw a NullPointerException if this line moved after
        // them.
        LoggingService.initInstance(applicationContext)

        LoggingService.getInstance()!!.Info("App starting")

        // This started-service request is separate from the binding made further down; the service
        // may be both started and bound.
        val serviceIntent = Intent(this, GivtService::class.java)
        // startService throws IllegalStateException when the platform refuses to start a service
        // while the app counts as in the background. It is only logged, and startup carries on.
        try {
            startService(serviceIntent)
        }catch (ex :java.lang.IllegalStateException) {
            Log.e("IllegalState", "onCreate: forbidden to start service in background for android 6+",  ex )
        }
        // This must come before setLocale, because getFromSimOrLocale reads countryFromSim from
        // this instance.
        DeviceService.initInstance(applicationContext)
        DeviceService.getInstance().startDeviceService()

        // Only logs whether notifications are on; NotificationService.getInstance needs the
        // FirebaseApp created above.
        LoggingService.getInstance()!!.Info("User notifications enabled : ${NotificationService.getInstance(this).notificationsEnabled}")

        InfraManager.initInstance(applicationContext)

        // Starts the Crashes and Analytics modules. hasCrashedInLastSession below can only answer
        // after this.
        AppCenter.start(this, AppConstants.appCenterId, Crashes::class.java,
                Analytics::class.java)

        // get() on the returned future blocks the calling thread, here the main thread, until the
        // crash module answers.
        val crashed = Crashes.hasCrashedInLastSession().get()

        if(crashed)
            LoggingService.getInstance()!!.Error("User had a crash, check AppCenter")

        // BIND_AUTO_CREATE creates the service if it is not running. The connection callbacks
        // arrive later on the main thread, so mGivtService is still null for the rest of onCreate.
        val bindIntent = Intent(this, GivtService::class.java)
        mBounded = bindService(bindIntent, mGivtServiceConnection, Context.BIND_AUTO_CREATE)

        // Every process start asks both alarm receivers to schedule their next alarms.
        MonthlyOverviewPushnotificationAlarmReceiver().setNextAlarm(this, true)
        YearlyOverviewPushNotificationAlarmReceiver().setNextAlarms(this, true)

        setLocale(this)

        // The configured API URL is passed to GivtApi without its last character.
        GivtApi.initSingleton(AppConstants.givtApi.url.dropLast(1))

        // Sent only for its side effects; the callback ignores both the result and any error.
        mediator.sendAsyncWithContext(
                GetAdvertisementQuery(),
                this,
                {_, _ ->}
        )

        mediator.sendAsyncWithContext(
                GetCollectGroupsQuery(null, null),
                this,
                {_, _ ->}
        )
    }

    /**
     * Android calls onTerminate only in emulated process environments. On a device the process
     * usually ends without this unbind or the analytics flush.
     */
    override fun onTerminate() {

        // mBounded is true once bindService succeeded, so unbinding is skipped only if the
        // binding was never made.
        if (mBounded) {
            // Unbinding a connection that is not bound throws IllegalArgumentException, which is
            // why the flag is checked and then cleared.
            unbindService(mGivtServiceConnection)
            mBounded = false
        }
        // Sends any queued analytics events before the process goes away.
        DeviceService.getInstance().mixpanel.flush()
        super.onTerminate()
    }

    /**
     * Null until onServiceConnected runs and again after a disconnect, so callers such as onResume
     * use a safe call.
     */
    internal var mGivtService: IGivtService? = null

    internal var mGivtServiceConnection: ServiceConnection = object : ServiceConnection {

        // Runs on every connect, including a reconnect after the service process was restarted, so
        // the beacon list is fetched each time.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // Set here as well, so the flag is true even if bindService's return value was missed.
            mBounded = true
            // The cast works only because GivtService runs in this process and returns its
            // LocalBinder; any other binder throws ClassCastException.
            val binder = service as GivtService.LocalBinder
            mGivtService = binder.givtServiceInstance

            // The !! cannot fail here, since the field was assigned on the line above on the same
            // thread.
            mGivtService!!.fetchBeaconList()
        }

        // Called when the service's process dies. The binding itself stays active, so mBounded is
        // left true and onServiceConnected runs again when the service comes back.
        override fun onServiceDisconnected(name: ComponentName) {
            // Clearing the field makes the safe call in onResume skip the cached-givt step until a
            // reconnect.
            mGivtService = null
        }
    }

    /***
     * app state
     */
    enum class AppState {
        /**
         * A pause has happened and the 5-second check posted by activityPause has not yet decided.
         */
        IsPausing,
        /**
         * At least one activity has resumed since the last pause.
         */
        IsRunning,
        /**
         * This is the start value set in onCreate, so the first activityResume after launch moves
         * to IsRunning and runs onResume.
         */
        Paused
    }

    /**
     * Runs only on the move from Paused to IsRunning, never when switching between activities
     * within the delay.
     */
    internal fun onResume() {
        Log.d("AppState", "onResume")

        LoggingService.getInstance()!!.Info("App resuming")

        // UserManager must be set up for applicationContext; this call refreshes user state on
        // each return to the foreground.
        UserManager.getInstance(applicationContext).onResume()

        // Skipped when the service is not yet connected, for example on the first resume, before
        // onServiceConnected has arrived.
        mGivtService?.processCachedGivts()

        // The same two queries as at startup are sent again with no-op callbacks, so the data they
        // load is reloaded after each return to the foreground.
        mediator.sendAsyncWithContext(
                GetAdvertisementQuery(),
                this,
                {_, _ ->}
        )

        mediator.sendAsyncWithContext(
                GetCollectGroupsQuery(null, null),
                this,
                {_, _ -> }
        )
    }

    /**
     * Only logs; no service is stopped or released when the app counts as paused.
     */
    internal fun onPause() {
        Log.d("AppState", "onPause")

        LoggingService.getInstance()!!.Info("App pausing")
    }

    /**
     * Each call posts its own delayed check on the main looper, and earlier checks are not
     * cancelled. Whichever check runs while the state is still IsPausing marks the app Paused.
     */
    fun activityPause(activity: BaseActivity) {
        appstate = AppState.IsPausing

        // only treat the app as paused when no activity resumed within the delay
        Handler(getMainLooper()).postDelayed({
            // Example: a pause at 0 s followed by a resume at 1 s sets IsRunning. The check at 5 s
            // then does nothing, and onPause is not called.
            if (appstate == AppState.IsPausing) {
                appstate = AppState.Paused
                onPause()
            }
        }, 5000)
    }

    /**
     * From IsPausing it only returns to IsRunning, because an activity switch within 5 seconds is
     * not a real resume. From Paused it also runs onResume, and from IsRunning nothing changes.
     */
    fun activityResume(activity: BaseActivity) {
        if (appstate == AppState.IsPausing) {
            appstate = AppState.IsRunning
        } else if (appstate == AppState.Paused) {
            appstate = AppState.IsRunning

            onResume()
        }
    }

    /**
     * Passing null clears the stored activity.
     */
    fun setmCurrentActivity(mActivity: AppCompatActivity?) {
        this.mCurrentActivity = mActivity
    }

    /**
     * Returns the stored AppCompatActivity typed as Activity, or null if none has been set.
     */
    fun getmCurrentActivity(): Activity? {
        return this.mCurrentActivity
    }

    /**
     * Called once from onCreate before any request is sent. Each request type the app sends needs
     * its handler registered here, and pre-processors and post-processors are registered beside
     * the handler they go with.
     */
    private fun registerHandlers()
    {
        mediator.registerHandler(GetCollectGroupsQueryHandler())
        mediator.registerPreProcessor(GetCollectGroupsQueryPreProcessor())

        // Creating a recurring donation has two pre-processors, one for the cron and one for the
        // namespace, and a post-processor registered further down.
        mediator.registerHandler(CreateRecurringDonationCommandHandler())
        mediator.registerPreProcessor(CreateRecurringDonationCreateCronPreHandler())
        mediator.registerPreProcessor(CreateRecurringDonationGetNamespacePreHandler())

        mediator.registerHandler(SetDestinationCommandHandler())
        mediator.registerHandler(GetRecurringDonationsQueryHandler())
        mediator.registerHandler(CancelRecurringDonationCommandHandler())

        mediator.registerHandler(OpenRecurringDonationsOverviewRouteHandler())
        mediator.registerHandler(CreateRecurringDonationRouteHandler())
        mediator.registerHandler(GoBackToOverviewAfterCreatingRecurringDonationRouteHandler())
        mediator.registerHandler(OpenSelectDestinationForRecurringGivingRouteHandler())
        mediator.registerHandler(OpenPermissionsAfterCreatingRecurringDonationRouteHandler())
        mediator.registerHandler(GetPermissionsDetailQueryHandler())
        mediator.registerHandler(OpenPushNotificationSettingsRouteHandler())
        mediator.registerHandler(GoBackToOverviewAfterRequestingPermissionsRouteHandler())
        // Registered among the route handlers, but it belongs to
        // CreateRecurringDonationCommandHandler registered above.
        mediator.registerPostProcessor(CreateRecurringDonationCommandPostHandler())
        mediator.registerHandler(ReportMissingOrganisationRouteHandler())
        mediator.registerHandler(GetRecurringDonationTurnsQueryHandler())
        mediator.registerHandler(GetRecurringDonationTurnsDetailsQueryHandler())
        mediator.registerHandler(OpenRecurringDonationDetailOverviewRouteHandler())
        mediator.registerHandler(GoBackToOverviewFromDetailRouteHandler())
        mediator.registerHandler(GetRecurringDonationTurnsDetailsFutureQueryHandler())
        mediator.registerHandler(GoBackToAmountFromOverviewRouteHandler())
        mediator.registerHandler(OpenRecurringDonationDetailsLegendRouteHandler())
        mediator.registerHandler(GoBackToRecurringDonationDetailsFromLegendRouteHandler())
        mediator.registerHandler(GoBackToCreateRecurringDonationFromSelectDestinationRouteHandler())
        mediator.registerHandler(OpenRecurringDonationDetailFromPushNotificationRouteHandler())
        mediator.registerHandler(GetRecurringDonationDetailQueryHandler())
        mediator.registerHandler(OpenSetupRecurringDonationFromDiscoverOrAmountRouteHandler())
        mediator.registerHandler(OpenAmountOrDiscoverSuccessFromRecurringDonationRouteHandler())
        mediator.registerHandler(OpenAmountOrDiscoverSelectDestinationRouteHandler())
        mediator.registerHandler(OpenAmountOrDiscoverSelectAmountRouteHandler())
        mediator.registerHandler(OpenAmountOrDiscoverSuccessFromDonationRouteHandler())
        mediator.registerHandler(OpenAmountOrDiscoverGoBackToHomeRouteHandler())
        mediator.registerHandler(ShowUpdateAlertHandler())
        mediator.registerHandler(OpenFeatureByIdRouteHandler())
        mediator.registerHandler(DonationsHeaderQueryHandler())
        mediator.registerHandler(GetAdvertisementQueryHandler())
        mediator.registerHandler(GetRandomAdvertisementQueryHandler())
        mediator.registerHandler(GetCollectGroupsListQueryHandler())
        mediator.registerHandler(ShareUserDataCommandHandler())
        mediator.registerHandler(GetShareUserDataQueryHandler())

        // Navigation routes for the budget screens; the queries and commands behind those screens
        // follow.
        mediator.registerHandler(OpenBudgetOverviewRouteHandler())
        mediator.registerHandler(OpenAddExternalDonationRouteHandler())
        mediator.registerHandler(CloseAddExternalDonationRouteHandler())
        mediator.registerHandler(ShowAllDonationsOverviewRouteHandler())
        mediator.registerHandler(ShowTestimonialOverlayRouteHandler())
        mediator.registerHandler(OpenSetupGivingGoalRouteHandler())
        mediator.registerHandler(OpenYearlyOverviewRouteHandler())
        mediator.registerHandler(OpenYearlyDetailOverviewRouteHandler())
        mediator.registerHandler(OpenYearlyOverviewFromPushNotificationRouteHandler())
        mediator.registerHandler(ShowYearlyTestimonialOverlayRouteHandler())

        // Budget data: donation summaries, external donations and the giving goal. DownloadSummary
        // also gets a pre-processor.
        mediator.registerHandler(GetUserDonationSummaryQueryHandler())
        mediator.registerHandler(GetUserExternalDonationSummaryQueryHandler())
        mediator.registerHandler(GetAllExternalDonationsQueryHandler())
        mediator.registerHandler(GetGivingGoalQueryHandler())
        mediator.registerHandler(CreateExternalDonationCommandHandler())
        mediator.registerHandler(DeleteExternalDonationCommandHandler())
        mediator.registerHandler(UpdateExternalDonationCommandHandler())
        mediator.registerHandler(AddGivingGoalCommandHandler())
        mediator.registerHandler(RemoveGivingGoalCommandHandler())
        mediator.registerHandler(DownloadSummaryCommandHandler())
        mediator.registerPreProcessor(DownloadSummaryCommandPreHandler())

        // User registration, accounts and mandate creation, together with their registration
        // routes.
        mediator.registerHandler(RegisterUserCommandHandler())
        mediator.registerHandler(GetUserAccountsQueryHandler())
        mediator.registerHandler(OpenRegistrationRouteHandler())
        mediator.registerHandler(OpenRegistrationSuccessRouteHandler())
        mediator.registerHandler(CreateMandateForUserCommandHandler())
        mediator.registerHandler(UpdateUserAccountCommandHandler())
    }
}
