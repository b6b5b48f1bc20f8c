/*
 * Shows an about screen whose intro text depends on the user's account type, and lets the user
 * send a feedback message to support. onCreate picks the account type from settings or, failing
 * that, from the SIM country, fills the text views and wires the listeners. Clicking send checks
 * connectivity, shows progress and runs SendSuppTask. The task appends user and device details to
 * the message, posts it as JSON and hands a success flag back on the main thread to a callback
 * that hides progress and shows a result dialog.
 */
package net.fenvevio.droid2.activities.MenuActivities

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager

import androidx.databinding.DataBindingUtil

import com.google.gson.Gson

import java.io.IOException
import java.util.Locale

import net.fenvevio.droid2.GivtRunnable
import net.fenvevio.droid2.R
import net.fenvevio.droid2.apiclients.ApiClient
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.databinding.ActivityAboutBinding
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.models.AccountType
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.LoggingService

class AboutActivity : BaseActivity() {

    var _binding: ActivityAboutBinding ? = null

    /**
     * Throws if read before onCreate has assigned _binding.
     */
    val binding get() = _binding!!

    @SuppressLint("BinaryOperationInStringConcatenation")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = DataBindingUtil.setContentView(this, R.layout.activity_about)
        overridePendingTransition(R.anim.enter, R.anim.noanim)

        // The stored setting wins. Otherwise the SIM country decides: for example "JE" gives BACS,
        // "US" gives CreditCard and "NL" gives SEPA. With no stored type and no SIM country the
        // type stays Undefined.
        var accountType = AccountType.Undefined
        if (Settings.getAccountType(this@AboutActivity) != AccountType.Undefined) {
            accountType = Settings.getAccountType(this@AboutActivity)
        } else if (DeviceService.getInstance().countryFromSim != null) {
            val simCountry = DeviceService.getInstance().countryFromSim
            when (simCountry) {
                "GB", "GG", "JE" -> // UK, Guernsey, Jersey
                    accountType = AccountType.BACS
                "US" -> // US
                    accountType = AccountType.CreditCard
                else -> accountType = AccountType.SEPA
            }
        }
        when (accountType) {
            AccountType.BACS -> binding.textView1.text = this.resources.getString(R.string.InformationAboutUsGB)
            AccountType.CreditCard -> binding.textView1.text = this.resources.getString(R.string.InformationAboutUsUS)
            AccountType.SEPA -> binding.textView1.text = this.resources.getString(R.string.InformationAboutUs)
            // With Undefined, textView1 keeps whatever text the layout gives it.
            AccountType.Undefined -> Unit
        }

        // The same version literal is sent in the support message built in doInBackground.
        binding.textViewAppVersion.text = binding.textViewAppVersion.text.toString() + " 3.14.19.417"
        // The button stays disabled until the text watcher sees non-blank input.
        binding.button.isEnabled = false

        binding.editTextSupp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Trimming drops every char up to and including space, so input such as "  \n"
                // counts as empty and keeps the button disabled.
                binding.button.isEnabled = s.toString().trim { it <= ' ' } != ""
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding.button.setOnClickListener {
            if (!DeviceService.getInstance().isInternetAvailable) {
                showNoInternetDialog()
            } else {
                showProgress()
                val task = SendSuppTask(GivtRunnable { result ->
                    hideProgress()
                    // On success the dialog's button closes the screen. On failure the screen
                    // stays open with the text kept, so the user can retry.
                    if (result!!) {
                        showDialogWithTitle(getString(R.string.FeedbackMailSent), getString(R.string.Success), DialogInterface.OnClickListener { dialog, which -> finish() })
                    } else {
                        showDialog(getString(R.string.ConnectionError), getString(R.string.SomethingWentWrong))
                    }
                })
                // The current message becomes strings[0] in doInBackground.
                task.execute(binding.editTextSupp.text.toString())
            }
        }

        // Tapping the background only acts while the message field is focused: it clears focus and
        // hides the keyboard.
        binding.constraintLayout.setOnClickListener { temp ->
            if (binding.editTextSupp.isFocused) {
                binding.editTextSupp.clearFocus()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(temp.windowToken, 0)
            }
        }

        binding.backButton.setOnClickListener { onBackPressed() }

        // Prefill the support message when a text was passed in
        val relatedMail = intent.getStringExtra("prefilledText")
        // Setting the prefilled text fires the watcher, so non-blank prefilled text enables the
        // send button straight away.
        if (relatedMail != null && relatedMail.isNotEmpty()) {
            binding.editTextSupp.setText(relatedMail)
            // Puts the cursor after the prefilled text so the user can keep typing at the end.
            binding.editTextSupp.setSelection(binding.editTextSupp.length())
            binding.editTextSupp.requestFocus()
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the slide-out animation for this screen's exit.
        overridePendingTransition(R.anim.noanim, R.anim.slideout)
    }

    //Send mail to support.
    @SuppressLint("StaticFieldLeak")
    private inner class SendSuppTask internal constructor(internal var mCompletion: GivtRunnable<Boolean?>) : AsyncTask<String, Void?, Boolean>() {

        /**
         * Runs off the main thread. Newlines become <br /> tags, then a block of details is
         * appended after a blank line. For example, "Hi\nthere" becomes "Hi<br />there<br /><br
         * />Email : ...<br />App version : ...".
         */
        override fun doInBackground(vararg strings: String): Boolean {
            var message = strings[0]
            message = message.replace("\n", "<br />")
            val user = Settings.getUser(this@AboutActivity.applicationContext)
            val supports = Build.VERSION.RELEASE
            val os = "Operating system : Android $supports"
            val appLang = "App Language : " + Locale.getDefault().language
            val email = "Email : " + user!!.email!!
            val phone = "Device : " + Build.MODEL
            val appVersion = "3.14.19.417"
            val infoTrash = "$email<br />App version : $appVersion<br />$os<br />$phone<br />$appLang"
            message = "$message<br /><br />$infoTrash"
            val sup = Support()
            sup.Guid = user.guid
            sup.Subject = "Feedback app"
            sup.Message = message

            val gson = Gson()
            val response = ApiClient(this@AboutActivity.applicationContext).post("SendSupport", gson.toJson(sup))
            // A null response is logged as no internet. A status below 300 counts as sent, and the
            // response is closed. Any other status logs the error body, and the method falls
            // through to return false.
            if (response == null) {
                LoggingService.instance!!.Error("Mail to support failed.")
                LoggingService.instance!!.Error("No internet")
                return false
            } else if (response.code < 300) {
                response.close()
                return true
            } else {
                LoggingService.instance!!.Error("Mail to support failed.")
                try {
                    LoggingService.instance!!.Error(response.body!!.string())
                } catch (e: IOException) {
                    LoggingService.instance!!.Error(e.message ?: e.toString())
                    e.printStackTrace()
                }
            }
            return false
        }

        /**
         * Runs on the main thread, so the callback can update views and show dialogs.
         */
        override fun onPostExecute(result: Boolean) {
            mCompletion.run(result)
        }

        /**
         * Gson serialises these property names as they stand, so the JSON keys are Guid, Subject
         * and Message.
         */
        inner class Support {
            var Guid: String? = null
            var Subject: String? = null
            var Message: String? = null
        }
    }

}
