/*
 * Lets the user view and change a stored amount limit, shown next to the currency symbol from
 * CurrencyHelper. The edit field starts from the limit saved in Settings. A text watcher keeps it
 * non-empty and enables the register button only for a changed value of 5 or more. Pressing and
 * holding the increase or decrease image steps the value by 5 through a Handler chain gated by
 * mPressing. Registering writes the new limit to the in-app user through the user manager and
 * closes the screen on success.
 */
package net.fenvevio.droid2.activities.MenuActivities

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView

import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.helpers.CurrencyHelper
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.services.usermanager.IUserManager
import net.fenvevio.droid2.services.usermanager.User
import net.fenvevio.droid2.services.usermanager.UserManager
import net.fenvevio.droid2.widgets.CustomTextViewAmount
import net.fenvevio.droid2.widgets.InputFilterMinMax

class RegisterAmountActivity : BaseActivity() {

    internal var btnRegisterAmount: Button? = null
    internal var txvAmount: EditText? = null
    internal var backButton: ImageButton? = null
    /**
     * True while either step image is held; each delayed repeat checks it before stepping and
     * stops rescheduling once it is false.
     */
    private var mPressing: Boolean = false
    /**
     * Holds the pending repeat steps for both images; each new press clears it so only one chain
     * runs at a time.
     */
    private val repeatHandler = Handler()
    /**
     * Guards onBackPressed; it starts true and nothing in this class changes it, so the
     * BackEnabled extra only hides the on-screen button.
     */
    internal var backEnabled: Boolean? = true
    internal var userManager: IUserManager = UserManager.getInstance(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.enter, R.anim.noanim)
        setContentView(R.layout.activity_register_amount)

        val txvCurrency = findViewById<CustomTextViewAmount>(R.id.txvCurrency)
        val currencyHelper = CurrencyHelper.getInstance()
        txvCurrency.text = currencyHelper.currencySymbol

        backButton = findViewById<ImageButton>(R.id.btn_back)

        // Defaults to true when the extra is missing; when false the button is hidden, but system
        // back still goes through onBackPressed below.
        val allowGoBack = intent.getBooleanExtra("BackEnabled", true)

        if (allowGoBack) {
            backButton!!.setOnClickListener { onBackPressed() }
        } else {
            backButton!!.visibility = View.GONE
        }

        btnRegisterAmount = findViewById<Button>(R.id.buttonRegisterMaxAmount)
        btnRegisterAmount!!.setOnClickListener {
            val str = txvAmount!!.text.toString()
            // The watcher refills an emptied field with 0, so the text is not empty when it is
            // parsed here.
            val amount = Integer.parseInt(str)

            if (amount >= 5) {

                showProgress()
                val user = userManager.inAppUser!!
                user.amountLimit = amount

                userManager.updateUser(user) { completed ->
                    hideProgress()

                    // completed reports whether the update went through; success closes the screen
                    // with a slide-out, and failure keeps it open behind the no-internet dialog.
                    if (completed!!) {
                        finish()
                        overridePendingTransition(R.anim.noanim, R.anim.slideout)
                    } else {
                        showNoInternetDialog()
                    }
                }
            }
        }

        // Starts disabled; the stored limit is written below before the watcher is attached, so
        // that first setText does not enable it.
        btnRegisterAmount!!.isEnabled = false
        txvAmount = findViewById<EditText>(R.id.editTextAmount)

        var user: User? = Settings.getUser(applicationContext)
        txvAmount!!.setText((user!!.amountLimit).toString())


