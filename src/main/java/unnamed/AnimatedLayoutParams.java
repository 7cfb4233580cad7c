/*
 * LinearLayout layout params that also carry an order, a helper and an interpolator for each
 * child. Every constructor only forwards to the superclass, so order starts at 0 and the other two
 * at null until they are set.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

public final class AnimatedLayoutParams extends LinearLayout.LayoutParams {
    public int order;
    public MultiRoleHelper helper;
    public Interpolator interpolator;

    public AnimatedLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedLayoutParams(int width, int height) {
        super(width, height);
    }

    public AnimatedLayoutParams(ViewGroup.LayoutParams params) {
        super(params);
    }

    public AnimatedLayoutParams(LinearLayout.LayoutParams params) {
        super(params);
    }

    public AnimatedLayoutParams(ViewGroup.MarginLayoutParams params) {
        super(params);
    }
}
