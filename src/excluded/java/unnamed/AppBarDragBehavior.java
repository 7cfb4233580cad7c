/*
 * Drives drag and fling of an AppBarLayout inside a CoordinatorLayout. g decides whether to take
 * over a touch stream: on down it checks whether a drag may start there, and on a move past the
 * touch slop it intercepts. r then handles the events: moves shift the top/bottom offset by the
 * finger's travel, up starts an OverScroller fling stepped by a posted FlingRunnable, and up or
 * cancel end the drag. Both methods share isDragging, activePointerId, lastMotionY and a
 * VelocityTracker that is obtained on down and recycled when the drag ends.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.Reference;

public abstract class AppBarDragBehavior extends OffsetBehavior {
    /**
     * Runnable posted to the child to step an active fling. It is removed before a new fling
     * starts, so only one drives the offset.
     */
    public FlingRunnable flingRunnable;
    public boolean isDragging;
    public int lastMotionY;
    public OverScroller scroller;
    /**
     * -1 means not read yet; g fills it from ViewConfiguration on its first call.
     */
    public int touchSlop = -1;
    /**
     * -1 means no pointer is being tracked.
     */
    public int activePointerId = -1;
    public VelocityTracker velocityTracker;

    public abstract int getTopBottomOffset();

    public abstract int setTopBottomOffset(CoordinatorLayout coordinatorLayout, View view, int offset, int minOffset, int maxOffset);

    @Override
    public final boolean g(CoordinatorLayout parent, View child, MotionEvent ev) {
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        // ACTION_MOVE while already dragging
        if (ev.getActionMasked() == 2 && this.isDragging) {
            // With no tracked pointer or pointer index, movement can't be measured, so nothing is
            // intercepted.
            int activePointerId = this.activePointerId;
            if (activePointerId == -1) {
                return false;
            }
            int findPointerIndex = ev.findPointerIndex(activePointerId);
            if (findPointerIndex == -1) {
                return false;
            }
            int y = (int) ev.getY(findPointerIndex);
            // Example: slop 8 and lastMotionY 100. A y of 109 gives 9 > 8, so the gesture is
            // intercepted and lastMotionY becomes 109, while a y of 105 falls through.
            if (Math.abs(y - this.lastMotionY) > this.touchSlop) {
                this.lastMotionY = y;
                return true;
            }
        }
        // ACTION_DOWN
        if (ev.getActionMasked() == 0) {
            // Reset on every down so a pointer id from an earlier gesture is never reused.
            this.activePointerId = -1;
            int x = (int) ev.getX();
            int y2 = (int) ev.getY();
            AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) this;
            AppBarLayout appBarLayout = (AppBarLayout) child;
            Reference reference = baseBehavior.n;
            boolean z;
            View view = reference != null ? (View) reference.get() : null;
            // When a reference is held and its view is gone, hidden, or can still scroll upward,
            // no drag starts. Otherwise the decision comes from parent.o with the touch point.
            if (reference != null && (view == null || !view.isShown() || view.canScrollVertically(-1))) {
                z = false;
            } else {
                z = parent.o(child, x, y2);
            }
            this.isDragging = z;
            if (z) {
                this.lastMotionY = y2;
                this.activePointerId = ev.getPointerId(0);
                // One tracker is reused for the whole gesture until it is recycled when the drag
                // ends.
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }
                OverScroller overScroller = this.scroller;
                // A down during a running fling stops the fling and intercepts right away, so the
                // new touch takes hold of the bar.
                if (overScroller != null && !overScroller.isFinished()) {
                    this.scroller.abortAnimation();
                    return true;
                }
            }
        }
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        return false;
    }

    @Override
    public final boolean r(CoordinatorLayout parent, View child, MotionEvent ev) {
        int actionMasked = ev.getActionMasked();
        boolean flung = false;
        boolean finishDrag;
        if (actionMasked == 1) {
            // ACTION_UP: fling with the current velocity
            VelocityTracker velocityTracker3 = this.velocityTracker;
            if (velocityTracker3 != null) {
                velocityTracker3.addMovement(ev);
                // Velocity is computed in pixels per second for the tracked pointer.
                this.velocityTracker.computeCurrentVelocity(1000);
                float yVelocity = this.velocityTracker.getYVelocity(this.activePointerId);
                AppBarLayout appBarLayout = (AppBarLayout) child;
                // Fling bounds run from minus the total scroll range up to 0, so a range of 300
                // limits the fling to offsets -300..0.
                int i5 = -appBarLayout.getTotalScrollRange();
                FlingRunnable runnable = this.flingRunnable;
                if (runnable != null) {
                    child.removeCallbacks(runnable);
                    this.flingRunnable = null;
                }
                OverScroller overScroller = this.scroller;
                if (overScroller == null) {
                    overScroller = new OverScroller(child.getContext());
                    this.scroller = overScroller;
                }
                // The fling starts from the current offset, and x is fixed at 0.
                overScroller.fling(0, getTopAndBottomOffset(), 0, Math.round(yVelocity), 0, 0, i5, 0);
                // If the scroller still has motion, a runnable is posted to advance it on
                // animation frames. Otherwise the base behavior's finishing calls run at once.
                if (this.scroller.computeScrollOffset()) {
                    this.flingRunnable = new FlingRunnable(this, parent, child, (byte) 1);
                    child.postOnAnimation(this.flingRunnable);
                } else {
                    ((AppBarLayout.BaseBehavior) this).B(parent, appBarLayout);
                    if (appBarLayout.L) {
                        appBarLayout.e(appBarLayout.f(AppBarLayout.BaseBehavior.y(parent)));
                    }
                }
                flung = true;
            }
            finishDrag = true;
        } else if (actionMasked == 2) {
            // ACTION_MOVE
            int findPointerIndex2 = ev.findPointerIndex(this.activePointerId);
            if (findPointerIndex2 == -1) {
                return false;
            }
            int y = (int) ev.getY(findPointerIndex2);
            // Finger travel since the last event. Example: lastMotionY 200 and y 180 give 20, and
            // the new offset is the old offset minus 20.
            int i3 = this.lastMotionY - y;
            this.lastMotionY = y;
            AppBarLayout appBarLayout = (AppBarLayout) child;
            // The offset is held between this minimum and 0. Example: a down range of 250 and a
            // top inset of 24 give -226.
            int minOffset = -appBarLayout.getDownNestedScrollRange() + appBarLayout.getTopInset();
            setTopBottomOffset(parent, child, getTopBottomOffset() - i3, minOffset, 0);
            finishDrag = false;
        } else if (actionMasked == 3) {
            // ACTION_CANCEL
            finishDrag = true;
        } else {
            // ACTION_POINTER_UP: switch to the other pointer
            if (actionMasked == 6) {
                // If the lifted pointer is at index 0, tracking moves to index 1, otherwise to
                // index 0. Adding 0.5f rounds y to the nearest pixel.
                int i2 = ev.getActionIndex() == 0 ? 1 : 0;
                this.activePointerId = ev.getPointerId(i2);
                this.lastMotionY = (int) (ev.getY(i2) + 0.5f);
            }
            finishDrag = false;
        }
        // Up and cancel end the drag and release the tracker. Move and pointer-up keep it.
        if (finishDrag) {
            this.isDragging = false;
            this.activePointerId = -1;
            VelocityTracker velocityTracker = this.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                this.velocityTracker = null;
            }
        }
        // After a finish the tracker is null, so the ending event is not recorded twice.
        VelocityTracker velocityTracker2 = this.velocityTracker;
        if (velocityTracker2 != null) {
            velocityTracker2.addMovement(ev);
        }
        return this.isDragging || flung;
    }

    public final void scrollTo(CoordinatorLayout parent, View layout, int y) {
        // Integer.MIN_VALUE and MAX_VALUE are passed so the caller's y is not narrowed by this
        // method's own bounds.
        setTopBottomOffset(parent, layout, y, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    public AppBarDragBehavior() {
    }

    public AppBarDragBehavior(int i) {
        super(i);
    }
}
