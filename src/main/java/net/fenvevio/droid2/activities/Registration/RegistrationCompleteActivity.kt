/*
 * Final registration screen. On resume it decides whether to stay or jump straight to the main
 * page, and its continue button opens the main page with a flag that depends on whether the user
 * has donations. onResume leaves at once when no user is in the app, or when a mandate is signed
 * on a SEPA account; otherwise it loads the donation count into currentGivts. The continue button
 * reads that count, so a click before the query returns uses the previous value, which starts at
 * zero.
 */
package net.fenvevio.droid2.activities.Registration

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.models.AccountType
import net.fenvevio.droid2.requests.Donations.DonationsHeader.DonationsHeaderQuery
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.NavigationManager
import net.fenvevio.droid2.services.usermanager.IUserManager
import net.fenvevio.droid2.services.usermanager.UserManager
import net.fenvevio.droid2.widgets.CustomButton

class RegistrationCompleteActivity : BaseActivity() {
    val userManager: IUserManager = UserManager.getInstance(this)
    var currentGivts = 0
    internal var checkMandateCount = 0

    override fun onResume() {
        super.onResume()

        val isUserInApp = userManager.isUserInApp
        if (isUserInApp) {
            val isMandateSigned: Boolean = Settings.getSetting(
                Settings.AppSetting.MandateSigned,
                this
            )

            // Both conditions are required: a signed mandate on any other account type keeps the
            // user on this screen.
            if (isMandateSigned && Settings.getAccountType(this) == AccountType.SEPA) {
                finish()
                NavigationManager.getInstance(this).loadMainPage()
                return
            }
        } else {
            finish()
            NavigationManager.getInstance(this).loadMainPage()
            return
        }

        showProgress()
        // Queries donations for the signed-in user's guid, and the non-null assertions throw if
        // the user or guid is missing. A null count becomes 0, and the exception argument is
        // ignored.
        GivtApplication.mediator.sendAsyncWithContext(
            DonationsHeaderQuery(
                userManager.inAppUser!!.guid!!
            ),
            this
        ) { donations: Int?, _: Exception? ->
            hideProgress()
            currentGivts = donations ?: 0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DeviceService.getInstance().mixpanel.track("User finished registration")
        setContentView(R.layout.activity_registration_complete)
        DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_registration_complete
        )

        // On API 23 and up, the window draws its own status bar background with the
        // light-status-bar flag, so status bar icons are drawn dark.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        val button = findViewById<CustomButton>(R.id.button_continue)

        // Passes true to loadMainPage only when at least one donation was found, then closes this
        // screen.
        button.setOnClickListener {
            if (currentGivts > 0) {
                NavigationManager.getInstance(this).loadMainPage(true)
            } else {
                NavigationManager.getInstance(this).loadMainPage()
            }

            finish()
        }
    }

    /**
     * The lint suppression is needed because super is not called. Back presses are ignored, so the
     * user leaves only through the continue button or the redirects in onResume.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Disables onBackPressed on this screen
    }
}
