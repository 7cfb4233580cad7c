/*
 * Extends a stable-scroll WebView so its vertical touch drags take part in AndroidX nested
 * scrolling, letting a scrolling parent consume part of each move before and after the page does.
 * onInterceptTouchEvent and onTouchEvent share the pointer tracking state: the active pointer, the
 * last X and Y, the drag flag and the accumulated nested offset. A down event resets this state, a
 * move updates it, and up or cancel clears it, with a nested scroll started and stopped around
 * each gesture. When absorbHorizontalTouchSlop is set, a mainly horizontal move beyond the touch
 * slop makes the parent stop intercepting, and a horizontal edge clamp outside a drag lets it
 * intercept again.
 */
package uk.co.quarator.nswapps.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.OverScroller;

import unnamed.AppLog;
import unnamed.Loggers;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import unnamed.ScrollRunnable;
import unnamed.StableScrollWebView;
import unnamed.Strings;

public final class NestedScrollWebView extends StableScrollWebView implements NestedScrollingChild {
    public static final int $stable;
    /**
     * Reused output array for nested-scroll calls. Index 1 receives how far nested parents moved
     * this view in the window, and it is read back to shift the tracked Y.
     */
    public final int[] scrollOffset;
    /**
     * Reused output array where a parent reports the x and y it consumed during pre-scroll; only
     * index 1 is read.
     */
    public final int[] scrollConsumed;
    public final NestedScrollingChildHelper childHelper;
    public int lastMotionX;
    public final OverScroller scroller;
    /**
     * -1 means no pointer is tracked. It is set on down, switched when pointers go down or up, and
     * cleared on up and cancel.
     */
    public int activePointerId;
    /**
     * When true, a drag that is horizontal beyond slop but vertical within it claims the touch
     * from the parent.
     */
    public boolean absorbHorizontalTouchSlop;
    public int lastMotionY;
    public boolean isBeingDragged;
    /**
     * Total window shift from nested parents during the current gesture, reset to 0 on each down.
     */
    public int nestedYOffset;
    /**
     * The platform distance, scaled for the device, that a pointer must move before it counts as a
     * drag.
     */
    public final int touchSlop;

    static {
        $stable = 0;
    }

    public NestedScrollWebView(Context context) {
        this(context, null, 6);
    }

    public NestedScrollWebView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    // Bit 2 of i marks attributeSet as left to its default.
    public NestedScrollWebView(Context context, AttributeSet attributeSet, int i) {
        super(context, (i & 2) != 0 ? null : attributeSet, android.R.attr.webViewStyle);
        this.scrollOffset = new int[2];
        this.scrollConsumed = new int[2];
        this.childHelper = new NestedScrollingChildHelper(this);
        this.activePointerId = -1;
        // No overscroll glow or stretch.
        setOverScrollMode(OVER_SCROLL_NEVER);
        this.scroller = new OverScroller(context);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setNestedScrollingEnabled(true);
    }

    /**
     * Used as the maximum Y for springBack, so an overscrolled position is pulled back into the
     * range from 0 to this value.
     */
    private final int getScrollRange() {
        return computeVerticalScrollRange();
    }

    // When the active pointer goes up, tracking moves to another pointer.
    public final void onSecondaryPointerUp(MotionEvent motionEvent) {
        // Masks the pointer index bits (0xff00) and shifts them down, giving the index of the
        // pointer that went up.
        int action = (motionEvent.getAction() & 65280) >> 8;
        if (motionEvent.getPointerId(action) == this.activePointerId) {
            // Only index 0 or 1 can take over. If the active pointer at index 0 lifted, index 1
            // takes over; otherwise index 0 does, so an active pointer lifting at index 2 hands
            // tracking to index 0.
            int i = action == 0 ? 1 : 0;
            this.lastMotionY = (int) motionEvent.getY(i);
            this.activePointerId = motionEvent.getPointerId(i);
        }
    }

