/*
 * Screen asking the user to allow push notifications for recurring donations. The OK button sets a
 * flag, asks the mediator to open the notification settings and pops the screen. When the fragment
 * later resumes with that flag set, it routes back to the overview once and then clears the flag.
 * The back button only dismisses the screen and logs an analytics event.
 */
package net.fenvevio.droid2.activities.Stories.RecurringDonation.Scenes.RequestPushNotificationFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.GoBackToOverViewAfterGettingPermissionsRoute.GoBackToOverviewAfterRequestingPermissionsRoute
import net.fenvevio.droid2.activities.Stories.RecurringDonation.Routes.OpenPushNotificationSettingsRoute.OpenPushNotificationSettingsRoute
import net.fenvevio.droid2.databinding.FragmentRequestPushNotificationBinding
import net.fenvevio.droid2.mediator.Mediator
import net.fenvevio.droid2.services.DeviceService

class RequestPushNotificationFragment : Fragment() {

    var _binding: FragmentRequestPushNotificationBinding? = null
    /**
     * The `!!` throws if this is read while `_binding` is null, so it is only usable once
     * onCreateView has run.
     */
    val binding get() = _binding!!
    /**
     * Set only by the OK button and reset after one use, so plain resumes do not navigate.
     */
    private var comingFromPushNotificationFragment = false
    private val mediator: Mediator = GivtApplication.mediator

    override fun onResume() {
        super.onResume()
        // Back from the notification settings opened by the OK button
        if (comingFromPushNotificationFragment) {
            navigateToRecurringDonationsList()
            comingFromPushNotificationFragment = false
        }
    }

    fun navigateToRecurringDonationsList() {
        // The route's result and error are ignored by the empty callback.
        mediator.sendAsync(GoBackToOverviewAfterRequestingPermissionsRoute(this)) { _, _ ->  }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRequestPushNotificationBinding.inflate(inflater, container, false)
        binding.buttonOk.setOnClickListener {
            // Set before the route is sent so that the next onResume knows the settings were
            // requested.
            comingFromPushNotificationFragment = true
            mediator.sendAsync(OpenPushNotificationSettingsRoute()) { _, _ ->  }
            requireActivity().onBackPressed()
        }

        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
            // Tracked after the back press has been dispatched.
            DeviceService.getInstance().mixpanel.track("RECURRING_DONATIONS_REQUESTING_PERMISSIONS_DISMISSED")
        }

        return binding.root
    }
}
