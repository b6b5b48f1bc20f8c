/*
 * Shows the account-closing screen and removes the account once the user confirms. The unregister
 * button starts disabled and follows the confirmation checkbox. A click shows progress on the
 * hosting BaseActivity and calls UserManager.unregister. A non-null result is used as the name of
 * a string resource and shown in an error dialog. A null result adds the completion fragment over
 * the container and logs the user out. Users whose SIM country is US see different info text.
 */
package net.fenvevio.droid2.activities.MenuActivities.UnregisterActivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.usermanager.UserManager
import net.fenvevio.droid2.widgets.TextViewAvLight

class UnregisterFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_unregister, container, false)
        val userManager = UserManager.getInstance(activity!!.applicationContext)
        (view.findViewById<View>(R.id.backButton) as ImageView).setImageResource(R.mipmap.back)
        view.findViewById<View>(R.id.backButton).setOnClickListener {
            activity!!.onBackPressed()
        }
        val buttonUnregister = view.findViewById<Button>(R.id.buttonUnregister)
        // The button stays disabled until checkCloseAccount is ticked, and unticking it disables
        // the button again.
        buttonUnregister.isEnabled = false

        //DIFFERENT CONTENT BASED ON COUNTRY ENVIRONMENT
        val countrycode = DeviceService.getInstance().getCountryFromSim()
        // Any other country keeps the text from the layout.
        if(countrycode == "US") {
            view.findViewById<TextViewAvLight>(R.id.textView18).text = getString(R.string.UnregisterInfoUS)
        }

        (view.findViewById<View>(R.id.checkCloseAccount) as CheckBox).setOnCheckedChangeListener { _,  isChecked ->
            buttonUnregister.isEnabled = isChecked
        }

        //DELETE ACCOUNT
        buttonUnregister.setOnClickListener {
            (activity!! as BaseActivity).showProgress()

            userManager.unregister {
                // A non-null value means failure; progress is hidden on both branches before the
                // screen changes.
                if(it != null) {
                    (activity!! as BaseActivity).hideProgress()

                    // The error is the name of a string resource
                    val id = resources.getIdentifier(it, "string", activity!!.packageName)
                    showUnregisterError(getString(id))
                } else {
                    (activity!! as BaseActivity).hideProgress()

                    val defaultFragment = UnregisterCompleteFragment()
                    val transaction: FragmentTransaction = activity!!.supportFragmentManager.beginTransaction()
                    transaction.setCustomAnimations(
                        R.anim.enter,
                        R.anim.exit,
                        R.anim.enter,
                        R.anim.exit
                    )
                    // add places the completion fragment on top of the current one in
                    // R.id.container, and the same enter/exit animations are used for popping it.
                    transaction.add(R.id.container, defaultFragment).commit()
                    // Logout is only reached when unregister reported no error.
                    userManager.logout()
                }
            }
        }
        return view
    }


    /**
     * Shows the given message in a GivtDialogBox-styled dialog whose single Ok button only
     * dismisses it, leaving the user on this screen to try again.
     */
    private fun showUnregisterError(errorMessage: String) {

        val activity = this.activity!!
        val dialog = AlertDialog.Builder(activity,R.style.GivtDialogBox)

        dialog.setTitle(getString(R.string.UnregisterErrorTitle))
            .setMessage(errorMessage)
            .setPositiveButton("Ok") { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .show()
    }
}
