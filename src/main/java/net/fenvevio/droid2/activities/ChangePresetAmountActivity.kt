/*
 * Lets the user edit the stored preset giving amounts and saves them only when every amount passes
 * the limit checks. Each amount is shown as a row in the layoutPresets container. onCreate loads
 * or creates the PresetsPerGuid record, reads the upper limit from the user's amountLimit and
 * wires each row through loadLayout. The lower limit arrives later, when the GivtService bound in
 * onStart connects. Focus and text listeners recolour rows through setColorOfLayout and share the
 * wecansave flag with the save handler; DecimalDigitsInputFilter limits what can be typed.
 */
package net.fenvevio.droid2.activities

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.KeyListener
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputLayout

import net.fenvevio.droid2.R
import net.fenvevio.droid2.baseelements.BaseActivity
import net.fenvevio.droid2.helpers.CurrencyHelper
import net.fenvevio.droid2.helpers.PresetHelper
import net.fenvevio.droid2.helpers.Settings
import net.fenvevio.droid2.models.PresetsPerGuid
import net.fenvevio.droid2.services.DeviceService
import net.fenvevio.droid2.services.GivtService
import net.fenvevio.droid2.services.LoggingService
import net.fenvevio.droid2.services.usermanager.UserManager
import net.fenvevio.droid2.widgets.CustomButton

class ChangePresetAmountActivity : BaseActivity() {

    private val userManager: UserManager = UserManager.getInstance(this@ChangePresetAmountActivity)
    private val loggingService = LoggingService()
    /**
     * Upper limit for each preset, parsed from the user's amountLimit. It stays null if that value
     * does not parse, and then loadLayout wires no rows and every save attempt fails.
     */
    var maxAmount: Double? = null
    /**
     * Lower limit copied from GivtService once the binding connects. Until then it is null and
     * every minimum check is skipped.
     */
    var minAmount: Double? = null
    lateinit var presets: PresetsPerGuid
    /**
     * Shared pass/fail flag. setColorOfLayout, afterTextChanged and the save handler all write it,
     * and the save handler reads whatever value they last left.
     */
    var wecansave: Boolean = true

