/*
 * Maps animation input in 0..1 onto a piecewise-linear curve through values, placed at even steps
 * of 1 / (length - 1); it expects at least two values.
 */
package app.animation;

import android.view.animation.Interpolator;

import com.google.android.material.animation.AnimationUtils;

public abstract class FloatArrayInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public FloatArrayInterpolator(float[] values) {
        this.values = values;
        this.step = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        // Inputs at or beyond either end return exactly 0 or 1, whatever the first and last values
        // are.
        if (input >= 1) return 1;
        if (input <= 0) return 0;

        // Example with {0, 0.5, 1}: step 0.5, input 0.75 gives progress 1.5, index 1 and
        // localProgress 0.5, so lerp(0.5, 1, 0.5) returns 0.75.
        float progress = input * (values.length - 1);
        // The min keeps index + 1 inside the array.
        int index = Math.min((int) progress, values.length - 2);
        float lower = values[index];
        float upper = values[index + 1];
        float localProgress = (input - index * step) / step;
        return AnimationUtils.lerp(lower, upper, localProgress);
    }
}
