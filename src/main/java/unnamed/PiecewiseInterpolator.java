/*
 * Maps animation input onto a curve given by evenly spaced stop values, interpolating linearly
 * between neighbours. Input at or beyond 0 and 1 is clamped, and subclasses supply the stops.
 */
package unnamed;

import android.view.animation.Interpolator;

// Interpolates linearly between evenly spaced values.
abstract class PiecewiseInterpolator implements Interpolator {
    private final float[] stops;
    private final float stepSize;

    protected PiecewiseInterpolator(float[] stops) {
        this.stops = stops;
        this.stepSize = 1.0f / (stops.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0f) {
            return 0f;
        }

        // With stops {0, 0.5, 1} and input 0.3, position is 0, quantized is 0 and weight is 0.6,
        // so the result is 0.3. The min keeps position + 1 inside the array.
        int position = Math.min((int) (input * (stops.length - 1)), stops.length - 2);
        float quantized = position * stepSize;
        float difference = input - quantized;
        float weight = difference / stepSize;
        return stops[position] + weight * (stops[position + 1] - stops[position]);
    }
}
