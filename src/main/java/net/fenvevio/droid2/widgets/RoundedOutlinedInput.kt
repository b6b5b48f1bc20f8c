/*
 * A TextInputLayout that adds a custom error_state drawable state, so selector drawables can style
 * the error look. setError stores the flag and calls refreshDrawableState, which rebuilds the
 * state through onCreateDrawableState.
 */
package net.fenvevio.droid2.widgets

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputLayout

import net.fenvevio.droid2.R

class RoundedOutlinedInput(context: Context?, attrs: AttributeSet?) : TextInputLayout(context!!, attrs) {
    private var mIsError: Boolean = false
    private val ERROR_STATE = intArrayOf(R.attr.error_state)

    fun setError(error: Boolean) {
        mIsError = error
        refreshDrawableState()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one extra slot so mergeDrawableStates has room for the single error_state
        // entry.
        var drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (mIsError) {
            mergeDrawableStates(drawableState, ERROR_STATE)
        }
        return drawableState
    }
}
