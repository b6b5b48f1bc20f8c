package net.fenvevio.droid2.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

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

    private fun setAvenir(context: Context) {
        typeface = Typeface.createFromAsset(context.assets, "fonts/AvenirLTStd-Light.otf")
    }
}
