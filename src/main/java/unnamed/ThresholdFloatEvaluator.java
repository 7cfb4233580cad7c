/*
 * Interpolates between two Floats linearly, then snaps any result below 0.1 to 0.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class ThresholdFloatEvaluator implements TypeEvaluator {
    public final FloatEvaluator floatEvaluator = new FloatEvaluator();

    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        Float start = (Float) startValue;
        Float end = (Float) endValue;
        float floatValue = this.floatEvaluator.evaluate(fraction, (Number) start, (Number) end).floatValue();
        // For example, going from 0 to 1 at fraction 0.05 gives 0.05, which becomes 0, while
        // fraction 0.5 stays 0.5; negative results also become 0.
        return Float.valueOf(floatValue < 0.1f ? 0.0f : floatValue);
    }
}