        txvAmount!!.filters = arrayOf<InputFilter>(InputFilterMinMax(0, 99999))
        // Replacing text inside afterTextChanged fires the watcher again, so each replace is
        // followed by a second pass over the new text.
        txvAmount!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Example: clearing the field writes 0, and the second pass parses 0 and keeps the
                // button disabled.
                if (s.toString() == "") {
                    s.replace(0, s.length, Integer.toString(0))
                    btnRegisterAmount!!.isEnabled = false
                } else {
                    // Strips one leading zero: typing 5 after 0 gives 05, which becomes 5, and the
                    // nested pass then checks 5.
                    if (s.toString().length > 1 && s.toString()[0] == '0') {
                        s.replace(0, 1, "", 0, 0)
                    }

                    val amount = Integer.parseInt(s.toString())
                    val currentUser = Settings.getUser(applicationContext)!!
                    // Compares against the limit in Settings, so re-entering the saved value, for
                    // example 50 when 50 is stored, leaves the button disabled.
                    btnRegisterAmount!!.isEnabled = amount >= 5 && amount != currentUser.amountLimit
                }
            }
        })

        val imgIncrease = findViewById<ImageView>(R.id.imgIncrease)
        imgIncrease.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // One flag serves both buttons; ACTION_UP or ACTION_CANCEL clears it, which stops
                // the delayed repeat chain.
                mPressing = true
                increaseAmount(); }
            else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                mPressing = false; }
            // Returning true consumes the gesture, so the later ACTION_UP and ACTION_CANCEL events
            // reach this listener.
            true
        }

        val imgDecrease = findViewById<ImageView>(R.id.imgDecrease)
        imgDecrease.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                mPressing = true
                decreaseAmount(); }
            else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                mPressing = false; }
            true
        }
    }

    /**
     * Applies backEnabled to both the on-screen button and system back, with the same slide-out
     * used after a successful save.
     */
    override fun onBackPressed() {
        if (backEnabled!!) {
            super.onBackPressed()
            overridePendingTransition(R.anim.noanim, R.anim.slideout)
        }
    }


    private fun increaseAmount() {

        var value = java.lang.Integer.parseInt(txvAmount!!.text.toString())
        var btnValue = value

        // Adds 5 only while the result stays within 99999: 99994 becomes 99999, while 99995 to
        // 99999 stay unchanged.
        if (value <= 99994)
            btnValue = value + 5
        val value_string = btnValue.toString()
        setTextAmount(value_string)

        // Drops any repeat still pending from an earlier press, then starts a new chain: the first
        // repeat comes after 300 ms, then every 120 ms while held.
        repeatHandler.removeCallbacksAndMessages(null)
        increaseAmountDelayed(300)
    }

    /**
     * Each run steps once and schedules itself again; the chain ends at the first run that finds
     * mPressing false.
     */
    private fun increaseAmountDelayed(millis: Int) {
        repeatHandler.postDelayed({
            if (mPressing) {
                var value = java.lang.Integer.parseInt(txvAmount!!.text.toString())
                var btnValue = value

                if (value <= 99994)
                    btnValue = value + 5
                val value_string = btnValue.toString()

                setTextAmount(value_string)
                increaseAmountDelayed(120)
            }
        }, millis.toLong())
    }

    private fun decreaseAmount() {
        var value = java.lang.Integer.parseInt(txvAmount!!.text.toString())
        var btnValue = value

        // Subtracts 5 only from 10 upward, so stepping never takes the value below 5: 12 goes to
        // 7, and 7 then stays.
        if (value >= 10)
            btnValue = value - 5
        val value_string = btnValue.toString()

        setTextAmount(value_string)

        repeatHandler.removeCallbacksAndMessages(null)
        decreaseAmountDelayed(300)
    }

    private fun decreaseAmountDelayed(millis: Int) {
        repeatHandler.postDelayed({
            if (mPressing) {
                var value = java.lang.Integer.parseInt(txvAmount!!.text.toString())
                var btnValue = value

                if (value >= 10)
                    btnValue = value - 5
                val value_string = btnValue.toString()

                setTextAmount(value_string)
                decreaseAmountDelayed(120)
            }
        }, millis.toLong())
    }

    /**
     * setText also runs the watcher, which updates the register button; the cursor is then moved
     * to the end of the new text.
     */
    private fun setTextAmount(value_string: String) {
        txvAmount!!.setText(value_string)
        txvAmount!!.setSelection(value_string.length)
    }
}
