/*
 * Keeps an InsetsHolder's target and animated insets in step with window insets, both when they
 * arrive through applyInsets and while an insets animation runs. applyInsets always stores the
 * snapshot and sets the animated insets; when no animation is pending it also sets the target
 * insets and updates the holder. onPrepare marks an animation as pending, onProgress pushes each
 * frame to the holder, and onEnd or run copies the stored snapshot into the target insets and
 * clears the flags.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class InsetsAnimationCallback extends InsetsAnimationCallbackBase implements Runnable, InsetsApplier2, View.OnAttachStateChangeListener {
    public final InsetsHolder owner;
    public boolean hasPendingInsets;
    public boolean animating;
    public InsetsSnapshot pendingInsets;

    public InsetsAnimationCallback(InsetsHolder holder) {
        super(!holder.consumesInsets ? 1 : 0);
        this.owner = holder;
    }

    @Override
    public final void onEnd(InsetsAnimationInfo animation) {
        this.animating = false;
        this.hasPendingInsets = false;
        InsetsSnapshot insets = this.pendingInsets;
        // A zero-duration animation or a missing snapshot skips the copy. pendingInsets is still
        // cleared below either way.
        if (animation.impl.getDurationMillis() != 0 && insets != null) {
            InsetsImpl impl = insets.impl;
            InsetsHolder holder = this.owner;
            // The target insets and the animated insets both take the type-8 insets of the last
            // snapshot that applyInsets stored.
            holder.targetInsets.setCurrentInsets(AppHelpers.toInsetsValue(impl.getInsets(8)));
            holder.animatedInsets.setCurrentInsets(AppHelpers.toInsetsValue(impl.getInsets(8)));
            InsetsHolder.update(holder, insets);
        }
        this.pendingInsets = null;
    }

    @Override
    public final void onPrepare(InsetsAnimationInfo animation) {
        this.animating = true;
        // hasPendingInsets stays true until onEnd or run clears it. While it is set, applyInsets
        // updates only the animated insets.
        this.hasPendingInsets = true;
    }

    @Override
    public final InsetsSnapshot onProgress(InsetsSnapshot insets, List list) {
        InsetsHolder holder = this.owner;
        InsetsHolder.update(holder, insets);
        // Returns CONSUMED when the holder consumes insets; otherwise the frame passes on
        // unchanged.
        return holder.consumesInsets ? InsetsSnapshot.CONSUMED : insets;
    }

    @Override
    public final InsetsBounds onStart(InsetsAnimationInfo animation, InsetsBounds bounds) {
        // Clears animating but leaves hasPendingInsets set, so applyInsets calls made between
        // onStart and onEnd neither post run nor touch the target insets.
        this.animating = false;
        return bounds;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Requesting insets on attach makes applyInsets run once the view is in a window.
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override
    public final void run() {
        // Does nothing unless animating is still set, which avoids repeating work that onStart or
        // onEnd has already done.
        if (this.animating) {
            this.animating = false;
            this.hasPendingInsets = false;
            InsetsSnapshot insets = this.pendingInsets;
            if (insets != null) {
                InsetsHolder holder = this.owner;
                holder.targetInsets.setCurrentInsets(AppHelpers.toInsetsValue(insets.impl.getInsets(8)));
                InsetsHolder.update(holder, insets);
                this.pendingInsets = null;
            }
        }
    }

    @Override
    public final InsetsSnapshot applyInsets(View view, InsetsSnapshot insets) {
        // Stored so that onEnd or run can apply the latest snapshot later.
        this.pendingInsets = insets;
        InsetsHolder holder = this.owner;
        AnimatedInsets animatedInsets = holder.animatedInsets;
        InsetsImpl impl = insets.impl;
        animatedInsets.setCurrentInsets(AppHelpers.toInsetsValue(impl.getInsets(8)));
        // Between onPrepare and onStart, only SDK 30 posts this object so that run applies the
        // snapshot; other SDK levels wait for onEnd. With no animation pending, the snapshot is
        // applied at once.
        if (this.animating) {
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!this.hasPendingInsets) {
            holder.targetInsets.setCurrentInsets(AppHelpers.toInsetsValue(impl.getInsets(8)));
            InsetsHolder.update(holder, insets);
        }
        return holder.consumesInsets ? InsetsSnapshot.CONSUMED : insets;
    }
}
