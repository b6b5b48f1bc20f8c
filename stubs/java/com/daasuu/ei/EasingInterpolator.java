// Stand-in for com.daasuu.ei.EasingInterpolator (library EasingInterpolator, not served by any
// registry): a TimeInterpolator computing Robert Penner's easing curve for the given Ease.
package com.daasuu.ei;

import android.animation.TimeInterpolator;

public class EasingInterpolator implements TimeInterpolator {
    private final Ease ease;

    public EasingInterpolator(Ease ease) {
        this.ease = ease;
    }

    @Override
    public float getInterpolation(float input) {
        // ELASTIC_IN_OUT (the only Ease): period 0.45, amplitude 1
        double t = input * 2.0;
        if (input <= 0f) return 0f;
        if (input >= 1f) return 1f;
        double p = 0.45, s = p / 4;
        t -= 1;
        double wave = Math.sin((t - s) * (2 * Math.PI) / p);
        return (float) (t < 0 ? -0.5 * Math.pow(2, 10 * t) * wave
                : 0.5 * Math.pow(2, -10 * t) * wave + 1);
    }
}
