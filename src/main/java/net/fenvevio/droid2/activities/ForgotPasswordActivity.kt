/*
 * Checks the entered address locally, then calls UserManager.forgotPassword. On true it opens the
 * success screen and closes this one. On false or null it shows a failure dialog and leaves the
 * user here to try again.
 */
package net.fenvevio.droid2.activities

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.databinding.ActivityForgotPasswordBinding
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.usermanager.UserManager

/**
 * Asks the server to e-mail a password reset link, then shows ForgotPasswordSuccesActivity.
 * Extras: "email" (prefill) and "isEditable" (false locks the address, e.g. from PersonalInfoActivity).
 */
class ForgotPasswordActivity : BaseActivity() {

    private lateinit var binding: ActivityForgotPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing "email" extra leaves the field empty, and a missing "isEditable" keeps the
        // field editable.
        binding.txvEmail.setText(intent.getStringExtra("email") ?: "")
        binding.txvEmail.isEnabled = intent.getBooleanExtra("isEditable", true)
        binding.buttonBack.setOnClickListener { onBackPressed() }
        binding.buttonSend.setOnClickListener { send(binding.txvEmail.text.toString().trim()) }
    }

    private fun send(email: String) {
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            // Setting error shows the message under the field. The return keeps the request from
            // going out.
            binding.textInputLayout.error = getString(R.string.reg_invalid_email)
            return
        }
        // Clears an earlier error once the address passes the check.
        binding.textInputLayout.isErrorEnabled = false
        if (!DeviceService.getInstance().isInternetAvailable) {
            showNoInternetDialog()
            return
        }
        showProgress()
        // Disabled while the request runs so a second tap cannot send a second request. It is
        // enabled again on any answer.
        binding.buttonSend.isEnabled = false
        UserManager.getInstance(this).forgotPassword(email) { sent ->
            hideProgress()
            binding.buttonSend.isEnabled = true
            // Only true counts as sent; false and null both show the failure dialog.
            if (sent == true) {
                startActivity(Intent(this, ForgotPasswordSuccesActivity::class.java))
                finish()
            } else {
                showDialog(getString(R.string.reg_forgot_password_failed), getString(R.string.SomethingWentWrong))
            }
        }
    }
}
