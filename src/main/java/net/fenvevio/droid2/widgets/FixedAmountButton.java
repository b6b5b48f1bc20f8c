/*
 * Button that swaps its typeface for the Avenir Black asset font, whichever of its three
 * constructors is used: XML inflation with or without a default style, or creation in code.
 */
package net.fenvevio.droid2.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Custom fixed amount button class.
 */
public class FixedAmountButton extends Button {

    /**
     * Constructor.
     */
    public FixedAmountButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Applied after the superclass constructor has read the XML attributes, so it overrides
        // any typeface set there; the font file is loaded again for every instance.
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/AvenirLTStd-Black.otf");
        this.setTypeface(myTypeface);
    }

    /**
     * Constructor.
     */
    public FixedAmountButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/AvenirLTStd-Black.otf");
        this.setTypeface(myTypeface);
    }

    /**
     * Constructor
     */
    public FixedAmountButton(Context context) {
        super(context);

        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/AvenirLTStd-Black.otf");
        this.setTypeface(myTypeface);
    }
}
