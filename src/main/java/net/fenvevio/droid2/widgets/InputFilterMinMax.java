package net.fenvevio.droid2.widgets;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Filter class for minimum and maximum values.
 */
public class InputFilterMinMax implements InputFilter {

    private int min, max;

    /**
     * Constructor.
     */
    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    /**
     * Custom filter
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Builds the text as it would read after the edit: "5" with "0" typed at the end gives
            // "50". Empty text is accepted; non-numeric text fails parsing and is rejected.
            String text = dest.subSequence(0, dstart).toString() + source + dest.subSequence(dend, dest.length());
            if (text.length() == 0)
                return null;
            int input = Integer.parseInt(text);
            if (isInRange(min, max, input) || canGrowIntoRange(Math.min(min, max), Math.max(min, max), input))
                return null;
        } catch (NumberFormatException nfe) { }
        return "";
    }

    /**
     * Checks for valid range of an integer value.
     */
    private boolean isInRange(int a, int b, int c) {
        // Bounds are inclusive and may be passed in either order.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }

    /**
     * Checks whether appending more digits to a non-negative value can reach the range lo..hi.
     */
    private boolean canGrowIntoRange(int lo, int hi, int c) {
        if (c < 0)
            return false;
        for (long v = c, w = c; v <= hi; v *= 10, w = w * 10 + 9) {
            if (w >= lo)
                return true;
        }
        return false;
    }
}
