package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ViewAnimationListener extends AnimatorListenerAdapter {
    /**
     * 0 when built by the animator-then-view constructor, 1 when built by the view-then-animator
     * one.
     */
    public final byte kind;
    public final ViewHolder holder;
    public final View view;
    public final ViewPropertyAnimator viewAnimation;
    public final AnimationsOwner viewManager;

    /**
     * This overload differs from the other only in parameter order, so passing the animator before
     * the view selects kind 0.
     */
    public ViewAnimationListener(AnimationsOwner animationsOwner, ViewHolder viewHolder3, ViewPropertyAnimator viewPropertyAnimator, View view) {
        this.kind = (byte) 0;
        this.viewManager = animationsOwner;
        this.holder = viewHolder3;
        this.view = view;
        this.viewAnimation = viewPropertyAnimator;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 1:
                // A cancelled kind-1 animation still leaves the view fully opaque.
                this.view.setAlpha(1.0f);
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        byte b = this.kind;
        AnimationsOwner animationsOwner = this.viewManager;
        ViewPropertyAnimator viewPropertyAnimator = this.viewAnimation;
        ViewHolder viewHolder3 = this.holder;
        switch (b) {
            case 0:
                // Clearing the listener first stops later animations on the same view's animator
                // from calling back into this instance.
                viewPropertyAnimator.setListener(null);
                this.view.setAlpha(1.0f);
                animationsOwner.dispatchFinished(viewHolder3);
                // The holder is removed before dispatchFinishedWhenDone so that check sees it
                // gone.
                animationsOwner.additionAnimations.remove(viewHolder3);
                animationsOwner.dispatchFinishedWhenDone();
                return;
            default:
                viewPropertyAnimator.setListener(null);
                this.view.setAlpha(1.0f);
                animationsOwner.dispatchFinished(viewHolder3);
                // Same order as kind 0, but against the removal list.
                animationsOwner.removalAnimations.remove(viewHolder3);
                animationsOwner.dispatchFinishedWhenDone();
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                // Both kinds only null-check the owner at start.
                this.viewManager.getClass();
                return;
            default:
                this.viewManager.getClass();
                return;
        }
    }

    /**
     * Passing the view before the animator selects kind 1.
     */
    public ViewAnimationListener(AnimationsOwner animationsOwner, ViewHolder viewHolder3, View view, ViewPropertyAnimator viewPropertyAnimator) {
        this.kind = (byte) 1;
        this.viewManager = animationsOwner;
        this.holder = viewHolder3;
        this.view = view;
        this.viewAnimation = viewPropertyAnimator;
    }
}
