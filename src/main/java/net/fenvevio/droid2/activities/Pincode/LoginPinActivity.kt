/*
 * Collects a four-digit PIN from an on-screen keypad and sends it, with the stored user's email,
 * to UserManager.loginWithPin. It reports the result as a broadcast with action
 * "net.fenvevio.droid2.login" and a LoginMessage in the "loggedin" extra. Digits are kept in pins,
 * and currentPin is the next free slot; each entered digit shows one dot, and the fourth digit
 * locks the keypad and starts the login. On success the activity broadcasts and finishes. On
 * failure it shakes the dots, turns the stripes red, re-enables input and, after 300 ms, shows a
 * dialog chosen by the returned message. The broadcastSend flag is shared by every result path and
 * by onStop, so the listener gets one result.
 */
package net.fenvevio.droid2.activities.Pincode

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.services.usermanager.UserManager
import net.fenvevio.droid2.services.usermanager.tasks.LoginTask.LoginMessage
import net.fenvevio.droid2.widgets.CustomTextViewAmountButton
import net.fenvevio.droid2.widgets.TextViewAvMedium
import net.fenvevio.droid2.widgets.TintableImageView

class LoginPinActivity : BaseActivity() {

    private val userManager = UserManager.getInstance(this)
    internal var email: String? = null

