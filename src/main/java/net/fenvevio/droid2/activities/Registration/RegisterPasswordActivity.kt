/*
 * Collects the first name, last name and password for a new account, shows a read-only email
 * passed in, and forwards all four values to RegisterPersonalActivity. One shared TextWatcher on
 * the password and both name fields, plus the checkbox click, calls checkValues, which is the only
 * code that can enable the register button; onCreate sets it disabled first. Separate focus and
 * text listeners on the password set or clear an error on its TextInputLayout, and a shared focus
 * listener flags blank name fields. The password rule is written inline in several places,
 * checking length, a digit and a character that lowercasing changes, so changing it means editing
 * each copy.
 */
package net.fenvevio.droid2.activities.Registration

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.google.android.material.textfield.TextInputLayout

import java.util.Locale

import net.fenvevio.droid2.R
import net.fenvevio.droid2.activities.FAQ.FAQActivity
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.LoggingService
import net.fenvevio.droid2.widgets.CustomButton
import net.fenvevio.droid2.widgets.TextViewAvHeavy

class RegisterPasswordActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_password)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_register_password)

        // Records the start of registration in the log and as an analytics event before any field
        // is filled.
        LoggingService.getInstance()?.Info("Starting registration")
        DeviceService.getInstance().mixpanel.track("User started registration")
        // The email arrives in the launching intent under the "Email" extra. The field is then
        // made read-only by dropping its key listener, focus and cursor, and is shown in the
        // darker gray.
        val emailTextView = intent.getStringExtra("Email")
        findViewById<EditText>(R.id.emailTextView).setText(emailTextView)
        findViewById<EditText>(R.id.emailTextView).keyListener = null
        findViewById<EditText>(R.id.emailTextView).isFocusable = false
        findViewById<EditText>(R.id.emailTextView).isCursorVisible = false
        findViewById<EditText>(R.id.emailTextView).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.givtDarkerGray
            )
        )

        val passwordTextView = intent.getStringExtra("Password")

        // A password extra is optional. When one is present, the field is filled and locked the
        // same way as the email, so the password can be typed here only when none was passed in.
        if (passwordTextView != null) {
            findViewById<EditText>(R.id.passwordTextView).setText(passwordTextView)
            findViewById<EditText>(R.id.passwordTextView).keyListener = null
            findViewById<EditText>(R.id.passwordTextView).isFocusable = false
            findViewById<EditText>(R.id.passwordTextView).isCursorVisible = false
            findViewById<EditText>(R.id.passwordTextView).setTextColor(resources.getColor(R.color.givtDarkerGray))
        }

        // The question mark opens the FAQ in a new task, sliding it in from the bottom while this
        // screen does not animate.
        findViewById<TextViewAvHeavy>(R.id.questionMark).setOnClickListener {
            val intent = Intent(this, FAQActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            overridePendingTransition(
                net.fenvevio.droid2.R.anim.slidein_from_bottom,
                net.fenvevio.droid2.R.anim.noanim
            )
        }

        // Shared by the password and both name fields, so any edit to them re-evaluates whether
        // the register button may be enabled. Only afterTextChanged does any work.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                checkValues()
            }
        }

        findViewById<EditText>(net.fenvevio.droid2.R.id.passwordTextView).addTextChangedListener(
            textWatcher
        )

        // When the password loses focus, it is flagged if it is empty, six characters or fewer,
        // too long, has no digit, or equals its own lowercase form. For example "abc1234" has
        // seven characters and a digit but is unchanged by lowercasing, so it is flagged, while
        // "Abc1234" passes. This listener never clears the error; the watcher below does.
        findViewById<EditText>(R.id.passwordTextView).setOnFocusChangeListener { view, b ->
            if (!b) {
                val string = findViewById<EditText>(R.id.passwordTextView).text.toString()
                when {
                    string == "" || string.length <= 6 || string.length > 35 || !(".*\\d.*".toRegex().matches(
                        string
                    ))
                        || !(string != string.lowercase(Locale.getDefault())) -> {
                        findViewById<TextInputLayout>(net.fenvevio.droid2.R.id.passwordTextInputLayout).error =
                            "placeholder"
                        // The layout's child at index 1 is hidden right after each error is set,
                        // the same step used for every error in this file.
                        findViewById<TextInputLayout>(net.fenvevio.droid2.R.id.passwordTextInputLayout).getChildAt(
                            1
                        ).visibility = View.GONE
                    }

                }
            }
        }
        // Re-checks the password on every edit. Valid text turns the error display off, and
        // anything else sets the error again, so a stale error from the focus check disappears as
        // soon as the text becomes valid.
        findViewById<EditText>(R.id.passwordTextView).addTextChangedListener(object :
        TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                val string = findViewById<EditText>(R.id.passwordTextView).text.toString()
                when {
                    string != "" && string.length > 6 && string.length <= 25 && (".*\\d.*".toRegex().matches(string)) && (string != string.lowercase(Locale.getDefault())) -> {
                        findViewById<TextInputLayout>(R.id.passwordTextInputLayout).isErrorEnabled =
                            false
                    } else -> {
                        findViewById<TextInputLayout>(R.id.passwordTextInputLayout).error =
                            "placeholder"
                        findViewById<TextInputLayout>(R.id.passwordTextInputLayout).getChildAt(1).visibility =
                            View.GONE
                    }
                    }
            }
        })

        // Focus listener shared by both name fields. It assumes the EditText sits two parents
        // below a TextInputLayout, and the forced cast throws otherwise. Gaining focus always
        // clears the error; losing focus sets it only when the text is blank after trimming.
        val isEmpty =
            View.OnFocusChangeListener { view: View?, flag: Boolean ->
                val til: TextInputLayout =
                    (view!!.parent.parent as TextInputLayout)
                if (!flag) {
                    val contentText = (view as EditText).text.toString()
                    var endNum: Int = contentText.length - 1

                    // trims characters up to and including space from both ends
                    var startNum = 0
                    var startFound = false
                    // startNum advances first, then endNum moves back once a non-blank start is
                    // found. For "  Ann " the loop stops at startNum 2 and endNum 4, leaving
                    // "Ann". For empty or all-space text, startNum passes endNum, the substring is
                    // empty and the field is flagged.
                    while (startNum <= endNum) {
                        val matchValue =
                            if (!startFound) contentText[startNum] else contentText[endNum]

                        val matchVal = matchValue <= ' '
                        if (!startFound) {
                            if (!matchVal) startFound = true else startNum++
                        } else {
                            if (!matchVal) break else endNum--
                        }
                    }
                    val contentTextEmpty =
                        contentText.subSequence(startNum, endNum + 1).toString() == ""

                    if (contentTextEmpty) {
                        til.error = "placeholder"
                        til.getChildAt(1).visibility = View.GONE
                    } else {
                        til.isErrorEnabled = false
                    }
                } else {
                    til.isErrorEnabled = false
                }
            }

        // Each name field feeds both the shared watcher, which updates the button, and the blank
        // check on focus loss.
        findViewById<EditText>(net.fenvevio.droid2.R.id.firstNameTextView).addTextChangedListener(
            textWatcher
        )
        findViewById<EditText>(net.fenvevio.droid2.R.id.firstNameTextView).onFocusChangeListener =
            isEmpty

        findViewById<EditText>(net.fenvevio.droid2.R.id.lastNameTextView).addTextChangedListener(
            textWatcher
        )
        findViewById<EditText>(net.fenvevio.droid2.R.id.lastNameTextView).onFocusChangeListener =
            isEmpty

        //home screen logo
        findViewById<ImageView>(net.fenvevio.droid2.R.id.givtLogo).setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.mipmap.logo
            )
        )

        //find back button
        findViewById<ImageButton>(net.fenvevio.droid2.R.id.backButton).setImageDrawable(
            ContextCompat.getDrawable(this, R.mipmap.back)
        )
        // The back button behaves like the system back press.
        findViewById<ImageButton>(net.fenvevio.droid2.R.id.backButton).setOnClickListener { onBackPressed() }

        //find info button
        findViewById<ImageButton>(net.fenvevio.droid2.R.id.imageButtonInfo).setImageDrawable(
            ContextCompat.getDrawable(this, R.mipmap.info)
        )
        // The info button opens PrivacyActivity in the current task.
        findViewById<ImageButton>(net.fenvevio.droid2.R.id.imageButtonInfo).setOnClickListener {
            val privacyIntent = Intent(this, PrivacyActivity::class.java)
            startActivity(privacyIntent)
        }

        //attach on click listener for checkbox
        findViewById<CheckBox>(net.fenvevio.droid2.R.id.checkBox).setOnClickListener { checkValues() }
        // The button starts disabled, and only checkValues can enable it after a qualifying edit
        // or checkbox click.
        findViewById<CustomButton>(net.fenvevio.droid2.R.id.button_register).isEnabled = false
        // Sends the four field values as extras to RegisterPersonalActivity in a new task, sliding
        // in from the right. showProgress and hideProgress bracket only the startActivity call,
        // which returns without waiting for the next screen.
        findViewById<CustomButton>(net.fenvevio.droid2.R.id.button_register).setOnClickListener {
            showProgress()

            val intent = Intent(
                this@RegisterPasswordActivity,
                RegisterPersonalActivity::class.java
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(
                "FirstName",
                findViewById<EditText>(R.id.firstNameTextView).text.toString()
            )
            intent.putExtra(
                "LastName",
                findViewById<EditText>(R.id.lastNameTextView).text.toString()
            )
            intent.putExtra("Email", findViewById<EditText>(R.id.emailTextView).text.toString())
            intent.putExtra(
                "Password",
                findViewById<EditText>(R.id.passwordTextView).text.toString()
            )
            startActivity(intent)
            overridePendingTransition(
                net.fenvevio.droid2.R.anim.slidein_from_right,
                net.fenvevio.droid2.R.anim.slideout_to_left
            )
            hideProgress()
        }
    }

    /**
     * Enables the register button only when the checkbox is ticked, both names are non-empty, and
     * the password is longer than six and at most 25 characters, with a digit and a character that
     * lowercasing changes. For example, with the box ticked and the names filled, "Secret12"
     * enables the button, while "secret12" keeps it disabled. Names are not trimmed here, so a
     * name made only of spaces still counts as filled.
     */
    internal fun checkValues() {
        val password = findViewById<EditText>(net.fenvevio.droid2.R.id.passwordTextView).text.toString()
        findViewById<CustomButton>(net.fenvevio.droid2.R.id.button_register).isEnabled =
            findViewById<CheckBox>(net.fenvevio.droid2.R.id.checkBox).isChecked && findViewById<EditText>(net.fenvevio.droid2.R.id.firstNameTextView).getText()
                .toString() != "" && findViewById<EditText>(net.fenvevio.droid2.R.id.lastNameTextView).getText()
                .toString() != "" && password != "" && password.length > 6 && password.length <= 25 && (".*\\d.*".toRegex().matches(
                password
            )) && (password != password.lowercase(Locale.getDefault()))
    }
}
