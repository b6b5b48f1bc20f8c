/*
 * Shows the pin menu, whose switch turns pin use on or off and whose change-pin row is active only
 * while the switch is on. Turning the switch on, or tapping the active row, goes through
 * pushSetPinFragment, which swaps in SetPincodeFragment after a short delay. If the fragment is
 * not resumed when that delay ends, pendingSetPin is set and onResume repeats the push.
 */
package net.fenvevio.droid2.activities.Pincode

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import net.fenvevio.droid2.R
import net.fenvevio.droid2.helpers.Settings

class PincodeMenuFragment : Fragment() {
    /**
     * Attached to the change-pin row only while the switch is checked, and detached by setting the
     * row's listener to null.
     */
    internal var clickListener: View.OnClickListener = View.OnClickListener { pushSetPinFragment() }
    /**
     * Written by the delayed runnable in pushSetPinFragment and cleared in onResume before the
     * push is retried.
     */
    private var pendingSetPin = false

    override fun onResume() {
        super.onResume()
        if (pendingSetPin) {
            pendingSetPin = false
            pushSetPinFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_pincode_menu, container, false)
        (this.activity as PincodeActivity).setCurrentFragment(PincodeMenuFragment::class.java)
        val arguments = arguments
        val pinSwitch = view.findViewById<Switch>(R.id.switch1)
        val layout = view.findViewById<LinearLayout>(R.id.llChangePin)
        val imageView = view.findViewById<View>(R.id.backbutton)
        imageView.setOnClickListener { activity!!.onBackPressed() }

        //Do when fragment started with argument
        if (arguments != null) {
            // SetPincodeFragment passes pinset false when saving the pin fails, so this branch
            // shows the error alert.
            if (arguments.getBoolean("pinset")) {
                pinSwitch.isChecked = true
            } else {
                showAlert()
            }
        }

        // The stored setting can only check the switch, never uncheck it. Both this and the
        // argument run before the change listener exists, so they never trigger a push.
        val pinset = Settings.getSetting(Settings.AppSetting.Pinset, activity)
        if (pinset) {
            pinSwitch.isChecked = true
        }

        //When the switchbutton is clicked
        view.findViewById<View>(R.id.switchLinearLayout).setOnClickListener { pinSwitch.isChecked = !pinSwitch.isChecked }

        //What text is to be shown
        val changePinText = view.findViewById<TextView>(R.id.textViewChangePin)
        if (!pinSwitch.isChecked) {
            changePinText.setTextColor(ContextCompat.getColor(context!!, R.color.givtDarkerGray))
            layout.setOnClickListener(null)
        } else {
            changePinText.setTextColor(ContextCompat.getColor(context!!, R.color.colorPrimary))
            layout.setOnClickListener(clickListener)
        }

        //Switchlistener that sets the text and listener either to null or the fragment
        pinSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                // Turning the switch off clears the setting at once, while turning it on leaves it
                // unset until SetPincodeFragment saves a pin.
                Settings.setSetting(Settings.AppSetting.Pinset, false, activity)
                changePinText.setTextColor(ContextCompat.getColor(context!!, R.color.givtDarkerGray))
                layout.setOnClickListener(null)
            } else {
                pushSetPinFragment()
                changePinText.setTextColor(ContextCompat.getColor(context!!, R.color.colorPrimary))
                layout.setOnClickListener(clickListener)
            }
        }
        return view
    }

    internal fun pushSetPinFragment() {
        val transaction = activity!!.supportFragmentManager.beginTransaction()
        (this.activity as PincodeActivity).setCurrentFragment(SetPincodeFragment::class.java)
        val run = Runnable {
            // isResumed is checked when the runnable fires 150 ms later, not when it is posted; a
            // deferred push creates a new transaction in onResume.
            if (isResumed) transaction.replace(R.id.pincodeFrame, SetPincodeFragment()).commit() else pendingSetPin = true
        }
        val handler = Handler()
        handler.postDelayed(run, 150)
    }

    internal fun showAlert() {
        // A title and an OK button that only dismisses the dialog.
        AlertDialog.Builder(activity!!, R.style.GivtDialogBox)
                .setTitle(R.string.SomethingWentWrong2)
                .setPositiveButton("Ok") { dialog, which -> dialog.dismiss() }
                .show()
    }
}
