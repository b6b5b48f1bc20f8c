/*
 * Settings screen with a switch that turns fingerprint login on or off. The switch starts from
 * userMgr.isFingerprintSet. Turning it off calls disableFingerprint. On API 23 and above, turning
 * it on runs checkHardware, whose callback shows the enrolment dialog. A successful scan generates
 * a password through FingerprintService and hands it to userMgr.setFingerprint. A true result
 * closes the screen, while a false result or a cancelled dialog switches it back off.
 */
package net.fenvevio.droid2.activities.Fingerprint

import android.os.Build
import android.os.Bundle
import android.widget.ImageButton
import android.widget.Switch
import me.aflak.libraries.callback.FingerprintDialogCallback
import me.aflak.libraries.dialog.FingerprintDialog
import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.services.usermanager.UserManager

class FingerprintActivity : BaseActivity() {
    var fingerprintService: FingerprintService? = null
    val userMgr: UserManager

    init {
        userMgr = UserManager.getInstance(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fingerprint)

        overridePendingTransition(R.anim.enter, R.anim.noanim)

        // The service constructor reads the stored user's guid with !!, so creating it here throws
        // when no guid is stored.
        fingerprintService = FingerprintService(this)

        // The state is set before the listener is attached, so the initial value does not trigger
        // enrolment or disabling.
        findViewById<Switch>(R.id.fingerprintSwitch).isChecked = userMgr.isFingerprintSet

        findViewById<ImageButton>(R.id.backButton).setOnClickListener { onBackPressed() }

        findViewById<Switch>(R.id.fingerprintSwitch).setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                userMgr.disableFingerprint()
            } else {
                // Below API 23, checking the switch does nothing further and the switch stays on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        fingerprintService!!.checkHardware { success, msg ->
                            FingerprintDialog.initialize(this)
                                    .title(getString(R.string.EnrollFingerprint))
                                    .callback(object : FingerprintDialogCallback {
                                        override fun onAuthenticationSucceeded() {
                                            showProgress()
                                            var pass = fingerprintService?.generatePassword()

                                            userMgr.setFingerprint(pass!!, { result ->
                                                hideProgress()
                                                if (result == true) {
                                                    onBackPressed()
                                                } else {
                                                    // Resetting the switch fires the listener again with
                                                    // false, which calls disableFingerprint.
                                                    findViewById<Switch>(R.id.fingerprintSwitch).isChecked = false
                                                }
                                            })
                                        }

                                        override fun onAuthenticationCancel() {
                                            findViewById<Switch>(R.id.fingerprintSwitch).isChecked = false
                                        }
                                    })
                                    .show()
                        }
                    } catch (ex: Exception) {
                        throw ex
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Mirrors the enter transition from onCreate, sliding the screen out on exit.
        overridePendingTransition(R.anim.noanim, R.anim.slideout)
    }
}
