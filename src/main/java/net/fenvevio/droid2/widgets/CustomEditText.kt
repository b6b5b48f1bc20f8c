package net.fenvevio.droid2.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import net.fenvevio.droid2.R

/**
 * Text field in Avenir Light. hasBeenEdited is set and read by the screens that validate a field
 * only after the user has typed in it; the field itself never changes it.
 */
open class CustomEditText : AppCompatEditText {

    var hasBeenEdited: Boolean = false

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setAvenir(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setAvenir(context)
    }

    constructor(context: Context) : super(context) {
        setAvenir(context)
    }

    /** Shows the field's error state: the error background, or back to the plain one. */
    fun setError(error: Boolean) {
        setBackgroundResource(if (error) R.drawable.background_edit_text_error else R.drawable.background_edit_text)
    }

    private fun setAvenir(context: Context) {
        typeface = Typeface.createFromAsset(context.assets, "fonts/AvenirLTStd-Light.otf")
    }
}
