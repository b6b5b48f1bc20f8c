/*
 * Edit text that tells one optional listener when the back key is released. It catches the key in
 * onKeyPreIme, which sees it before the input method does.
 */
package net.fenvevio.droid2.extensions

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

import androidx.appcompat.widget.AppCompatEditText

class KeyboardEditText: AppCompatEditText {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    interface OnKeyboardChangedListener {
        fun onBackPressed(editText: KeyboardEditText)
    }

    private var onKeyBoardChangedListener: OnKeyboardChangedListener? = null

    fun setOnKeyBoardChangedListener(listener: OnKeyboardChangedListener?) {
        onKeyBoardChangedListener = listener
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            // Only ACTION_UP is reported, so one press gives one callback instead of two. Because
            // super still runs, the default back handling is unchanged.
            if (event.action == KeyEvent.ACTION_UP) {
                onKeyBoardChangedListener?.onBackPressed(this)
            }
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
