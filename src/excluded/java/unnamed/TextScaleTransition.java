/*
 * Animates a TextView's scale between two transition states. The capture methods record scaleX
 * under one key for each TextView. createAnimator reads both records and returns a float
 * ValueAnimator that drives a ValueUpdateListener on the end view, or null when there is nothing
 * to animate.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;

public final class TextScaleTransition extends TransitionBase {
    @Override
    public final void captureStartValues(wmc transitionValues) {
        // Views that are not TextViews record nothing, and createAnimator later returns null for
        // them.
        View view = transitionValues.b;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            HashMap map = transitionValues.a;
            map.put("android:textscale:scale", Float.valueOf(textView.getScaleX()));
        }
    }

    @Override
    public final void captureEndValues(wmc transitionValues) {
        View view = transitionValues.b;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            HashMap map = transitionValues.a;
            map.put("android:textscale:scale", Float.valueOf(textView.getScaleX()));
        }
    }

    @Override
    public final Animator createAnimator(ViewGroup viewGroup, wmc transitionValues, wmc transitionValues2) {
        Float f;
        Float f2;
        // Both start and end values must exist and both views must be TextViews; otherwise no
        // animator is made.
        if ((transitionValues != null && transitionValues2 != null) && (transitionValues.b instanceof TextView)) {
            View view = transitionValues2.b;
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                HashMap map = transitionValues.a;
                HashMap map2 = transitionValues2.a;
                Object obj = map.get("android:textscale:scale");
                if (obj != null) {
                    obj = map.get("android:textscale:scale");
                    f = (Float) obj;
                } else {
                    // A missing recorded scale counts as 1.0.
                    f = Float.valueOf(1.0f);
                }
                Object obj2 = map2.get("android:textscale:scale");
                if (obj2 != null) {
                    obj2 = map2.get("android:textscale:scale");
                    f2 = (Float) obj2;
                } else {
                    f2 = Float.valueOf(1.0f);
                }
                // Equal scales give null, so no animator runs: a start of 1.0 and an end of 1.5
                // animate from 1.0 to 1.5, but 1.0 and 1.0 yield nothing.
                if (f.floatValue() != f2.floatValue()) {
                    ValueAnimator ofFloat = ValueAnimator.ofFloat(f.floatValue(), f2.floatValue());
                    ofFloat.addUpdateListener(new ValueUpdateListener(textView, (byte) 4));
                    return ofFloat;
                }
            }
        }
        return null;
    }
}
