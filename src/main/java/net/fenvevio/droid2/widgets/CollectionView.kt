/*
 * A compound layout that shows one collection's name, currency sign and typed amount, and flags
 * whether the amount is active and valid. The amount is kept as text and parsed to a Double only
 * when read through amount. The isValid setter recolors the amount and then re-runs the active
 * setter, so the active and invalid panels always reflect both flags together. The plain setX
 * functions are for Java callers; each property setter is renamed with JvmName so its JVM
 * signature does not clash with them.
 */
package net.fenvevio.droid2.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import net.fenvevio.droid2.R
import net.fenvevio.droid2.databinding.CollectionViewBinding
import net.fenvevio.droid2.helpers.CurrencyHelper

/**
 * The constructor takes a non-null AttributeSet, so the view can only be created by XML inflation.
 */
class CollectionView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private var _active: Boolean = false
    private var _canDelete: Boolean = false
    private var _titleVisible: Boolean = false
    /**
     * Starts true, so activating the view before any validity call shows active_view rather than
     * invalid_view.
     */
    private var _isValid: Boolean = true

    init {
        // Inflating with this as root attaches the layout's children to this view, which is why
        // every findViewById below works.
        View.inflate(context, R.layout.collection_view, this)
        val view = CollectionViewBinding.inflate(LayoutInflater.from(context))

        // A single-entry attribute array, so index 0 read below is collection_name.
        val sets = intArrayOf(R.attr.collection_name)
        val typedArray = context.obtainStyledAttributes(attrs, sets)
        val name = typedArray.getText(0)
        findViewById<TextViewAvRoman>(R.id.collection_name).text = name
        typedArray.recycle()

        // The currency symbol is read once here and does not follow later currency changes.
        findViewById<TextViewAvLight>(R.id.currency_sign).text = CurrencyHelper.getInstance().currencySymbol
    }

    /**
     * Raw amount text, which may use a comma as decimal separator.
     */
    private var _amount = "0"
    var amountString: String
        get() = _amount
        set(newAmount) {
            _amount = newAmount
            findViewById<TextViewAvLight>(R.id.txv_amount).text = newAmount
        }

    var amount: Double = 0.0
        get() = if (this.visibility == View.VISIBLE) _amount.trim().replace(',', '.').toDouble() else 0.0

    var active: Boolean
        get() = _active
        set(value) {
            _active = value

            // Three cases: active and valid shows active_view, active and invalid shows
            // invalid_view, inactive hides both.
            if (value && _isValid) {
                findViewById<LinearLayoutCompat>(R.id.active_view).visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.invalid_view).visibility = View.GONE
            } else if (value && !_isValid) {
                findViewById<LinearLayoutCompat>(R.id.invalid_view).visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.active_view).visibility = View.GONE
            } else {
                findViewById<LinearLayoutCompat>(R.id.invalid_view).visibility = View.GONE
                findViewById<LinearLayoutCompat>(R.id.active_view).visibility = View.GONE
            }
        }

    fun setValid(value: Boolean) { isValid = value }

    @set:JvmName("setValidProperty")
    var isValid: Boolean
        get() = _isValid
        set(value) {
            _isValid = value

            if (value)
                findViewById<TextViewAvLight>(R.id.txv_amount).setTextColor(ContextCompat.getColor(context, R.color.givtAmount))
            else
                findViewById<TextViewAvLight>(R.id.txv_amount).setTextColor(ContextCompat.getColor(context, R.color.givtRed))

            // Re-applies the current active state so the panels switch at once when validity
            // changes while the view is active.
            active = _active
        }

    fun setCanDelete(value: Boolean) { canDelete = value }

    @set:JvmName("setCanDeleteProperty")
    var canDelete: Boolean
        get() = _canDelete
        set(value) {
            _canDelete = value
            // GONE rather than INVISIBLE, so a hidden delete icon takes no space.
            if (value)
                findViewById<ImageView>(R.id.image_delete).visibility = View.VISIBLE
            else
                findViewById<ImageView>(R.id.image_delete).visibility = View.GONE
        }

    fun setTitleVisible(value: Boolean) { titleVisible = value }

    @set:JvmName("setTitleVisibleProperty")
    var titleVisible: Boolean
        get() = _titleVisible
        set(value) {
            _titleVisible = value
            if (value)
                findViewById<TextViewAvRoman>(R.id.collection_name).visibility = View.VISIBLE
            else
                findViewById<TextViewAvRoman>(R.id.collection_name).visibility = View.GONE
        }
}
