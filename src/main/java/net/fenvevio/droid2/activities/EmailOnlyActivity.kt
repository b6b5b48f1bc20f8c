package net.fenvevio.droid2.activities

import android.os.Bundle
import android.util.Patterns
import android.widget.EditText
import android.widget.ImageButton
import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.NavigationManager
import net.fenvevio.droid2.services.usermanager.UserManager
import net.fenvevio.droid2.widgets.CustomButton

/**
 * First-use "start with your e-mail" step. The address must pass the server's TLD check;
 * then Users/check says whether it belongs to a registered account ("true": log in with the
 * password through the login gate), or not ("false", or "temp" for an earlier temporary account): a
 * temporary account is registered and the main page opens.
 */
class EmailOnlyActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_email_only)

        findViewById<ImageButton>(R.id.emailOnlyBack).setOnClickListener { onBackPressed() }
        findViewById<CustomButton>(R.id.emailOnlyContinue).setOnClickListener {
            start(findViewById<EditText>(R.id.emailOnlyEmail).text.toString().trim())
        }
    }

    private fun start(email: String) {
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            showDialog(getString(R.string.reg_invalid_email))
            return
        }
        if (!DeviceService.getInstance().isInternetAvailable) {
            showNoInternetDialog()
            return
        }
        val userManager = UserManager.getInstance(this)
        showProgress()
        userManager.checkTLD(email) { tldOk ->
            if (tldOk != true) {
                hideProgress()
                showDialog(getString(R.string.reg_invalid_email))
                return@checkTLD
            }
            userManager.checkIfUserExists(email) { exists ->
                when (exists) {
                    null -> {
                        hideProgress()
                        showNoInternetDialog()
                    }
                    "true" -> {
                        hideProgress()
                        NavigationManager.getInstance(this).executeWithLogin(email, false, false) {
                            NavigationManager.getInstance(this).loadMainPage()
                            finish()
                        }
                    }
                    else -> userManager.registerTempUser(email) { guid ->
                        hideProgress()
                        if (guid == null) {
                            showDialog(getString(R.string.ErrorTextRegister), getString(R.string.RegistrationErrorTitle))
                        } else {
                            NavigationManager.getInstance(this).loadMainPage()
                            finish()
                        }
                    }
                }
            }
        }
    }
}
