/*
 * A compound layout describing one giving context, with a title, a summary and an icon taken from
 * XML attributes. It keeps the context type parsed from a string attribute. setContextEnabled
 * shows enabled or disabled by changing the alpha and, where supported, the elevation of the
 * selectRecipient container. contextEnabled is read-only and changes only through that setter.
 */
package net.fenvevio.droid2.widgets

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import net.fenvevio.droid2.R
import net.fenvevio.droid2.databinding.ContextViewBinding
import net.fenvevio.droid2.models.GiveContext

class ContextView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private var _contextEnabled: Boolean = false
    private lateinit var contextType: GiveContext.GiveContextType

    init {
        View.inflate(context, R.layout.context_view, this)
        val view = ContextViewBinding.inflate(LayoutInflater.from(context))

        // Starts enabled, but no alpha or elevation is applied here, so the layout's own values
        // hold until setContextEnabled is called.
        _contextEnabled = true
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ContextView, 0, 0)
        // When the attribute is missing, getResourceId falls back to GivingContextCollectionBag;
        // the summary at the next line uses the same fallback.
        val title = resources.getText(typedArray.getResourceId(R.styleable.ContextView_contextTitle, R.string.GivingContextCollectionBag))
        val description = resources.getText(typedArray.getResourceId(R.styleable.ContextView_contextSummary, R.string.GivingContextCollectionBag))
        val contType = typedArray.getString(R.styleable.ContextView_contextType)
        // The contextType attribute must be present and spelled exactly as an enum constant: if
        // missing, the !! throws NullPointerException; if unknown, valueOf throws
        // IllegalArgumentException.
        contextType = GiveContext.GiveContextType.valueOf(contType!!)

        findViewById<TextViewAvHeavy>(R.id.contextTitle).text = title
        findViewById<TextViewAvMedium>(R.id.contextText).text = description
        findViewById<ImageView>(R.id.contextImage).setImageResource(typedArray.getResourceId(R.styleable.ContextView_contextIcon, R.mipmap.givecontextbeaconicon))
        // Recycled only after the last attribute read, since the TypedArray may not be used once
        // recycled.
        typedArray.recycle()
    }

    val contextEnabled: Boolean
        get() = _contextEnabled

    fun getContextType() = contextType

    fun setContextEnabled(value: Boolean) {
        if (value) {
            findViewById<LinearLayout>(R.id.selectRecipient).alpha = 1.0f
            // View elevation exists only from API 21, so older devices change alpha alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                findViewById<LinearLayout>(R.id.selectRecipient).elevation = resources.getDimension(R.dimen.context_view_elevation)
        } else {
            // Disabled contexts are dimmed to 40% opacity and flattened to no shadow.
            findViewById<LinearLayout>(R.id.selectRecipient).alpha = 0.4f
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                findViewById<LinearLayout>(R.id.selectRecipient).elevation = 0f
        }
        _contextEnabled = value
    }
}
