package net.fenvevio.droid2.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose android:tint may be a colour state list: the colour for the current state
 * (pressed, enabled, ...) is applied as the colour filter whenever the state changes. Callers may
 * also set a colour filter directly.
 */
public class TintableImageView extends AppCompatImageView {
    private ColorStateList tint;

    public TintableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readTint(context, attrs, defStyle);
    }

    public TintableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readTint(context, attrs, 0);
    }

    public TintableImageView(Context context) {
        super(context);
    }

    private void readTint(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.tint}, defStyle, 0);
        tint = a.getColorStateList(0);
        a.recycle();
        updateTint();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        updateTint();
    }

    private void updateTint() {
        if (tint != null) {
            setColorFilter(tint.getColorForState(getDrawableState(), tint.getDefaultColor()));
        }
    }
}
