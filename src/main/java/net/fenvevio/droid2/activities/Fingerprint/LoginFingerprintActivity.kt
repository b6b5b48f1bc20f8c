/*
 * Runs a fingerprint login for the user stored in Settings and reports the outcome through the
 * login broadcast. The Fingerprint view drives control through its callback. A good read decrypts
 * the saved password with FingerprintService and hands it, with the user's email, to
 * UserManager.loginWithFingerprint, whose reply picks between a success broadcast and a fallback
 * dialog. Failed reads are counted in a local captured by that callback, and errors are only
 * displayed.
 */
package net.fenvevio.droid2.activities.Fingerprint

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import me.aflak.libraries.callback.FingerprintCallback
import me.aflak.libraries.view.Fingerprint
import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.services.usermanager.UserManager
import net.fenvevio.droid2.services.usermanager.tasks.LoginTask
import net.fenvevio.droid2.widgets.TextViewAvLight
import net.fenvevio.droid2.widgets.TextViewAvMedium

/**
 * Shows the fingerprint prompt for the stored user. Every outcome is sent as a broadcast with
 * action "net.fenvevio.droid2.login" and a "loggedin" extra holding a LoginTask.LoginMessage, and
 * then the activity finishes.
 */
class LoginFingerprintActivity : BaseActivity() {
    /**
     * Obtained when the activity object is built, before onCreate runs; the login call in the
     * success callback uses it.
     */
    val userManager = UserManager.getInstance(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_login_fingerprint)

        findViewById<TextViewAvLight>(R.id.txvFPSupport).visibility = View.INVISIBLE
        overridePendingTransition(R.anim.fadein, R.anim.noanim)

        // The !! here and the one on email at the login call make a missing stored user or email
        // throw instead of falling back.
        val user = Settings.getUser(this)!!
        val email = user.email
        // Counts failed reads and lives as long as the callback created in this onCreate, so it is
        // not reset while the prompt stays open.
        var missMatch = 0
        val fingerprintService = FingerprintService(this)

        // Tapping outside the prompt just goes back, and this class sends no broadcast on that
        // path.
        findViewById<ConstraintLayout>(R.id.parentView).setOnClickListener { onBackPressed() }

        findViewById<Fingerprint>(R.id.fingerprint).callback(object : FingerprintCallback {
            override fun onAuthenticationSucceeded() {
                findViewById<TextViewAvLight>(R.id.txvFPSupport).visibility = View.INVISIBLE
                // Any exception thrown while decrypting is turned into a DontUseFingerprint
                // broadcast, and the return skips the login call.
                val userpass = try {
                    fingerprintService.decryptPassword()
                } catch (e: Exception) {
                    val returnIntent = Intent()
                    returnIntent.action = "net.fenvevio.droid2.login"
                    returnIntent.putExtra("loggedin", LoginTask.LoginMessage.DontUseFingerprint)
                    sendBroadcast(returnIntent)
                    finish()
                    return
                }

                val activity = this@LoginFingerprintActivity
                showProgress()

                // Only NoError counts as success. Every other LoginMessage shows the fallback
                // dialog, and its button reports DontUseFingerprint rather than the message
                // actually received.
                userManager.loginWithFingerprint(email!!, userpass) { message ->
                    when (message) {
                        LoginTask.LoginMessage.NoError -> {
                            activity.hideProgress()
                            val returnIntent = Intent()
                            returnIntent.action = "net.fenvevio.droid2.login"
                            returnIntent.putExtra("loggedin", message)
                            activity.sendBroadcast(returnIntent)
                            activity.finish()
                        }
                        else -> {
                            val text = activity.getString(R.string.AuthenticationIssueFallbackMessage)
                            val title = activity.getString(R.string.AuthenticationIssueTitle)
                            activity.showDialogWithTitle(text, title,
                                DialogInterface.OnClickListener { _, _ ->
                                        val returnIntent = Intent()
                                        returnIntent.action = "net.fenvevio.droid2.login"
                                        returnIntent.putExtra("loggedin", LoginTask.LoginMessage.DontUseFingerprint)
                                        activity.sendBroadcast(returnIntent)
                                        activity.finish()
                                    })
                        }
                    }
                }
            }

            override fun onAuthenticationFailed() {
                // The check runs before the increment, so failures one to six pass silently. The
                // seventh, with missMatch at 6, opens the dialog, and each later failure opens it
                // again.
                if (missMatch > 5) {
                    val text = this@LoginFingerprintActivity.getString(R.string.AuthenticationIssueFallbackMessage)
                    val title = getString(R.string.AuthenticationIssueTitle)
                    showDialogWithTitle(text, title,
                            DialogInterface.OnClickListener { _, _ ->
                                findViewById<Fingerprint>(R.id.fingerprint).cancel()

                                val returnIntent = Intent()
                                returnIntent.action = "net.fenvevio.droid2.login"
                                returnIntent.putExtra("loggedin", LoginTask.LoginMessage.DontUseFingerprint)
                                sendBroadcast(returnIntent)
                                finish()

                            })
                }
                missMatch++
            }

            // Errors neither count as failures nor close the activity; the message, which may be
            // null, is only shown.
            override fun onAuthenticationError(errorCode: Int, error: String?) {
                findViewById<TextViewAvLight>(R.id.txvFPSupport).visibility = View.VISIBLE
                findViewById<TextViewAvLight>(R.id.txvFPSupport).text = error
            }
        })

        findViewById<Fingerprint>(R.id.fingerprint).authenticate()

        findViewById<TextViewAvMedium>(R.id.txvLoginMail).paintFlags = Paint.UNDERLINE_TEXT_FLAG
        // The e-mail link is the manual way out: it stops the scan and reports DontUseFingerprint,
        // the same as the failure paths.
        findViewById<TextViewAvMedium>(R.id.txvLoginMail).setOnClickListener {
            findViewById<Fingerprint>(R.id.fingerprint).cancel()
            val returnIntent = Intent()
            returnIntent.action = "net.fenvevio.droid2.login"
            returnIntent.putExtra("loggedin", LoginTask.LoginMessage.DontUseFingerprint)
            sendBroadcast(returnIntent)
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Set after super so that closing uses a fade-out, matching the fade-in set in onCreate.
        overridePendingTransition(R.anim.noanim, R.anim.fadeout)
    }
}
