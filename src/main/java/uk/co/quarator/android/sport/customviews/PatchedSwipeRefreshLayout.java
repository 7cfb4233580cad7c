/*
 * Intercepts touches itself for cancel, down, pointer-down and pointer-up events, and passes every
 * other action straight to SwipeRefreshLayout. For those four actions it records a pointer id in
 * activePointerId. When the superclass reports interception it returns false, and otherwise it
 * returns the superclass's answer. A cancel whose recorded pointer has no valid index is
 * intercepted by returning true.
 */
package uk.co.quarator.android.sport.customviews;

import android.content.Context;
import androidx.core.view.MotionEventCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

// SwipeRefreshLayout that keeps track of the active pointer across multi-touch events
public final class PatchedSwipeRefreshLayout extends SwipeRefreshLayout {
	public PatchedSwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public PatchedSwipeRefreshLayout(Context context) {
		super(context);
	}

	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	/**
	 * When the lifted pointer is the tracked one, tracking moves to the other of the first two
	 * pointers: lifting index 0 selects index 1, and lifting any other index selects index 0.
	 */
	private void onSecondaryPointerUp(MotionEvent ev) {
		final int pointerIndex = MotionEventCompat.getActionIndex(ev);
		final int pointerId = MotionEventCompat.getPointerId(ev, pointerIndex);
		if (pointerId == activePointerId) {
			final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
			activePointerId = MotionEventCompat.getPointerId(ev, newPointerIndex);
		}
	}
	/**
	 * This holds a pointer id, not an index, and must be mapped through findPointerIndex before it
	 * is used on an event.
	 */
	private int activePointerId;

	@Override
	public boolean onInterceptTouchEvent(final MotionEvent event) {
		boolean result = false;
		if (event.getAction() == MotionEvent.ACTION_CANCEL) {
			// This is the number of pointers, which serves as the exclusive upper bound for a
			// valid index below.
			final int activePointerIndex = MotionEventCompat.getPointerCount(event);
			activePointerId = MotionEventCompat.getPointerId(event,
					MotionEventCompat.getActionIndex(event));
			final int pointerIndex = MotionEventCompat.findPointerIndex(event,
					activePointerId);
			// findPointerIndex returns -1 for an id that is absent from the event, which lands in
			// the else branch.
			if (pointerIndex > -1 && pointerIndex < activePointerIndex) {
				super.onInterceptTouchEvent(event);
				result = super.onInterceptTouchEvent(event);
			} else {
				result = true;
			}
		} else if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
			if (super.onInterceptTouchEvent(event)) {
				// A newly pressed extra pointer becomes the tracked one.
				final int pointerIndexAction = MotionEventCompat.getActionIndex(event);
				activePointerId = MotionEventCompat.getPointerId(event, pointerIndexAction);
				result = false;
			} else {
				result = super.onInterceptTouchEvent(event);
			}
		} else if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
			if (super.onInterceptTouchEvent(event)) {
				onSecondaryPointerUp(event);
				result = false;
			} else {
				result = super.onInterceptTouchEvent(event);
			}
		} else if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (super.onInterceptTouchEvent(event)) {
				// A down event carries a single pointer, at index 0.
				activePointerId = MotionEventCompat.getPointerId(event, 0);
				result = false;
			} else {
				result = super.onInterceptTouchEvent(event);
			}
		} else {
			result = super.onInterceptTouchEvent(event);
		}

		return result;
	}
}
