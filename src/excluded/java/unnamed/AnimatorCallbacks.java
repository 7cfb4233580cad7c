/*
 * Dispatches animator lifecycle callbacks to one of several unrelated targets, chosen by the id
 * byte given at construction. A single instance handles start, end and cancel, and each branch
 * casts the stored target to the type its id expects, so pairing an id with a target of another
 * type throws ClassCastException when that callback fires. Ids with no branch in a given callback
 * fall back to the AnimatorListenerAdapter behaviour. For id 6, start disables a toggle and its
 * linked view, and end or cancel enables both again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.focus.FocusRingDrawable;
import com.google.android.material.transformation.ExpandableTransformationBehavior;
import com.google.android.tv.ads.controls.SideDrawerFragment;

import java.util.ArrayList;

public final class AnimatorCallbacks extends AnimatorListenerAdapter {
    /**
     * Selects the branch in every callback. Values 0 to 6 have their own behaviour somewhere, and
     * any other value reaches only the default adapter calls.
     */
    public final byte id;
    public final Object target;

    public AnimatorCallbacks(Object obj, byte b) {
        this.id = b;
        this.target = obj;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        byte b = this.id;
        Object obj = this.target;
        switch (b) {
            // Clears the layout's d0 field and K flag exactly as onAnimationEnd does, so a
            // cancelled animation leaves the layout in the same state as a finished one.
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) obj;
                actionBarOverlayLayout.d0 = null;
                actionBarOverlayLayout.K = false;
                return;
            case 1:
            case 2:
            case 4:
            case 5:
            default:
                super.onAnimationCancel(animator);
                return;
            // Sets L to 1.0f after the adapter call and then calls invalidateSelf, so the drawable
            // redraws with that value.
            case 3:
                super.onAnimationCancel(animator);
                FocusRingDrawable drawable = (FocusRingDrawable) obj;
                drawable.L = 1.0f;
                drawable.invalidateSelf();
                return;
            // Enables both views again. onAnimationStart disabled them, so without this a
            // cancelled animation would leave them disabled.
            case 6:
                ToggleView toggleView = (ToggleView) obj;
                toggleView.setEnabled(true);
                toggleView.linkedView.setEnabled(true);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        TintGroup tintGroup;
        byte b = this.id;
        Object obj = this.target;
        int i = 0;
        switch (b) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) obj;
                actionBarOverlayLayout.d0 = null;
                actionBarOverlayLayout.K = false;
                return;
            case 1:
                tintGroup = (TintGroup) obj;
                // Loops over a snapshot copy of entries, so the loop runs over the entries present
                // at this moment even if setTintList changes the list. Entries are applied in
                // order, so when several have a non-null tint the last one is the one left set. An
                // empty list changes nothing.
                ArrayList arrayList = new ArrayList(tintGroup.entries);
                int size = arrayList.size();
                while (i < size) {
                    ColorStateList colorStateList = ((TintEntry) arrayList.get(i)).source.tint;
                    if (colorStateList != null) {
                        tintGroup.setTintList(colorStateList);
                    }
                    i++;
                }
                return;
            case 2:
                ((ExpandableTransformationBehavior) obj).b = null;
                return;
            case 3:
            default:
                super.onAnimationEnd(animator);
                return;
            case 4:
                ((TransitionBase) obj).onTransitionEnd();
                animator.removeListener(this);
                return;
            // Calls finish on the result of S() when the animation ends.
            case 5:
                ((SideDrawerFragment) obj).S().finish();
                return;
            case 6:
                ToggleView toggleView = (ToggleView) obj;
                toggleView.setEnabled(true);
                toggleView.linkedView.setEnabled(true);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        TintGroup tintGroup;
        byte b = this.id;
        Object obj = this.target;
        int i = 0;
        switch (b) {
            case 0:
            case 2:
            case 3:
            case 4:
            case 5:
            default:
                super.onAnimationStart(animator);
                return;
            case 1:
                tintGroup = (TintGroup) obj;
                // Passes the group to each entry's onStart, again over a copy of entries.
                ArrayList arrayList = new ArrayList(tintGroup.entries);
                int size = arrayList.size();
                while (i < size) {
                    ((TintEntry) arrayList.get(i)).onStart(tintGroup);
                    i++;
                }
                return;
            // Keeps the toggle and its linked view disabled while the animation runs. The end and
            // cancel branches for id 6 enable them again.
            case 6:
                ToggleView toggleView = (ToggleView) obj;
                toggleView.setEnabled(false);
                toggleView.linkedView.setEnabled(false);
                return;
        }
    }
}
