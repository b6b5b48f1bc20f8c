package net.fenvevio.droid2.activities

import android.os.Bundle
import java.util.Calendar
import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.activities.Stories.Budget.Routes.OpenBudgetOverview.OpenBudgetOverviewRoute
import net.fenvevio.droid2.activities.Stories.Budget.Routes.OpenYearlyOverviewFromPushNotification.OpenYearlyOverviewFromPushNotificationRoute
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.OpenRecurringDonationDetailFromPushNotificationRoute.OpenRecurringDonationDetailFromPushNotificationRoute
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.requests.Infrastructure.Routes.OpenFeatureById.OpenFeatureByIdRoute
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.NavigationManager

/**
 * The router SplashActivity starts: it hands "ComingFrom" to NavigationManager, opens the main page
 * and sends an "OpenCustom" screen to its route.
 */
class MainActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navigationManager = NavigationManager.getInstance(this)
        intent.getStringExtra("ComingFrom")?.let { navigationManager.comingFrom = it }

        val openCustom = intent.getStringExtra("OpenCustom")
        // The recurring-donation route opens the main page itself once the user is logged in;
        // offline it only shows a dialog, so then the main page is opened here.
        if (openCustom != "RecurringDonations" || !DeviceService.getInstance().isInternetAvailable)
            navigationManager.loadMainPage()

        val route = when (openCustom) {
            "RecurringDonations" -> OpenRecurringDonationDetailFromPushNotificationRoute(
                intent.getStringExtra("RecurringDonationId") ?: "", intent.getStringExtra("Organisation") ?: "")
            "ShowFeatureUpdate" -> intent.getStringExtra("FeatureId")?.toIntOrNull()?.let { OpenFeatureByIdRoute(it) }
            "ShowMonthlySummary" -> OpenBudgetOverviewRoute()
            // The December reminder is about the year now ending; the January and March ones about
            // the year before.
            "ShowYearlySummary" -> OpenYearlyOverviewFromPushNotificationRoute(
                Calendar.getInstance().get(Calendar.MONTH) == Calendar.DECEMBER)
            else -> null
        }
        if (route != null)
            GivtApplication.mediator.sendAsyncWithContext(route, this) { _, _ -> }
        finish()
    }
}
