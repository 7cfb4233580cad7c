/*
 * Forwards each interpolation to the owner's interpolator field, which is read on every call, so
 * replacing that field on the owner takes effect at once.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class InterpolatorWrapper2 implements Interpolator
{
    public final InterpolatedAnimation owner;
    
    public InterpolatorWrapper2(final InterpolatedAnimation owner) {
        this.owner = owner;
    }
    
    @Override
    public final float getInterpolation(final float input) {
        return this.owner.interpolator.getInterpolation(input);
    }
}
