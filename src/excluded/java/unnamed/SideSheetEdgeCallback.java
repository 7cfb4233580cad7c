/*
 * Supplies side-sheet geometry for one edge. Every method switches on the edge byte: 0 measures
 * against the parent's left side and left margin, and any other value against the right. Offsets
 * come from the behavior's fields l, m, n and o. getOffsetFraction places an offset between the
 * min and max offsets, shouldHide compares the child's edge with a midpoint, and the swipe and
 * fling checks read the x velocity.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetEdgeCallback extends UiHelpers {
    public final byte edge;
    public final SideSheetBehavior behavior;

    public SideSheetEdgeCallback(SideSheetBehavior slideCallback, byte edge) {
        this.edge = edge;
        this.behavior = slideCallback;
    }

    @Override
    public final boolean shouldSettleOnRelease(View view, float yvel) {
        boolean z = false;
        SideSheetBehavior ssb = this.behavior;
        switch (this.edge) {
            case 0: {
                // Velocity scaled by the behavior's k plus the view's left (right for the other
                // edge) must exceed 0.5 in magnitude. Example: yvel 0.1, k 1 and left 0 give 0.1,
                // so the result is false.
                return Math.abs((yvel * ssb.k) + view.getLeft()) > 0.5f ? true : z;
            }
            default: {
                return Math.abs((yvel * ssb.k) + view.getRight()) > 0.5f ? true : z;
            }
        }
    }

    @Override
    public final void applyMargins(ViewGroup.MarginLayoutParams lp, int hiddenFraction, int collapsedMargin) {
        SideSheetBehavior ssb = this.behavior;
        switch (this.edge) {
            case 0: {
                // Sets leftMargin only when hiddenFraction is at most m; otherwise the margins are
                // left as they are.
                if (hiddenFraction <= ssb.m) {
                    lp.leftMargin = collapsedMargin;
                    break;
                }
                break;
            }
            default: {
                if (hiddenFraction <= ssb.m) {
                    // The margin is m minus hiddenFraction; m 1000 and hiddenFraction 920 give 80.
                    lp.rightMargin = ssb.m - hiddenFraction;
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final int getMargin(ViewGroup.MarginLayoutParams lp) {
        switch (this.edge) {
            case 0: {
                return lp.leftMargin;
            }
            default: {
                return lp.rightMargin;
            }
        }
    }

    @Override
    public final float getOffsetFraction(int offset) {
        SideSheetBehavior behavior = this.behavior;
        switch (this.edge) {
            case 0: {
                // (offset − min) / (max − min): min −300, max 0 and offset −150 give 0.5. If max
                // equals min, the float division yields NaN or infinity instead of throwing.
                float f = (float) getMinOffset();
                return (((float) offset) - f) / (((float) getMaxOffset()) - f);
            }
            default: {
                // Measured from m: (m − offset) / (m − max). With m 1000, max 700 and offset 850
                // the result is 0.5.
                float f = (float) behavior.m;
                return (f - ((float) offset)) / (f - ((float) getMaxOffset()));
            }
        }
    }

    @Override
    public final int getMaxOffset() {
        SideSheetBehavior behavior = this.behavior;
        switch (this.edge) {
            case 0: {
                // Clamped at 0, so the max offset is never negative on either edge.
                return Math.max(0, behavior.n + behavior.o);
            }
            default: {
                return Math.max(0, (behavior.m - behavior.l) - behavior.o);
            }
        }
    }

    @Override
    public final int getMinOffset() {
        SideSheetBehavior behavior = this.behavior;
        switch (this.edge) {
            case 0: {
                // Not clamped: −l − o is negative whenever l + o is positive.
                return (-behavior.l) - behavior.o;
            }
            default: {
                return behavior.m;
            }
        }
    }

    @Override
    public final int getRestingOffset() {
        SideSheetBehavior behavior = this.behavior;
        switch (this.edge) {
            case 0: {
                return behavior.o;
            }
            default: {
                return behavior.m;
            }
        }
    }

    @Override
    public final int getInnerOffset() {
        SideSheetBehavior behavior = this.behavior;
        switch (this.edge) {
            case 0: {
                // The left edge uses −l; the other edge reuses getMaxOffset.
                return -behavior.l;
            }
            default: {
                return getMaxOffset();
            }
        }
    }

    @Override
    public final int getViewOffset(View view) {
        SideSheetBehavior behavior = this.behavior;
        switch (this.edge) {
            case 0: {
                // Left edge: the view's right plus o. Other edge: its left minus o.
                return view.getRight() + behavior.o;
            }
            default: {
                return view.getLeft() - behavior.o;
            }
        }
    }

    @Override
    public final int getParentEdge(CoordinatorLayout parent) {
        switch (this.edge) {
            case 0: {
                return parent.getLeft();
            }
            default: {
                return parent.getRight();
            }
        }
    }

    @Override
    public final int getDirection() {
        switch (this.edge) {
            case 0: {
                return 1;
            }
            default: {
                return 0;
            }
        }
    }

    @Override
    public final boolean isSwipeDirection(float xvel) {
        switch (this.edge) {
            case 0: {
                // Follows the sign of the x velocity: positive for edge 0, negative otherwise.
                // Zero counts for neither edge.
                return xvel > 0.0f;
            }
            default: {
                return xvel < 0.0f;
            }
        }
    }

    @Override
    public final boolean shouldHide(View child) {
        SideSheetBehavior behavior = this.behavior;
        switch (this.edge) {
            case 0: {
                // Integer midpoints. Edge 0 hides when the child's right is below (max − min) / 2.
                // The other edge hides when its left passes (m + max) / 2, e.g. past 850 for m
                // 1000 and max 700.
                return child.getRight() < (getMaxOffset() - getMinOffset()) / 2;
            }
            default: {
                return child.getLeft() > (behavior.m + getMaxOffset()) / 2;
            }
        }
    }

    @Override
    public final boolean isFlingFast(float xvel, float yvel) {
        switch (this.edge) {
            case 0: {
                // Both edges use one rule: horizontal speed must exceed vertical speed and 500.
                // xvel −600 with yvel 100 passes; xvel 400 does not.
                if ((Math.abs(xvel) > Math.abs(yvel)) && (Math.abs(xvel) > 500.0f)) {
                    return true;
                }
                return false;
            }
            default: {
                if ((Math.abs(xvel) > Math.abs(yvel)) && (Math.abs(xvel) > 500.0f)) {
                    return true;
                }
                return false;
            }
        }
    }
}
