// Stand-in for com.itsronald.widget.ViewPagerIndicator (library ViewPagerIndicator, not served by
// any registry): the app uses it only as a view (bindings, visibility); it draws a row of three
// placeholder dots.
package com.itsronald.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ViewPagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF2E7D32);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getHeight(), getWidth() / 9f) / 2f;
        for (int i = -1; i <= 1; i++) {
            canvas.drawCircle(getWidth() / 2f + i * 3 * r, getHeight() / 2f, r, paint);
        }
    }
}