    /**
     * pins[k] is the digit at position k. currentPin runs from 0 to 4, and 4 means all slots are
     * filled and a login is running or has just run.
     */
    private var pins = IntArray(4)
    private var currentPin: Int = 0
    /**
     * dots[k] is shown once position k has a digit; it is hidden again by delete, by long-press or
     * after a failed attempt.
     */
    private val dots = arrayOfNulls<TextView>(4)
    /**
     * Indices 0 to 8 hold the buttons for digits 1 to 9, and index 9 holds digit 0. The array is
     * used only to grey out and restore the whole keypad.
     */
    private val buttons = arrayOfNulls<TextView>(10)
    /**
     * Only false and true are ever assigned, so the non-null assertion in onStop holds.
     */
    private var broadcastSend: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_pin)

        // This inflates the layout a second time and makes it the content view. Every findViewById
        // below resolves against this second inflation.
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_login_pin)
        // Throws if no user is stored. Its email is what loginWithPin is called with later.
        val user = Settings.getUser(this)!!

        email = user.email

        findViewById<View>(R.id.imageViewBack).setOnClickListener { onBackPressed() }

        dots[0] = findViewById(R.id.textViewDotOne)
        dots[1] = findViewById(R.id.textViewDotTwo)
        dots[2] = findViewById(R.id.textViewDotThree)
        dots[3] = findViewById(R.id.textViewDotFour)
        // No digits exist yet, so all four dots start hidden.
        for (tv in dots) {
            tv!!.visibility = View.INVISIBLE
        }

        findViewById<CustomTextViewAmountButton>(R.id.textViewBtn1).setOnClickListener { setPin(1) }
        buttons[0] = findViewById(R.id.textViewBtn1)
        findViewById<CustomTextViewAmountButton>(R.id.textViewBtn2).setOnClickListener { setPin(2) }
        buttons[1] = findViewById(R.id.textViewBtn2)
        findViewById<CustomTextViewAmountButton>(R.id.textViewBtn3).setOnClickListener { setPin(3) }
        buttons[2] = findViewById(R.id.textViewBtn3)
        findViewById<CustomTextViewAmountButton>(R.id.textViewBtn4).setOnClickListener { setPin(4) }
        buttons[3] = findViewById(R.id.textViewBtn4)
        findViewById<CustomTextViewAmountButton>(R.id.textViewBtn5).setOnClickListener { setPin(5) }
        buttons[4] = findViewById(R.id.textViewBtn5)
        findViewById<CustomTextViewAmountButton>(R.id.textViewBtn6).setOnClickListener { setPin(6) }
        buttons[5] = findViewById(R.id.textViewBtn6)
        findViewById<CustomTextViewAmountButton>(R.id.textViewBtn7).setOnClickListener { setPin(7) }
        buttons[6] = findViewById(R.id.textViewBtn7)
        findViewById<CustomTextViewAmountButton>(R.id.textViewBtn8).setOnClickListener { setPin(8) }
        buttons[7] = findViewById(R.id.textViewBtn8)
        findViewById<CustomTextViewAmountButton>(R.id.textViewBtn9).setOnClickListener { setPin(9) }
        buttons[8] = findViewById(R.id.textViewBtn9)
        findViewById<CustomTextViewAmountButton>(R.id.textViewBtn0).setOnClickListener { setPin(0) }
        buttons[9] = findViewById(R.id.textViewBtn0)

        findViewById<RelativeLayout>(R.id.layoutDelete).setOnClickListener {
            // step back to the last entered digit before clearing it
            if (currentPin != 0) {
                currentPin--
            }
            // On an empty entry currentPin stays 0, and slot 0 is simply cleared again. Example:
            // after two digits currentPin goes from 2 to 1, pins[1] becomes 0 and the second dot
            // is hidden.
            pins[currentPin] = 0
            dots[currentPin]!!.visibility = View.INVISIBLE
        }

        findViewById<RelativeLayout>(R.id.layoutDelete).setOnLongClickListener {
            // A long press drops the whole entry at once by replacing the array and resetting the
            // index.
            pins = IntArray(4)
            currentPin = 0
            for (tv in dots) {
                tv!!.visibility = View.INVISIBLE
            }
            true
        }

        findViewById<TextViewAvMedium>(R.id.textViewForgotPin).setOnClickListener { //show dialog
            // The Pinset setting is cleared as soon as the link is tapped, before the user
            // confirms the dialog.
            Settings.setSetting(Settings.AppSetting.Pinset, false, this)

            showDialog(getString(R.string.PincodeForgottenMessage), "Ok") { dialog, _ ->
                // Broadcast that the pincode was forgotten.
                broadcastSend = true
                val i = Intent()
                i.action = "net.fenvevio.droid2.login"
                i.putExtra("loggedin", LoginMessage.PincodeForgotten)
                sendBroadcast(i)
                dialog.dismiss()
                finish()
            }
        }
    }

    /**
     * When launched with the RequestResult extra, the listener must always get a login broadcast.
     * If the activity finishes before any result was sent, UnExpectedError is sent instead. Every
     * path that sends its own result sets broadcastSend first, which suppresses this one.
     */
    override fun onStop() {
        with(this.intent) { if (getBooleanExtra("RequestResult", false)) {
            // isFinishing keeps this from firing when the activity is only sent to the background;
            // a stop without finishing broadcasts nothing.
            if (!broadcastSend!! && isFinishing) {
                val i = Intent()
                i.action = "net.fenvevio.droid2.login"
                i.putExtra("loggedin", LoginMessage.UnExpectedError)
                sendBroadcast(i)
            }
        }}

        super.onStop()
    }

    /**
     * Stores digit i in the next slot and shows its dot. The guard ignores taps once four digits
     * are held, so a fifth digit can never index past the arrays.
     */
    private fun setPin(i: Int) {
        if (currentPin == 4)
            return

        pins[currentPin] = i
        dots[currentPin]!!.visibility = View.VISIBLE
        currentPin++

        if (currentPin > 3) {
            // disable buttons
            for (tv in buttons) {
                tv!!.setTextColor(ContextCompat.getColor(this,R.color.givtDarkerGray))
                tv.isClickable = false
            }
            findViewById<TintableImageView>(R.id.imageViewDelete).setColorFilter(ContextCompat.getColor(this,R.color.givtDarkerGray))
            findViewById<RelativeLayout>(R.id.layoutDelete).isClickable = false
            showProgress()

            // Each Int is appended on its own, so a leading zero is kept. Example: pins [0,4,1,7]
            // become "0417".
            val stringPin = StringBuilder()
            for (tmp in pins) {
                stringPin.append(tmp)
            }

            // The callback's message may be null; a null takes the else branch of the dialog
            // switch and is reported by handleLoginError as a connection error.
            userManager.loginWithPin(email!!, stringPin.toString()) { build->

                hideProgress()

                // The intent is built before the branch so that success, PinWiped and NoPinSet all
                // broadcast the same returned message.
                val i = Intent()
                i.action = "net.fenvevio.droid2.login"
                i.putExtra("loggedin", build)

                if (build != LoginMessage.NoError) {
                    // Only the index is reset. The old digits stay in pins but are overwritten
                    // slot by slot before the next login, which runs only once all four are set
                    // again.
                    currentPin = 0

                    val v = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    // Vibrates for 500 ms to signal the wrong PIN.
                    v.vibrate(500)

                    // enable buttons
                    for (tv in buttons) {
                        tv!!.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
                        tv.isClickable = true
                    }
                    findViewById<TintableImageView>(R.id.imageViewDelete).clearColorFilter()
                    findViewById<RelativeLayout>(R.id.layoutDelete).isClickable = true

                    val shake = AnimationUtils.loadAnimation(applicationContext, R.anim.shake)

                    findViewById<LinearLayout>(R.id.llGreenStripe).setBackgroundColor(ContextCompat.getColor(this, R.color.givtRed))
                    findViewById<LinearLayout>(R.id.llGreenStripe1).setBackgroundColor(ContextCompat.getColor(this, R.color.givtRed))
                    findViewById<LinearLayout>(R.id.llGreenStripe2).setBackgroundColor(ContextCompat.getColor(this, R.color.givtRed))
                    findViewById<LinearLayout>(R.id.llGreenStripe3).setBackgroundColor(ContextCompat.getColor(this, R.color.givtRed))

                    for (tv in dots) {
                        tv!!.startAnimation(shake)
                    }

                    // The no-argument Handler binds to the looper of the thread that creates it.
                    // Creating it inside runOnUiThread puts the delayed block on the main thread,
                    // 300 ms after the shake starts.
                    runOnUiThread {
                        Handler().postDelayed({
                            for (tv in dots) {
                                tv!!.visibility = View.INVISIBLE
                            }

                            findViewById<LinearLayout>(R.id.llGreenStripe).setBackgroundColor(ContextCompat.getColor(this, R.color.givtDarkGreen))
                            findViewById<LinearLayout>(R.id.llGreenStripe1).setBackgroundColor(ContextCompat.getColor(this, R.color.givtDarkGreen))
                            findViewById<LinearLayout>(R.id.llGreenStripe2).setBackgroundColor(ContextCompat.getColor(this, R.color.givtDarkGreen))
                            findViewById<LinearLayout>(R.id.llGreenStripe3).setBackgroundColor(ContextCompat.getColor(this, R.color.givtDarkGreen))


                            // A new dialog is built for each failed attempt.
                            var impostDialog: AlertDialog? = AlertDialog.Builder(this, R.style.GivtDialogBox).create()
                            impostDialog!!.setTitle(R.string.PincodeWrongPinTitle)

                            // TwoAttemptsLeft and OneAttemptLeft only explain and let the user
                            // retry. PinWiped and NoPinSet also clear Pinset and can't be
                            // cancelled, and only their OK button sends the result and finishes.
                            // Any other message leaves the dialog unset and is passed to
                            // handleLoginError.
                            when (build) {
                                LoginMessage.TwoAttemptsLeft -> {
                                    impostDialog.setMessage(getString(R.string.PincodeWrongPinFirstTry))
                                    impostDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Ok", DialogInterface.OnClickListener { dialog, which -> impostDialog!!.dismiss() })
                                }
                                LoginMessage.OneAttemptLeft -> {
                                    impostDialog.setMessage(getString(R.string.PincodeWrongPinSecondTry))
                                    impostDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Ok", DialogInterface.OnClickListener { dialog, which -> impostDialog!!.dismiss() })
                                }
                                LoginMessage.PinWiped -> {
                                    Settings.setSetting(Settings.AppSetting.Pinset, false, this)
                                    impostDialog.setMessage(getString(R.string.PincodeWrongPinThirdTry))
                                    impostDialog.setCancelable(false)
                                    impostDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Ok", DialogInterface.OnClickListener { dialog, which ->
                                        sendBroadcast(i)
                                        broadcastSend = true
                                        finish()
                                    })
                                }
                                LoginMessage.NoPinSet -> {
                                    Settings.setSetting(Settings.AppSetting.Pinset, false, this)
                                    impostDialog.setMessage(getString(R.string.SomethingWentWrong2))
                                    impostDialog.setCancelable(false)
                                    impostDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Ok", DialogInterface.OnClickListener { dialog, which ->
                                        sendBroadcast(i)
                                        broadcastSend = true
                                        finish()
                                    })
                                }
                                else -> {
                                    // Clearing the reference means the check below does not show
                                    // the dialog, because handleLoginError shows its own.
                                    impostDialog = null
                                    handleLoginError(build)
                                }
                            }
                            if (build != null && impostDialog != null) {
                                impostDialog.show()
                            }
                        }, 300)
                    }
                }
                else {
                    // On success the broadcast is sent and the flag set before finish, so onStop
                    // does not add UnExpectedError.
                    sendBroadcast(i)
                    broadcastSend = true
                    finish()
                }
            }
        }
    }

    /**
     * Shows a dialog for messages that the retry dialogs don't cover. It neither broadcasts nor
     * finishes, so the activity stays open with the keypad already re-enabled.
     */
    private fun handleLoginError(loginMessages: LoginMessage?){

        // A null message is shown as a connection error.
        if(loginMessages == null ) {
            showDialog(getString(R.string.ConnectionError), getString(R.string.SomethingWentWrong))
        }
        else {
            // WrongPassOrUser and AccountDisabled also clear Pinset. Every other message gets the
            // generic error dialog and leaves the setting unchanged.
            when (loginMessages) {
                LoginMessage.WrongPassOrUser -> {
                    showDialog(getString(R.string.WrongCredentials), getString(R.string.LoginFailure))
                    // set pinset bool to false.
                    Settings.setSetting(Settings.AppSetting.Pinset, false, this)
                }
                LoginMessage.AccountDisabled -> {
                    showDialog(getString(R.string.AccountDisabledError), getString(R.string.LoginFailure))
                    // set pinset bool to false.
                    Settings.setSetting(Settings.AppSetting.Pinset, false, this)
                }
                else -> showDialog(getString(R.string.ErrorContactGivt), getString(R.string.SomethingWentWrong))
            }
        }
    }
}
