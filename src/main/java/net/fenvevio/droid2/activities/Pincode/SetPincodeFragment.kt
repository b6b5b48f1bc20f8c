package net.fenvevio.droid2.activities.Pincode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import java.util.Arrays

import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.services.usermanager.UserManager
import net.fenvevio.droid2.widgets.TintableImageView

class SetPincodeFragment : Fragment() {
    /**
     * Digits in entry order. currentPin counts the digits entered, from 0 to 4.
     */
    private var pins = IntArray(4)
    /**
     * Null on the first entry. When set, holds the first pin, and this instance is the
     * confirmation step.
     */
    private var checkpins: IntArray? = null
    /**
     * Index 0 holds digit 1 and index 9 holds digit 0.
     */
    private var buttons = arrayOfNulls<TextView>(10)
    private var dots = arrayOfNulls<TextView>(4)
    internal var llPins: LinearLayout? = null
    private var currentPin = 0
    private var imgDelete: RelativeLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_set_pincode, container, false)
        llPins = view.findViewById(R.id.llPins)

        //If fragment started with bundle arguments, it is checking the new pin with the old
        val arguments = arguments
        // Any arguments bundle switches the prompt text, even if "checkpins" is absent.
        if (arguments != null) {
            checkpins = arguments.getIntArray("checkpins")
            val pinSetTextView = view.findViewById<TextView>(R.id.textView21)
            pinSetTextView.setText(R.string.PincodeEnterPinAgain)
        }

        val backButton = view.findViewById<View>(R.id.backbutton)
        backButton.setOnClickListener { activity!!.onBackPressed() }

        // Keeps track of the four dots that is shown in the screen
        dots[0] = view.findViewById(R.id.textViewDotOne)
        dots[1] = view.findViewById(R.id.textViewDotTwo)
        dots[2] = view.findViewById(R.id.textViewDotThree)
        dots[3] = view.findViewById(R.id.textViewDotFour)

        //Sets the visibility of the four dots to invisible
        for (tv in dots) {
            tv!!.visibility = View.INVISIBLE
        }

        //Sets all the buttons from 0-9 to a onclicklistener and saves the buttons in the buttons array
        var digitButton = view.findViewById<TextView>(R.id.textViewOne)
        digitButton.setOnClickListener { setPin(1) }
        buttons[0] = digitButton
        digitButton = view.findViewById(R.id.textViewTwo)
        digitButton.setOnClickListener { setPin(2) }
        buttons[1] = digitButton
        digitButton = view.findViewById(R.id.textViewThree)
        digitButton.setOnClickListener { setPin(3) }
        buttons[2] = digitButton
        digitButton = view.findViewById(R.id.textViewFour)
        digitButton.setOnClickListener { setPin(4) }
        buttons[3] = digitButton
        digitButton = view.findViewById(R.id.textViewFive)
        digitButton.setOnClickListener { setPin(5) }
        buttons[4] = digitButton
        digitButton = view.findViewById(R.id.textViewSix)
        digitButton.setOnClickListener { setPin(6) }
        buttons[5] = digitButton
        digitButton = view.findViewById(R.id.textViewSeven)
        digitButton.setOnClickListener { setPin(7) }
        buttons[6] = digitButton
        digitButton = view.findViewById(R.id.textViewEight)
        digitButton.setOnClickListener { setPin(8) }
        buttons[7] = digitButton
        digitButton = view.findViewById(R.id.textViewNine)
        digitButton.setOnClickListener { setPin(9) }
        buttons[8] = digitButton
        digitButton = view.findViewById(R.id.textViewZero)
        digitButton.setOnClickListener { setPin(0) }
        buttons[9] = digitButton

        //Click on the delete button removes the last entered digit
        imgDelete = view.findViewById(R.id.remove)
        imgDelete!!.setOnClickListener {
            // Delete does nothing when no digit has been entered.
            if (currentPin == 0) {
                return@setOnClickListener
            }
            // currentPin points at the next free slot, so it is decremented first. With 3 digits
            // entered it becomes 2 and clears pins[2].
            currentPin--
            pins[currentPin] = 0
            dots[currentPin]!!.visibility = View.INVISIBLE
        }

        //Longclick on the delete button deletes all of the inputs
        imgDelete!!.setOnLongClickListener {
            pins = IntArray(4)
            currentPin = 0
            for (tv in dots) {
                tv!!.visibility = View.INVISIBLE
            }
            // Returning true consumes the long click, so the short-click delete does not also run.
            true
        }

        return view
    }


    //Function that adds the number that is pressed
    private fun setPin(i: Int) {
        //When the maximal number of digits is allocated, cancel the action
        if (currentPin == 4) {
            // Digits pressed after the fourth are ignored.
            return
        }

        //Sets and shows the pin in the tv
        pins[currentPin] = i
        dots[currentPin]!!.visibility = View.VISIBLE
        currentPin++

        //When the maximum of digits is reached all the buttons are greyed and not clickable as well as the
        //delete button
        if (currentPin > 3) {
            for (tt in buttons) {
                tt!!.setTextColor(ContextCompat.getColor(context!!, R.color.givtDarkerGray))
                tt.isClickable = false
            }
            val imageView2 = view!!.findViewById<TintableImageView>(R.id.imageView2)
            val givtDarkerGray = ContextCompat.getColor(context!!, R.color.givtDarkerGray)
            imageView2.setColorFilter(givtDarkerGray)
            imgDelete!!.isClickable = false


            //First entry: the pin is passed on to be entered again for confirmation
            if (checkpins == null) {
                val transaction = activity!!.supportFragmentManager.beginTransaction()
                val bundle = Bundle()
                // The four digits go to a new instance, which compares its own entry against them.
                bundle.putIntArray("checkpins", pins)
                val confirmFragment = SetPincodeFragment()
                confirmFragment.arguments = bundle
                transaction.replace(R.id.pincodeFrame, confirmFragment)
                transaction.commit()

            } else if (Arrays.equals(pins, checkpins)) {
                (activity as BaseActivity).showProgress()
                UserManager.getInstance(context!!).setPin(pins, { b ->
                    (activity as BaseActivity).hideProgress()
                    // On success the setting is stored and the activity closes. On failure the
                    // menu opens with "pinset" false, which shows an error alert.
                    if (b!!) {
                        Settings.setSetting(Settings.AppSetting.Pinset, true, activity)
                        activity!!.finish()
                        activity!!.overridePendingTransition(R.anim.noanim, R.anim.slideout)
                    } else {
                        val transaction = activity!!.supportFragmentManager.beginTransaction()
                        val menuFragment = PincodeMenuFragment()
                        val bundle = Bundle()
                        bundle.putBoolean("pinset", false)
                        menuFragment.arguments = bundle
                        transaction.replace(R.id.pincodeFrame, menuFragment)
                        transaction.commit()
                    }
                })
            } else {
                //Alert
                AlertDialog.Builder(activity!!, R.style.GivtDialogBox)
                        .setTitle(R.string.SomethingWentWrong)
                        .setMessage(R.string.PincodeDoNotMatch)
                        .setPositiveButton(getString(R.string.TryAgain)) { dialog, which -> dialog.dismiss() }
                        .setCancelable(false)
                        .show()

                // The mismatch case replaces this with a fresh instance without arguments, so entry
                // restarts from the first step with checkpins null.
                val transaction = activity!!.supportFragmentManager.beginTransaction()
                val fragment = SetPincodeFragment()
                transaction.replace(R.id.pincodeFrame, fragment)
                transaction.commit()
            }
        }
    }
}
