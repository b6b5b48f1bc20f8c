package net.fenvevio.droid2.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import net.fenvevio.droid2.R;

/**
 * Box for an advertisement on the success screens: inflates R.layout.advertisement_view into
 * itself. The screens fill advertisement_title, advertisement_text and advertisement_image, and
 * hide the whole view when there is no advertisement.
 */
public class AdvertisementView extends LinearLayout {
    public AdvertisementView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View.inflate(context, R.layout.advertisement_view, this);
    }

    public AdvertisementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.advertisement_view, this);
    }

    public AdvertisementView(Context context) {
        super(context);
        View.inflate(context, R.layout.advertisement_view, this);
    }
}
