/*
 * Text view built on the AppCompat text view that, in each of its three constructors, sets the
 * Avenir Book asset font and line spacing of 1.3 times the normal height plus one pixel.
 */
package net.fenvevio.droid2.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewAvBook extends AppCompatTextView {
	public TextViewAvBook(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		Typeface myTypeface = Typeface.createFromAsset(context.getAssets(),
				"fonts/AvenirLTStd-Book.otf");
		// Set after super, so it overrides spacing and typeface given in XML.
		this.setLineSpacing(1, 1.3f);
		this.setTypeface(myTypeface);
	}

	public TextViewAvBook(Context context, AttributeSet attrs) {
		super(context, attrs);
		Typeface myTypeface = Typeface.createFromAsset(context.getAssets(),
				"fonts/AvenirLTStd-Book.otf");
		this.setLineSpacing(1, 1.3f);
		this.setTypeface(myTypeface);
	}

	public TextViewAvBook(Context context) {
		super(context);
		Typeface myTypeface = Typeface.createFromAsset(context.getAssets(),
				"fonts/AvenirLTStd-Book.otf");
		this.setLineSpacing(1, 1.3f);
		this.setTypeface(myTypeface);
	}

	/**
	 * Only delegates; drawing is unchanged.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}
}
