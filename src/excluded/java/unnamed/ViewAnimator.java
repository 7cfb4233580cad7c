/*
 * Forwards animation settings to a view's ViewPropertyAnimator through a weak reference, so
 * holding this object does not keep the view alive. Once the view has been collected, every call
 * does nothing.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimator {
    public final WeakReference<View> viewRef;

    public ViewAnimator(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public final void setAlpha(float pos) {
        View view = this.viewRef.get();
        if (view != null) {
            // alpha and translationY animate toward the target value instead of setting it at
            // once. Duration, listener and cancel all act on the view's single animator.
            view.animate().alpha(pos);
        }
    }

    public final void cancelAnimation() {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setDuration2(long duration) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    public final void setListener2(ViewAnimationCallback animatorListener) {
        View view = this.viewRef.get();
        if (view != null) {
            if (animatorListener != null) {
                // The callback is wrapped in an AnimatorListenerBridge together with the view;
                // passing null removes any listener set earlier.
                view.animate().setListener(new AnimatorListenerBridge(animatorListener, view, (byte) 3));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public final void setTranslationY(float pos) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().translationY(pos);
        }
    }
}
