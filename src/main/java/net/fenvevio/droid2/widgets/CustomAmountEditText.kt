/*
 * An edit field that accepts only a decimal amount with at most two digits after the separator.
 * Each constructor registers the same TextWatcher. The watcher saves the text before every change
 * and restores it when the new text doesn't parse as a number. It also trims extra fraction digits
 * and clears focus once exactly two fraction digits are present.
 */
package net.fenvevio.droid2.widgets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet

import java.text.DecimalFormatSymbols

class CustomAmountEditText : CustomEditText {

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        addCustomListener()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        addCustomListener()
    }

    constructor(context: Context) : super(context) {
        addCustomListener()
    }

    /**
     * Snapshot taken in beforeTextChanged and written back by setTextBeforeChange; shared between
     * the watcher callbacks.
     */
    private var TextBeforeChange: String? = null

    protected fun addCustomListener() {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                TextBeforeChange = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Empty text is allowed so the field can be cleared; typing "12a" after "12" fails
                // the parse and restores "12".
                if (!isValidDecimal(s) && s.toString() != "")
                    setTextBeforeChange(this)
            }

            override fun afterTextChanged(s: Editable) {
                //To prevent from allowing to type more than 2 digits after the decimal point
                val valueStr = s.toString().replace(",", ".")
                // For "3.456" the split gives ["3", "456"], so the text is reset to "3", the
                // locale separator and "45"; this setText runs the watcher again, and that pass
                // sees only two digits.
                val temp = valueStr.split(".")
                if (temp.size > 1 && temp[1].length > 2) {
                    setText("${temp[0]}${DecimalFormatSymbols.getInstance().decimalSeparator}${temp[1].subSequence(0, 2)}")
                }
                if (isValidDecimal(s)) {
                    // Only counts digits after the locale's own separator, so in a dot locale
                    // "4.50" clears focus.
                    if (s.toString() != "" && s.toString().contains(DecimalFormatSymbols.getInstance().decimalSeparator) && s.toString().split(DecimalFormatSymbols.getInstance().decimalSeparator).size > 1 && s.toString().split(DecimalFormatSymbols.getInstance().decimalSeparator).get(1).length == 2) {
                        clearFocus()
                    }
                } else if (s.toString() == DecimalFormatSymbols.getInstance().decimalSeparator.toString()) {
                    // A lone separator such as "." does not parse, so the snapshot is set to "0"
                    // plus the separator and restored, giving "0.".
                    TextBeforeChange = "0" + DecimalFormatSymbols.getInstance().decimalSeparator
                    setTextBeforeChange(this)
                }
            }
        })
    }

    /**
     * The watcher is detached while restoring so that this setText does not run the callbacks
     * again, and the caret is moved to the end afterward.
     */
    private fun setTextBeforeChange(watcher: TextWatcher) {
        removeTextChangedListener(watcher)
        setText(TextBeforeChange)
        setSelection(length())
        addTextChangedListener(watcher)
    }

    /**
     * Commas are turned into dots before parsing, so "1,5" is accepted; "" and "abc" are rejected.
     */
    private fun isValidDecimal(s: CharSequence): Boolean {
        try {
            s.toString().replace(",", ".").toDouble()
            return true
        } catch (e: NumberFormatException) {
            return false
        }

    }
}
