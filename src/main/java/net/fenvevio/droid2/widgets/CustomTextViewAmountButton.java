/*
 * A text view that sets the medium font from the app's assets in all three constructors. It adds
 * no behaviour beyond the typeface.
 */
package net.fenvevio.droid2.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A key of the PIN keypad, in Avenir Medium (callers attach the click listener).
 */
public class CustomTextViewAmountButton extends AppCompatTextView {
    public CustomTextViewAmountButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The font file is loaded again for every key that is created. If the asset is missing,
        // construction throws.
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/AvenirLTStd-Medium.otf"));
    }

    public CustomTextViewAmountButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/AvenirLTStd-Medium.otf"));
    }

    public CustomTextViewAmountButton(Context context) {
        super(context);
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/AvenirLTStd-Medium.otf"));
    }
}
