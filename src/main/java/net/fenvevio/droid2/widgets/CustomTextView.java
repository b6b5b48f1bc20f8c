/*
 * A text view that sets the Roman font from the app's assets in each of its three constructors, so
 * XML inflation and code construction look the same.
 */
package net.fenvevio.droid2.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view in Avenir Roman.
 */
public class CustomTextView extends AppCompatTextView {
    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The font file is read again for each view. If the asset is absent, construction fails.
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/AvenirLTStd-Roman.otf"));
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/AvenirLTStd-Roman.otf"));
    }

    public CustomTextView(Context context) {
        super(context);
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/AvenirLTStd-Roman.otf"));
    }
}
