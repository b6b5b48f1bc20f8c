/*
 * Checks the typed address and password locally, then logs in through UserManager.login and maps
 * the returned LoginMessage to what happens next. NoError broadcasts the result within this app
 * and closes the screen, null is treated as no connection, and each known failure gets its own
 * dialog. The forgot-password link carries the current address along.
 */
package net.fenvevio.droid2.activities

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.usermanager.UserManager
import net.fenvevio.droid2.services.usermanager.tasks.LoginTask.LoginMessage
import net.fenvevio.droid2.widgets.CustomButton

/**
 * Password login, the last fallback of the login gate (NavigationManager.executeWithLogin). Extras:
 * "email" (prefilled when known) and "emailIsEditable". A successful login is broadcast as action
 * "net.fenvevio.droid2.login" with the Serializable extra "loggedin" = LoginMessage.NoError, the same
 * protocol as LoginPinActivity and LoginFingerprintActivity; failures stay on this screen with a dialog.
 */
class LoginActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        val emailField = findViewById<EditText>(R.id.loginEmail)
        val passwordField = findViewById<EditText>(R.id.loginPassword)
        emailField.setText(intent.getStringExtra("email") ?: "")
        // The field is locked only when an address was actually given. With an empty prefill it
        // stays editable even if the caller asked otherwise, so the user can still type one.
        if (!intent.getBooleanExtra("emailIsEditable", true) && emailField.text.isNotEmpty()) {
            // Removing the key listener and focus makes the field read-only while its text stays
            // visible.
            emailField.keyListener = null
            emailField.isFocusable = false
        }

        findViewById<ImageButton>(R.id.loginBack).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.loginForgotPassword).setOnClickListener {
            val forgot = Intent(this, ForgotPasswordActivity::class.java)
            forgot.putExtra("email", emailField.text.toString().trim())
            // Always editable here, whatever the lock above, so the address can be corrected on
            // the reset screen.
            forgot.putExtra("isEditable", true)
            startActivity(forgot)
        }
        findViewById<CustomButton>(R.id.loginButton).setOnClickListener {
            login(emailField.text.toString().trim(), passwordField.text.toString())
        }
    }

    private fun login(email: String, password: String) {
        // An invalid address or an empty password gets the same wrong-credentials dialog as a
        // server rejection, and no request is sent.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches() || password.isEmpty()) {
            showDialog(getString(R.string.WrongCredentials), getString(R.string.LoginFailure))
            return
        }
        if (!DeviceService.getInstance().isInternetAvailable) {
            showNoInternetDialog()
            return
        }
        showProgress()
        UserManager.getInstance(this).login(email, password) { message ->
            hideProgress()
            when (message) {
                LoginMessage.NoError -> {
                    // setPackage keeps the broadcast inside this app, and the LoginMessage travels
                    // as the Serializable extra "loggedin".
                    sendBroadcast(Intent("net.fenvevio.droid2.login").setPackage(packageName).putExtra("loggedin", message))
                    finish()
                }
                // A null message means the call got no answer, so the no-internet dialog is shown.
                null -> showNoInternetDialog()
                LoginMessage.AccountDisabled -> showDialog(getString(R.string.AccountDisabledError), getString(R.string.LoginFailure))
                LoginMessage.LockedOut -> showDialog(getString(R.string.reg_locked_out), getString(R.string.LoginFailure))
                LoginMessage.WrongPassOrUser -> showDialog(getString(R.string.WrongCredentials), getString(R.string.LoginFailure))
                else -> showDialog(getString(R.string.ErrorContactGivt), getString(R.string.SomethingWentWrong))
            }
        }
    }
}
