/*
 * Counts down to a celebration moment received in the launching intent, showing the minutes and
 * seconds left, then runs a ten-second party of torch flashing and vibration before handing over
 * to the success screen. The CountDownTimer's onFinish starts the party and a delayed handler ends
 * it with stopParty. The partyMode flag makes the teardown and navigation run at most once,
 * whether stopParty is reached from that handler or from a back press during the countdown.
 */
package net.fenvevio.droid2.activities.GiveActivity

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Vibrator
import android.view.View
import java.util.Timer
import java.util.TimerTask
import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseGiveActivity
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.LoggingService
import net.fenvevio.droid2.widgets.TextViewAvHeavy
import net.fenvevio.droid2.widgets.TextViewAvLight

class CelebrationActivity : BaseGiveActivity() {
    /**
     * Whole seconds left; set from the intent extra, which defaults to -1 when missing, and
     * overwritten on every tick.
     */
    internal var secondsToCelebration: Int = 0
    internal var flash: Boolean = false
    internal var partyMode: Boolean = false
    internal var flashTimer: Timer? = null
    internal var vibrateTimer: Timer? = null
    internal var countDownTimer: CountDownTimer? = null
    internal var orgName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LoggingService.getInstance()!!.Info("CELEBRATE_COUNTDOWN")
        DeviceService.getInstance().mixpanel.track("CELEBRATE_COUNTDOWN")

        setContentView(R.layout.activity_celebration)

        val intent = intent
        this.secondsToCelebration = intent.getIntExtra("SecondsToCelebration", -1)
        this.orgName = intent.getStringExtra("orgName")

        // Minutes are taken modulo 60, so hours are dropped: 3725 seconds shows as 2 m 5 s.
        var sec = this.secondsToCelebration % 60
        var min = (this.secondsToCelebration / 60) % 60
        (findViewById<View>(R.id.textViewSecondsToCelebration) as TextViewAvHeavy).text = String.format("%d m %d s", min, sec)


        this.countDownTimer = object : CountDownTimer((1000 * this.secondsToCelebration).toLong(), 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 64999 ms becomes 64 s and shows as 1m 4s; below
                // one minute only the seconds are shown.
                this@CelebrationActivity.secondsToCelebration = millisUntilFinished.toInt() / 1000

                sec = secondsToCelebration % 60
                min = (secondsToCelebration / 60) % 60
                if (min > 0)
                    (findViewById<View>(R.id.textViewSecondsToCelebration) as TextViewAvHeavy).text = String.format("%dm %ds", min, sec)
                else
                    (findViewById<View>(R.id.textViewSecondsToCelebration) as TextViewAvHeavy).text = String.format("%ds", sec)
            }

            override fun onFinish() {
                startParty()
            }
        }.start()
    }

    internal fun startParty() {
        partyMode = true

        LoggingService.getInstance()!!.Info("CELEBRATE_FLASH")
        DeviceService.getInstance().mixpanel.track("CELEBRATE_FLASH")

        (findViewById<View>(R.id.txvCelebrationTitle) as TextViewAvHeavy).setText(R.string.AfterCelebrationTitle)
        (findViewById<View>(R.id.txvCelebrationMessage) as TextViewAvLight).setText(R.string.AfterCelebrationMessage)
        (findViewById<View>(R.id.textViewSecondsToCelebration) as TextViewAvHeavy).text = ""

        flashTimer = Timer()
        vibrateTimer = Timer()
        val flashTask = object : TimerTask() {
            override fun run() {
                // Runs every 50 ms on the timer's background thread; the next state passed to
                // torch is the inverse of what torch returned for the current one.
                flash = !DeviceService.getInstance().torch(flash)
            }
        }
        val vibrateTask = object : TimerTask() {
            override fun run() {
                val v = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                v.vibrate(500)
            }
        }
        // Each 500 ms buzz starts every 850 ms, leaving a 350 ms pause between buzzes.
        vibrateTimer!!.scheduleAtFixedRate(vibrateTask, 0, 850)
        flashTimer!!.scheduleAtFixedRate(flashTask, 0, 50)

        // Show the party for 10 seconds
        Handler().postDelayed({ stopParty() }, 1000 * 10)
    }

    internal fun stopParty() {
        if (partyMode) {
            partyMode = false
            // The timers are still null when this runs from a back press during the countdown,
            // hence the null checks.
            if (flashTimer != null) {
                flashTimer!!.cancel()
            }
            if (vibrateTimer != null) {
                vibrateTimer!!.cancel()
            }
            DeviceService.getInstance().torch(false)
            DeviceService.getInstance().releaseTorch()
            pushSuccessActivity(orgName)
            // Stops the countdown so that onFinish cannot start a party after an early exit by
            // back.
            countDownTimer!!.cancel()
        }
    }

    override fun onBackPressed() {
        // During the countdown, setting partyMode first lets stopParty run its body and leave
        // early. Once the party is running, back is ignored and the delayed stop finishes it.
        if (!partyMode) {
            partyMode = true
            stopParty()
        }
    }
}