    @Override
    public final boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        // Type 0 is the touch type, so the pre-scroll goes to the parent registered for touch
        // scrolling.
        return this.childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, 0);
    }

    @Override
    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return this.childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, 0);
    }

    public final boolean getAbsorbHorizontalTouchSlop() {
        return this.absorbHorizontalTouchSlop;
    }

    @Override
    public int getNestedScrollAxes() {
        // Always 0, so the (getNestedScrollAxes() & 2) check in onInterceptTouchEvent never blocks
        // starting a drag.
        return 0;
    }

    @Override
    public final boolean hasNestedScrollingParent() {
        return this.childHelper.hasNestedScrollingParent(0);
    }

    @Override
    public final boolean isNestedScrollingEnabled() {
        return this.childHelper.isNestedScrollingEnabled();
    }

    public final void setAbsorbHorizontalTouchSlop(boolean z) {
        this.absorbHorizontalTouchSlop = z;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Once a drag has started, every further move is claimed without checking slop again.
        if (action == 2 && this.isBeingDragged) {
            return true;
        }
        int i = action & 255;
        OverScroller overScroller = this.scroller;
        // On down, a fling that is still running counts the gesture as a drag at once, and
        // vertical nested scrolling (axis 2) starts for the gesture.
        if (i == 0) {
            this.lastMotionX = (int) motionEvent.getX();
            this.lastMotionY = (int) motionEvent.getY();
            this.activePointerId = motionEvent.getPointerId(0);
            overScroller.computeScrollOffset();
            this.isBeingDragged = !overScroller.isFinished();
            startNestedScroll(2);
        } else {
            if (i == 2) {
                int pointerId = this.activePointerId;
                // A move with no tracked pointer, such as one after up or cancel, leaves the drag
                // state unchanged.
                if (pointerId == -1) {
                    return this.isBeingDragged;
                }
                int pointerIndex = motionEvent.findPointerIndex(pointerId);
                if (pointerIndex == -1) {
                    AppLog logger = Loggers.DEFAULT;
                    logger.tag("NestedWebView");
                    logger.log("Invalid pointerId=" + pointerId + " in onInterceptTouchEvent");
                    return this.isBeingDragged;
                }
                int slop = this.touchSlop;
                if (this.absorbHorizontalTouchSlop) {
                    int x = (int) motionEvent.getX(pointerIndex);
                    // Mostly horizontal beyond slop: with slop 8, 3 px vertical and 20 px
                    // horizontal, the parent is told not to intercept. X is then re-based, so each
                    // further horizontal step is measured from here.
                    if (Math.abs(motionEvent.getY(pointerIndex) - this.lastMotionY) <= slop && Math.abs(x - this.lastMotionX) > slop) {
                        ViewParent parent = getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                        this.lastMotionX = x;
                    }
                }
                int y = (int) motionEvent.getY(pointerIndex);
                // Vertical travel beyond slop starts the drag, re-bases Y and clears the nested
                // offset, so onTouchEvent measures from this point.
                if (Math.abs(y - this.lastMotionY) > slop && (getNestedScrollAxes() & 2) == 0) {
                    this.isBeingDragged = true;
                    this.lastMotionY = y;
                    this.nestedYOffset = 0;
                    ViewParent parent2 = getParent();
                    if (parent2 != null) {
                        parent2.requestDisallowInterceptTouchEvent(true);
                    }
                }
                return this.isBeingDragged;
            }
            // Move is handled above. Here up (1) and cancel (3) fall through to the reset, pointer
            // up (6) switches pointers, and any other action keeps the current state.
            if (i != 1 && i != 3) {
                if (i == 6) {
                    onSecondaryPointerUp(motionEvent);
                }
                return this.isBeingDragged;
            }
            this.isBeingDragged = false;
            this.activePointerId = -1;
            // Pulls any vertical overscroll back into the range from 0 to getScrollRange(),
            // animating it when a spring-back is needed.
            if (overScroller.springBack(getScrollX(), getScrollY(), 0, 0, 0, getScrollRange())) {
                postInvalidateOnAnimation();
            }
            stopNestedScroll();
        }
        return this.isBeingDragged;
    }

    @Override
    public final void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // A horizontal edge reached while not dragging hands interception back to the parent that
        // absorbHorizontalTouchSlop had blocked.
        if (this.absorbHorizontalTouchSlop && clampedX && !this.isBeingDragged) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
        // A jump to the top outside a drag is handed the last stable scroll position instead.
        if (scrollY == 0 && !clampedY && !this.isBeingDragged && getLastStableScrollY() > 0) {
            int lastStableScrollY = getLastStableScrollY();
            postOnAnimation(new ScrollRunnable(this, lastStableScrollY, (byte) 2));
            return;
        }
        // Any other overscroll result goes through the normal WebView handling.
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        MotionEvent offsetEvent = MotionEvent.obtain(motionEvent);
        int actionMasked = motionEvent.getActionMasked();
        // Each gesture starts with no nested offset.
        if (actionMasked == 0) {
            this.nestedYOffset = 0;
        }
        offsetEvent.offsetLocation(0.0f, this.nestedYOffset);
        OverScroller overScroller = this.scroller;
        if (actionMasked == 0) {
            // In absorb mode, the drag flag follows whether the scroller's last start position was
            // nonzero; otherwise it follows an unfinished fling. Either way, the parent is asked
            // not to intercept when dragging.
            boolean dragging = this.absorbHorizontalTouchSlop
                    ? overScroller.getStartX() != 0 || overScroller.getStartY() != 0
                    : !overScroller.isFinished();
            this.isBeingDragged = dragging;
            if (dragging) {
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
            }
            // Stops any fling so the new touch takes over from the current position.
            if (!overScroller.isFinished()) {
                overScroller.abortAnimation();
            }
            this.lastMotionX = (int) motionEvent.getX();
            this.lastMotionY = (int) motionEvent.getY();
            this.activePointerId = motionEvent.getPointerId(0);
            startNestedScroll(2);
        } else {
            if (actionMasked != 1) {
                if (actionMasked != 2) {
                    if (actionMasked != 3) {
                        // A new pointer going down becomes the tracked one, and its Y becomes the
                        // reference.
                        if (actionMasked == 5) {
                            int actionIndex = motionEvent.getActionIndex();
                            this.lastMotionY = (int) motionEvent.getY(actionIndex);
                            this.activePointerId = motionEvent.getPointerId(actionIndex);
                        } else if (actionMasked == 6) {
                            onSecondaryPointerUp(motionEvent);
                            // After the switch, Y is re-read at the new active pointer's index so
                            // the next move does not jump.
                            this.lastMotionY = (int) motionEvent.getY(motionEvent.findPointerIndex(this.activePointerId));
                        }
                    } else {
                        // Cancel springs back only during a drag and only when there is at least
                        // one child view.
                        if (this.isBeingDragged && getChildCount() != 0 && overScroller.springBack(getScrollX(), getScrollY(), 0, 0, 0, getScrollRange())) {
                            postInvalidateOnAnimation();
                        }
                        this.activePointerId = -1;
                        this.isBeingDragged = false;
                        stopNestedScroll();
                    }
                } else {
                    int pointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                    if (pointerIndex == -1) {
                        AppLog logger = Loggers.DEFAULT;
                        logger.tag("NestedWebView");
                        logger.log(Strings.concat(this.activePointerId, "Invalid pointerId=", " in onTouchEvent"));
                    } else {
                        int x = (int) motionEvent.getX(pointerIndex);
                        int y = (int) motionEvent.getY(pointerIndex);
                        int[] offset = this.scrollOffset;
                        int slop = this.touchSlop;
                        if (this.absorbHorizontalTouchSlop && Math.abs(y - this.lastMotionY) <= slop && Math.abs(x - this.lastMotionX) > slop) {
                            ViewParent parent2 = getParent();
                            if (parent2 != null) {
                                parent2.requestDisallowInterceptTouchEvent(true);
                            }
                            // X is re-based, less the last window shift reported by a nested
                            // parent.
                            this.lastMotionX = x - offset[0];
                        }
                        // Positive when the finger moves up, which scrolls the content down.
                        int deltaY = this.lastMotionY - y;
                        int[] consumed = this.scrollConsumed;
                        // The parent may consume part of the move first. With deltaY 30 and 10
                        // consumed, 20 remains for this view, and any window shift is added to
                        // nestedYOffset.
                        if (dispatchNestedPreScroll(0, deltaY, consumed, offset)) {
                            deltaY -= consumed[1];
                            offsetEvent.offsetLocation(0.0f, offset[1]);
                            this.nestedYOffset += offset[1];
                        }
                        if (!this.isBeingDragged && Math.abs(deltaY) > slop) {
                            ViewParent parent3 = getParent();
                            if (parent3 != null) {
                                parent3.requestDisallowInterceptTouchEvent(true);
                            }
                            this.isBeingDragged = true;
                            // The slop is taken off the first drag step so the content does not
                            // jump: with slop 8, deltaY 20 gives 12 and deltaY -20 gives -12.
                            deltaY = deltaY > 0 ? deltaY - slop : deltaY + slop;
                        }
                        if (this.isBeingDragged) {
                            // Y is stored relative to the view's position before the parent may
                            // move it below.
                            this.lastMotionY = y - offset[1];
                            // Reports the remaining delta to the parent as both consumed and
                            // unconsumed. If the parent moves the view, lastMotionY shifts by the
                            // same amount, so the next delta stays in the view's own frame.
                            if (dispatchNestedScroll(0, deltaY, 0, deltaY, offset)) {
                                this.lastMotionY -= offset[1];
                                offsetEvent.offsetLocation(0.0f, offset[1]);
                                this.nestedYOffset += offset[1];
                            }
                        }
                    }
                }
            } else {
                // Up clears the tracking; unlike cancel, it runs no springBack.
                this.activePointerId = -1;
                this.isBeingDragged = false;
                stopNestedScroll();
            }
        }
        offsetEvent.recycle();
        // The original event, not the offset copy, goes to the WebView's own touch handling.
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public void setNestedScrollingEnabled(boolean z) {
        this.childHelper.setNestedScrollingEnabled(z);
    }

    @Override
    public final boolean startNestedScroll(int axes) {
        // Type 0 is the touch type, and the result says whether a parent accepted the nested
        // scroll.
        return this.childHelper.startNestedScroll(axes, 0);
    }

    @Override
    public final void stopNestedScroll() {
        this.childHelper.stopNestedScroll(0);
    }
}
