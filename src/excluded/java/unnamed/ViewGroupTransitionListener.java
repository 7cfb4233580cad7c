/*
 * Switches layout suppression on the container as a transition runs: pause and start lift it,
 * resume sets it, and end lifts it only if start never ran, then detaches this listener.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewGroupTransitionListener extends TransitionListenerBase {
    public final ViewGroup container;
    public boolean skipped = false;

    public ViewGroupTransitionListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public final void endTransition(TransitionBase transition) {
        if (!skipped) {
            TreeUtils.setLayoutSuppressed(container, false);
        }
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionPause() {
        TreeUtils.setLayoutSuppressed(container, false);
    }

    @Override
    public final void onTransitionResume() {
        TreeUtils.setLayoutSuppressed(container, true);
    }

    @Override
    public final void onTransitionStart(TransitionBase transition) {
        TreeUtils.setLayoutSuppressed(container, false);
        // Once set, skipped stays true, so every later endTransition leaves suppression as it is.
        skipped = true;
    }
}
