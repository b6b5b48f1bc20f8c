/*
 * Shows a switch for whether the user's data may be shared, filled in from an asynchronous query
 * sent through the application mediator. Saving sends a command with the stored user's guid and
 * the switch state. The screen closes only after that command returns without an exception. Both
 * mediator callbacks move to the UI thread before touching views.
 */
package net.fenvevio.droid2.activities.MenuActivities

import android.os.Bundle
import androidx.databinding.DataBindingUtil

import net.fenvevio.codeshare.api.User.ShareUserData.ShareUserDataCommandBody
import net.fenvevio.droid2.GivtApplication
import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.databinding.ActivityShareUserDataRequestBinding
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.requests.Users.Commands.ShareUserData.ShareUserDataCommand
import net.fenvevio.droid2.requests.Users.Queries.GetShareUserData.GetShareUserDataQuery

class ShareUserDataRequestActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_user_data_request)

        val binding = DataBindingUtil.setContentView<ActivityShareUserDataRequestBinding>(
            this,
            R.layout.activity_share_user_data_request
        )

        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        val shareUserDataQuery = GetShareUserDataQuery()
        GivtApplication.mediator.sendAsyncWithContext(shareUserDataQuery, applicationContext) { any, exception ->
            runOnUiThread {
                val result = any?.result
                // The switch starts from the stored share setting; a failed or empty answer leaves it as is.
                if (exception == null && result != null)
                    binding.switchShareUserData.isChecked = result
            }
        }


        binding.submitButton.text = "Save"
        // The switch is read at tap time, so it holds whatever the query or the user last set.
        binding.submitButton.setOnClickListener {
            submit(binding.switchShareUserData.isChecked)
        }
    }

    /**
     * Adds a slide-in-from-left, slide-out-to-right transition to every close of this screen,
     * including the back button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slidein_from_left, R.anim.slideout_to_right)
    }

    fun submit(share: Boolean) {
        // The guid comes from the user stored in Settings and must be non-null; the body carries
        // only the share flag.
        val request = ShareUserDataCommand(Settings.getUser(applicationContext).guid!!, ShareUserDataCommandBody(share))

        GivtApplication.mediator.sendAsyncWithContext(request, applicationContext) { any, exception ->
            runOnUiThread {

                // Once the command succeeds, the screen closes with the same slide transition as
                // back; on an exception the screen stays open.
                if (exception == null)
                    onBackPressed()
            }
        }
    }
}
