/*
 * Plain text view that applies the Avenir Roman asset font and line spacing of 1.3 times plus one
 * pixel in each of its three constructors, whether inflated from XML or built in code.
 */
package net.fenvevio.droid2.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewAvRoman extends TextView {
	public TextViewAvRoman(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		Typeface myTypeface = Typeface.createFromAsset(context.getAssets(),
				"fonts/AvenirLTStd-Roman.otf");
		// Placed after super, so these replace spacing and typeface taken from XML.
		this.setLineSpacing(1, 1.3f);
		this.setTypeface(myTypeface);
	}

	public TextViewAvRoman(Context context, AttributeSet attrs) {
		super(context, attrs);
		Typeface myTypeface = Typeface.createFromAsset(context.getAssets(),
				"fonts/AvenirLTStd-Roman.otf");
		this.setLineSpacing(1, 1.3f);
		this.setTypeface(myTypeface);
	}

	public TextViewAvRoman(Context context) {
		super(context);
		Typeface myTypeface = Typeface.createFromAsset(context.getAssets(),
				"fonts/AvenirLTStd-Roman.otf");
		this.setLineSpacing(1, 1.3f);
		this.setTypeface(myTypeface);
	}

	/**
	 * Only forwards to TextView drawing.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}
}
