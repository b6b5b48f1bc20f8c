/*
 * Sets up one or two input fields for the chosen property and keeps Save enabled only while
 * isValid accepts the current text. On Save it goes through the login gate, loads the user's data,
 * writes the new value with change and sends the whole record back through updateExtraUserData.
 * The companion's isValid and change hold the rules and the field mapping without touching views.
 * A missing "property" extra is treated as "email".
 */
package net.fenvevio.droid2.activities.MenuActivities

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.util.Patterns
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import nl.garvelink.iban.Modulo97
import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.databinding.ActivityChangePersonalInfoBinding
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.NavigationManager
import net.fenvevio.droid2.services.usermanager.UserManager
import net.fenvevio.droid2.services.usermanager.UsersExt

/**
 * Edits one account property, named by the extra "property": "email", "iban" or
 * "sortcode_accountnumber" (the sort code in the first field, the account number in the second).
 * "Save" reads the user's data, changes that property and stores it on the server.
 */
class ChangePersonalInfoActivity : BaseActivity() {
    private lateinit var binding: ActivityChangePersonalInfoBinding
    /**
     * Set once in onCreate and read by check and save. Any value other than "iban" or
     * "sortcode_accountnumber" is handled as e-mail.
     */
    private lateinit var property: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_personal_info)
        property = intent.getStringExtra("property") ?: "email"
        binding.backButton.setOnClickListener { onBackPressed() }

        when (property) {
            "sortcode_accountnumber" -> {
                binding.txvTitle.setText(R.string.BacsSortcodeAccountnumberTitle)
                binding.tilProperty.hint = getString(R.string.SortCodePlaceholder)
                binding.tilProperty2.hint = getString(R.string.BankAccountNumberPlaceholder)
                // The prefill comes from the "sortcode" and "accountnumber" extras; the other
                // modes read "input".
                binding.editTextProperty.setText(intent.getStringExtra("sortcode"))
                binding.editTextProperty2.setText(intent.getStringExtra("accountnumber"))
                binding.editTextProperty.inputType = InputType.TYPE_CLASS_NUMBER
                binding.editTextProperty2.inputType = InputType.TYPE_CLASS_NUMBER
                binding.extraLayout.visibility = View.VISIBLE
            }
            else -> {
                binding.txvTitle.setText(if (property == "iban") R.string.ChangeBankAccountNumberTitle else R.string.ChangeEmailTitle)
                binding.tilProperty.hint = getString(if (property == "iban") R.string.IBANPlaceHolder else R.string.Email)
                binding.editTextProperty.setText(intent.getStringExtra("input"))
                binding.extraLayout.visibility = View.GONE
            }
        }
        // Both fields re-check on every edit. The check call below sets the button state for the
        // prefilled text before any edit happens.
        binding.editTextProperty.doAfterTextChanged { check() }
        binding.editTextProperty2.doAfterTextChanged { check() }
        check()
        binding.buttonSave.setOnClickListener { save() }
        overridePendingTransition(R.anim.enter, R.anim.noanim)
    }

    /**
     * Trimmed, so leading and trailing spaces never reach validation or the stored value.
     */
    private fun first() = binding.editTextProperty.text.toString().trim()
    private fun second() = binding.editTextProperty2.text.toString().trim()

    private fun check() {
        binding.buttonSave.isEnabled = isValid(property, first(), second())
    }

    private fun save() {
        if (!DeviceService.getInstance().isInternetAvailable) {
            showNoInternetDialog()
            return
        }
        // The body runs only after the login gate is passed, and the user's data is fetched inside
        // it at that moment.
        NavigationManager.getInstance(this).executeWithLogin {
            val userManager = UserManager.getInstance(this)!!
            userManager.getUserData { userExt ->
                if (userExt == null) {
                    showNoInternetDialog()
                    return@getUserData
                }
                // The fields are read now, after login, so they hold whatever the user typed
                // before the gate.
                change(userExt, property, first(), second())
                showProgress()
                userManager.updateExtraUserData(userExt) {
                    hideProgress()
                    // Only a non-null answer with ok set closes the screen. Anything else keeps
                    // the edited text so the user can try again.
                    if (it != null && it.ok) {
                        finish()
                    } else {
                        showDialogWithTitle(getString(R.string.UpdatePersonalInfoError), getString(R.string.SaveFailed),
                            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                    }
                }
            }
        }
    }

    /**
     * For "iban", the length test counts spaces too. A 17-character input with three spaces passes
     * it, though only 14 characters remain. A malformed number makes verifyCheckDigits throw, and
     * that counts as invalid. For a sort code, "123456" and "12345678" pass, since only the
     * lengths are checked here.
     */
    companion object {
        /** E-mail by its pattern; an IBAN as at registration; a sort code of 6 and an account number of 8 characters. */
        fun isValid(property: String, first: String, second: String): Boolean = when (property) {
            "iban" -> first.length > 14 && first.substring(0, 2).all { it in 'A'..'Z' || it in 'a'..'z' } &&
                    try { Modulo97.verifyCheckDigits(first.replace(" ", "")) } catch (e: IllegalArgumentException) { false }
            "sortcode_accountnumber" -> first.length == 6 && second.length == 8
            else -> Patterns.EMAIL_ADDRESS.matcher(first).matches()
        }

        /**
         * Mutates the given record in place. The IBAN is stored without spaces, while the sort
         * code and account number are stored as already trimmed.
         */
        fun change(userExt: UsersExt, property: String, first: String, second: String) {
            when (property) {
                "iban" -> userExt.iban = first.replace(" ", "")
                "sortcode_accountnumber" -> {
                    userExt.sortcode = first
                    userExt.accountnumber = second
                }
                else -> userExt.email = first
            }
        }
    }
}
