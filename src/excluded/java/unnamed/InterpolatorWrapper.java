/*
 * Adapts an Android interpolator to the df3 interface by forwarding a(f) to getInterpolation.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.BaseInterpolator;
import android.view.animation.PathInterpolator;

public final class InterpolatorWrapper implements df3 {
    public final byte variant;
    public final BaseInterpolator interpolator;

    public InterpolatorWrapper(BaseInterpolator baseInterpolator, byte b) {
        this.variant = b;
        this.interpolator = baseInterpolator;
    }

    @Override // unnamed.df3
    public final float a(float f) {
        TimeInterpolator interpolator = this.interpolator;
        // Variants 0 and 1 cast to PathInterpolator, so the wrapper must hold one for those bytes
        // or a ClassCastException follows. Any other variant calls the general TimeInterpolator
        // method.
        switch (this.variant) {
            case 0:
                return ((PathInterpolator) interpolator).getInterpolation(f);
            case 1:
                return ((PathInterpolator) interpolator).getInterpolation(f);
            default:
                return interpolator.getInterpolation(f);
        }
    }
}
