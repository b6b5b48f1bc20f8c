/*
 * A text view that sets the light font from the app's assets in all three constructors, so amounts
 * look the same however the view is created.
 */
package net.fenvevio.droid2.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view for amounts and currency signs, in Avenir Light.
 */
public class CustomTextViewAmount extends AppCompatTextView {
    public CustomTextViewAmount(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Each instance loads the asset again. A missing font file makes createFromAsset throw
        // during construction.
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/AvenirLTStd-Light.otf"));
    }

    public CustomTextViewAmount(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/AvenirLTStd-Light.otf"));
    }

    public CustomTextViewAmount(Context context) {
        super(context);
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/AvenirLTStd-Light.otf"));
    }
}