    override fun onStart() {
        super.onStart()
        // Bind to GivtService
        val intent = Intent(this, GivtService::class.java)
        // bindService reports whether the bind request was accepted, so onStop can tell whether
        // there is anything to unbind.
        mBounded = bindService(intent, mGivtServiceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onStop() {
        // Unbind from the service
        if (mBounded) {
            unbindService(mGivtServiceConnection)
            mBounded = false
        }
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.enter, R.anim.noanim)
        setContentView(R.layout.activity_change_preset_amount)
        // Example: an amountLimit of 250 becomes 250.0. A value whose string form is not numeric
        // gives null.
        maxAmount = userManager.user.amountLimit.toString().toDoubleOrNull()
        val storedPresets: PresetsPerGuid? = Settings.getPresets(this)
        val mainLayout = findViewById<LinearLayout>(R.id.layoutPresets)

        if (storedPresets == null) {
            // With no stored presets, a new record is created for the stored user and saved
            // immediately. The !! throws if that user has no guid.
            presets = PresetsPerGuid(Settings.getUser(this).guid!!)
            presets.enabled = true
            Settings.setPresets(presets, this)
        } else {
            presets = storedPresets
        }
        findViewById<ImageButton>(R.id.backButton).setOnClickListener { _ -> onBackPressed() }
        // The button stays disabled until afterTextChanged finds every field valid.
        findViewById<CustomButton>(R.id.buttonSave).setEnabled(false)
        findViewById<CustomButton>(R.id.buttonSave).setOnClickListener { _ ->
            presets.presets.forEach { preset ->
                val editText = (((mainLayout.getChildAt(preset.Id - 1) as LinearLayout).getChildAt(0) as ConstraintLayout).getChildAt(0) as TextInputLayout).editText!!
                val amount = editText.text.toString()
                // An empty field, or an unknown upper limit, fails the whole save.
                if (!amount.isEmpty() && maxAmount != null) {
                    val currentContent = amount.replace(",", ".").toDouble()
                    // Both commas and dots are accepted as the decimal separator. Example with a
                    // limit of 250: "300" fails here, and so does "0".
                    if (currentContent > maxAmount!! || currentContent <=0.0) {
                        wecansave = false
                    }
                    // Example with a minimum of 0.5: "0,25" parses to 0.25, which is below the
                    // minimum, so it is not stored and the save fails. A value over the limit that
                    // meets the minimum is still written into preset.Value in memory, but it is
                    // not persisted because wecansave is already false.
                    if (minAmount != null && currentContent < minAmount!!) {
                        wecansave = false
                    } else {
                        preset.Value = amount.replace(",", ".").toDouble()
                    }
                } else {
                    wecansave = false
                }
            }
            if (wecansave) {
                loggingService.log("User saving presets", LoggingService.LogLevel.Info)
                DeviceService.getInstance().mixpanel.track("PRESET_CHANGE")
                // Persists the record, announces the change with a broadcast and closes the
                // screen. Nothing is persisted on the failure path, which only shows an alert.
                Settings.setPresets(presets, this)
                val intent = Intent()
                intent.action = "net.fenvevio.droid2.broadcast.presetssaved"
                applicationContext.sendBroadcast(intent)
                onBackPressed()
            } else {
                AlertDialog.Builder(this, R.style.GivtDialogBox)
                        .setMessage("Oops je voorkeursbedragen zijn niet goed ingesteld.")
                        .setPositiveButton("Ok") { dialog, _ ->
                            dialog.dismiss()
                        }.show()
            }
        }
        loadLayout(mainLayout, presets.presets)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Pairs with the enter animation set in onCreate, so the screen slides out to the right.
        overridePendingTransition(R.anim.noanim, R.anim.slideout_to_right)
    }

    /**
     * Besides setting the two backgrounds, the colour sets the save flag. GREEN sets it true, RED
     * and OUTOFFOUCSRED set it false, and WHITE leaves it unchanged. Any other string does
     * nothing.
     */
    fun setColorOfLayout(presetLayout: LinearLayout, bottomBorderLayout: LinearLayout, color: String) {
        when (color) {
            "GREEN" -> {
                presetLayout.background = ContextCompat.getDrawable(applicationContext, R.drawable.background_preset)
                bottomBorderLayout.background = ContextCompat.getDrawable(applicationContext, R.drawable.background_suggestion_bottom_green)
                wecansave = true
            }
            "RED" -> {
                presetLayout.background = ContextCompat.getDrawable(applicationContext, R.drawable.background_suggestion_red)
                bottomBorderLayout.background = ContextCompat.getDrawable(applicationContext, R.drawable.background_suggestion_bottom_red)
                wecansave = false
            }
            "WHITE" -> {
                presetLayout.background = ContextCompat.getDrawable(applicationContext, R.drawable.background_suggestion_white)
                bottomBorderLayout.background = ContextCompat.getDrawable(applicationContext, R.drawable.background_suggestion_bottom_white)
            }
            "OUTOFFOUCSRED" -> {
                presetLayout.background = ContextCompat.getDrawable(applicationContext, R.drawable.background_suggestion_red)
                // Out of focus, the bottom border background is removed instead of being drawn
                // red.
                bottomBorderLayout.setBackgroundResource(0)
                wecansave = false
            }
        }
    }

    private fun loadLayout(mainLayout: LinearLayout, savedPresets: Array<Preset>) {
        try {
            // Rows are wired only when there is exactly one child per preset and the upper limit
            // is known. Otherwise the fields stay as laid out, with no listeners.
            if (mainLayout.childCount == savedPresets.size && maxAmount != null) {
                savedPresets.forEach{ preset ->
                    val digits = "1234567890,."
                    // Restricts key input to digits and the two separators.
                    // DecimalDigitsInputFilter then limits where a separator can go.
                    val keyListener: KeyListener = DigitsKeyListener.getInstance(digits)
                    val presetLayout = mainLayout.getChildAt(preset.Id - 1) as LinearLayout
                    val layout0 = presetLayout.getChildAt(0) as ConstraintLayout
                    val bottomBorderLayout = presetLayout.getChildAt(1) as LinearLayout
                    val textInputLayout = layout0.getChildAt(0) as TextInputLayout
                    val editText = textInputLayout.editText as EditText
                    var inputValue: Double = 0.0
                    editText.setText(PresetHelper.getFormatted("${preset.Value}"))
                    editText.keyListener = keyListener
                    // Tapping anywhere on a row focuses its field, puts the cursor at the end and
                    // asks for the soft keyboard.
                    presetLayout.setOnClickListener {
                        textInputLayout.requestFocus(View.FOCUS_RIGHT)
                        editText.setSelection(editText.text.length)
                        (applicationContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                    }
                    // A stored value equal to the limit is already shown red. Example with a limit
                    // of 250: 250.0 is red and 249.0 is white.
                    if (maxAmount!! <= preset.Value) {
                        setColorOfLayout(presetLayout, bottomBorderLayout, "RED")
                    } else {
                        setColorOfLayout(presetLayout, bottomBorderLayout, "WHITE")
                    }
                    textInputLayout.setHintTextAppearance(R.style.PresetHintColor)
                    // Losing focus with an empty field only changes the hint. Otherwise the text
                    // is reformatted, which fires the text watcher again, and on blur the row
                    // turns white for 0.25 through the limit, or red outside it. Gaining focus
                    // reformats the text but does not change the colour.
                    editText.setOnFocusChangeListener(View.OnFocusChangeListener { _, focus ->
                        if (!focus && (editText.text.toString() == "")) {
                            textInputLayout.hint = getString(R.string.AmountPresetsErrEmpty)
                        } else {
                            editText.setText(PresetHelper.getFormatted(editText.text.toString()))
                            // If the reformatted text does not parse, the listener stops and the
                            // row keeps its current colour.
                            inputValue = editText.text.toString().replace(",", ".").toDoubleOrNull() ?: return@OnFocusChangeListener
                            if (!focus && inputValue <= maxAmount!! && !focus && inputValue >= 0.25) {
                                setColorOfLayout(presetLayout,bottomBorderLayout,"WHITE")
                            } else if (!focus && inputValue > maxAmount!! || !focus && inputValue < 0.25) {
                                setColorOfLayout(presetLayout, bottomBorderLayout, "OUTOFFOUCSRED")
                            }
                        }
                    })
                    editText.addTextChangedListener(object : TextWatcher {
                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                            // Parses the formatted text on every change. A lone "." or "," is
                            // cleared, and clearing it triggers this watcher again.
                            val inputValue = PresetHelper.getFormatted(editText.text.toString()).replace(",", ".").toDoubleOrNull()
                            if (inputValue == null) {
                                if (editText.text.toString() == "." || editText.text.toString() == ",") {
                                    editText.text.clear()
                                }
                                setColorOfLayout(presetLayout, bottomBorderLayout, "RED")
                                textInputLayout.hint = getString(R.string.AmountPresetsErrEmpty)
                                return
                            }
                            // The parsed value is written into the in-memory preset before any
                            // check, so invalid values are held there too.
                            preset.Value = inputValue
                            if (editText.text.toString().isEmpty()) {
                                setColorOfLayout(presetLayout, bottomBorderLayout, "RED")
                                textInputLayout.hint = getString(R.string.AmountPresetsErrEmpty)
                            } else if (preset.Value > maxAmount!!) {
                                setColorOfLayout(presetLayout, bottomBorderLayout, "RED")
                                textInputLayout.hint = getString(R.string.AmountPresetsErrGivingLimit)
                            } else if (minAmount != null && preset.Value < minAmount!! && preset.Value > 0.0) {
                                setColorOfLayout(presetLayout, bottomBorderLayout, "RED")
                                textInputLayout.hint = getString(R.string.AmountPresetsErrMinAmount).replace(
                                        "{0}", CurrencyHelper.getInstance().getLocalFormat(minAmount!!.toFloat(), true))
                            } else if (preset.Value.toString() != "0.0" && preset.Value.toString() != "") {
                                setColorOfLayout(presetLayout, bottomBorderLayout, "GREEN")
                                val save: CustomButton = findViewById(R.id.buttonSave)
                                save.isEnabled = !PresetHelper.presetsAreGood(findViewById(R.id.tilPreset1), findViewById(R.id.tilPreset2), findViewById(R.id.tilPreset3), maxAmount!!)
                                textInputLayout.hint = ""
                            } else {
                                setColorOfLayout(presetLayout, bottomBorderLayout, "RED")
                                textInputLayout.hint = getString(R.string.AmountPresetsErrEmpty)
                            }
                        }

                        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                        override fun afterTextChanged(s: Editable) {
                            // Rechecks every row, not just the edited one, and stops at the first
                            // failing row with the flag false. The flag ends true only if every
                            // row passes. Valid rows before a failing one still have their values
                            // updated.
                            for (preset in savedPresets) {
                                val currentLayout = findViewById<LinearLayout>(R.id.layoutPresets).getChildAt(preset.Id - 1) as LinearLayout
                                val currentEditText = ((currentLayout.getChildAt(0) as ConstraintLayout).getChildAt(0) as TextInputLayout).editText!!
                                val amount = currentEditText.text.toString()
                                if (!amount.isEmpty() && (maxAmount != null || minAmount != null)) {
                                    val currentContent = amount.replace(",", ".").toDouble()
                                    // Example with a minimum of 1.0 and a limit of 250: fields of
                                    // 5, 0,5 and 10 stop at the second row.
                                    if (minAmount != null && currentContent < minAmount!!) {
                                        wecansave = false
                                        break
                                    }
                                    if (currentContent > maxAmount!! || currentContent <=0.0) {
                                        wecansave = false
                                        break
                                    }
                                    preset.Value = amount.replace(",", ".").toDouble()
                                    wecansave = true
                                } else {
                                    wecansave = false
                                    break
                                }
                            }
                            // This is the only place in the listeners that enables the save
                            // button, and it uses the flag the loop just computed.
                            findViewById<CustomButton>(R.id.buttonSave).isEnabled = wecansave
                        }
                    })
                    // The filter array replaces any filters the EditText already had.
                    val inputFilter: Array<InputFilter> = Array(1) { DecimalDigitsInputFilter(2) }
                    editText.filters = inputFilter
                }
            }
        } catch (e: Exception) {
            // Any failure while wiring rows, such as an unexpected view type, is only logged. The
            // remaining rows are then left without listeners.
            LoggingService().log("${e.message}", LoggingService.LogLevel.Error)
        }
    }

    fun onServiceConnected() {

    }

    /**
     * Id is the 1-based row position used to find the preset's view, and Value is the amount in
     * currency units.
     */
    class Preset(var Id: Int, var Value: Double)

    /**
     * Rejects typed input that would give more than the allowed number of digits after the
     * separator, a second separator, or a doubled leading zero. Returning "" drops the typed text,
     * and returning null keeps it.
     */
    inner class DecimalDigitsInputFilter(private val decimalDigits: Int) : InputFilter {
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, destinationStart: Int, destinationEnd: Int): CharSequence? {
            val len = dest.length
            // Stops a second zero being typed after a lone "0", so "00" cannot be entered.
            if (dest.toString() == "0" && source == "0") {
                return ""
            }
            if (dest.toString() == "0." && source == ".") {
                return ""
            }
            var dotPos = -1
            var i = 0
            // Finds the first separator in the existing text, whether it is a dot or a comma.
            while (i < len) {
                val c = dest[i]
                if (c == '.' || c == ',') {
                    dotPos = i
                    break
                }
                i++
            }
            if (dotPos >= 0) {
                if (source.toString() == "." || source.toString() == ",") {
                    return ""
                }
                // Edits that end before the separator change the whole-number part, so they are
                // always allowed.
                if (destinationEnd <= dotPos) {
                    return null
                }
                // With two decimals: in "3.4" the separator is at index 1 and the length is 3, and
                // 2 is not greater than 2, so "3.45" is allowed. In "3.45", 3 is greater than 2,
                // so a third decimal is rejected.
                if (len - dotPos > decimalDigits) {
                    return ""
                }
            }
            return null
        }
    }

    /**
     * True from a successful bindService until onStop unbinds. onStop relies on it so it
     * never unbinds a connection that was not bound.
     */
    private var mBounded: Boolean = false
    /**
     * Defines callbacks for service binding, passed to bindService()
     */
    private val mGivtServiceConnection = object : ServiceConnection {

        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            mBounded = true
            val mLocalBinder = service as GivtService.LocalBinder
            val mService = mLocalBinder.givtServiceInstance
            // Supplies the minimum used by the text watchers and the save handler. Checks run
            // before this point skip the minimum.
            minAmount = mService.minimumAmount
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            // The binding stays registered until onStop unbinds it.
        }
    }
}
