/*
 * A RecyclerView with a LinearLayoutManager in which a row can be dragged vertically from near its
 * right edge. On down, a bitmap snapshot of the row is taken. Each move shifts dragTop and, near
 * the top or bottom, posts the autoScroller runnable. draw paints the snapshot over the list, and
 * drawChild gradually shifts the other rows by the dragged row's height to open a gap. Any action
 * other than down or move ends the drag: the row under the snapshot's centre becomes the target,
 * and from/to positions go to the DropListener. fixedTop and fixedBottom, read from styled
 * attributes, pin the first or last row.
 */
package uk.co.quarator.android.sport.customviews;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import uk.co.quarator.android.sport.ViewIds;

public class VerticalOnlyReorderableRecyclerView extends RecyclerView {
	public interface DropListener {
		public void onItemMoved(int from, int to);
	}

	/**
	 * Adapter position of the dragged row, or -1 when no drag is in progress; drawChild draws
	 * normally on -1.
	 */
	private int draggedPosition = -1;
	private float lastTouchY;
	/**
	 * Y of the snapshot's top in view coordinates. It moves by each finger delta and may go
	 * negative or past the bottom.
	 */
	private float dragTop;
	private int dragItemHeight;
	/**
	 * Current shift in pixels for each adapter position, sized to the item count at drag start and
	 * eased toward its target in drawChild.
	 */
	private int[] shiftOffsets;
	private Bitmap dragBitmap;
	/**
	 * The most a row's shift changes per redraw, set to 6dp in the constructor.
	 */
	private int shiftStep = 1;
	private DropListener dropListener;
	/**
	 * Pixels scrolled per 50 ms tick: positive scrolls toward later rows, negative toward earlier
	 * ones, at most 50 in magnitude.
	 */
	private float autoScrollSpeed;
	private Handler handler = new Handler();
	private Paint paint = new Paint();
	private boolean fixedTop = false;
	private boolean fixedBottom = false;
	/**
	 * Height, 160dp, of the bands at the top and bottom of the view that trigger auto-scroll.
	 */
	private int autoScrollZone;

	public VerticalOnlyReorderableRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setAlpha(224);
		autoScrollZone = (int) dpToPx(160);
		shiftStep = (int) dpToPx(6);

		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, ViewIds.Styleable.VerticalOnlyReorderableRecyclerView, 0, 0);

		try {
			// Styled attribute index 0 is fixedTop and index 1 is fixedBottom.
			fixedTop = a.getBoolean(0, false);
			fixedBottom = a.getBoolean(1, false);
		} finally {
			a.recycle();
		}
	}

	private float dpToPx(float dp) {
		Resources r = getContext().getResources();
		float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
		return px;
	}

	/**
	 * Position -1 (no row) is never draggable. Position 0 is excluded when fixedTop is set, and
	 * the last position when fixedBottom is set.
	 */
	private boolean canDrag(int itemPos) {
		return	itemPos != -1 &&
				(!fixedTop || itemPos != 0) &&
				(!fixedBottom || itemPos != getAdapter().getItemCount()-1);
	}

	private int getItemPositionAt(int x, int y) {
		View childAt = findChildViewUnder((float) x, (float) y);
		// Returns the adapter position of the child under the point, or -1 over empty space.
		return childAt == null ? -1 : getLayoutManager().getPosition(childAt);
	}

	private void scrollToItemWithOffset(int itemPos, int itemOffset) {
		((LinearLayoutManager)getLayoutManager()).scrollToPositionWithOffset(itemPos, itemOffset);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		boolean result = false;

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			int x = (int) event.getX();
			int y = (int) event.getY();
			draggedPosition = -1;
			int itemPos = getItemPositionAt(x, y);
			if (canDrag(itemPos)) {
				// Child index equals the adapter position minus the first visible position.
				View child = getChildAt(itemPos - ((LinearLayoutManager)getLayoutManager()).findFirstVisibleItemPosition());
				// Dragging starts only from the right-hand edge of the item
				if (!(event.getX() < child.getRight()
						* .9f)) {
					// Example: for a row whose right edge is at 1000 px, the touch x must be at
					// least 900.
					draggedPosition = itemPos;
					lastTouchY = event.getY();
					dragItemHeight = child.getHeight();
					dragTop = child.getTop();
					// The drawing cache is enabled only long enough to copy it into a separate
					// bitmap.
					child.setDrawingCacheEnabled(true);
					dragBitmap = Bitmap.createBitmap(child.getDrawingCache());
					child.setDrawingCacheEnabled(false);
					// A fresh zeroed array so that every row starts unshifted.
					shiftOffsets = new int[getAdapter().getItemCount()];
					invalidate();
				}
			}

			break;
		}

		case MotionEvent.ACTION_MOVE:
			if (dragBitmap != null) {
				float y2 = event.getY();
				dragTop += (y2 - lastTouchY);
				lastTouchY = y2;
				// Removing pending ticks before recomputing the speed keeps a single runnable
				// chain posted.
				handler.removeCallbacks(autoScroller);
				autoScrollSpeed = 0;

				// k2 is how far the finger is into the bottom band. Example: with height 2000, a
				// 400 px band and y 1800, k2 is 200 and the speed is 50*200/400 = 25. At y 100 the
				// top band gives -(int)(50*300/400f) = -37.
				int k2 = (int) lastTouchY - (getHeight() - autoScrollZone);
				if (k2 > 0)
					autoScrollSpeed = (int) ((float) 50 * (k2) / autoScrollZone);
				else if (lastTouchY < autoScrollZone)
					autoScrollSpeed = -(int) ((float) 50
							* (autoScrollZone - lastTouchY) / autoScrollZone);
				if (autoScrollSpeed != 0) {
					handler.post(autoScroller);
				}

				invalidate();

			}
			break;

		default:
			if (dragBitmap != null) {
				dragBitmap = null;
				// The target is the row under the snapshot's vertical centre, at the finger's x.
				int itemPos = getItemPositionAt((int) event.getX(),
						(int) dragTop + dragItemHeight / 2);

				// Off-list drops count as past the end when dragTop is positive, and as before the
				// start otherwise.
				if (itemPos == -1) {
					// Item was outside our list.
					if (dragTop > 0)
						itemPos = getAdapter().getItemCount() - 1;
					else
						itemPos = 0;
				}

				// A drop onto a pinned last row lands just above it.
				if (fixedBottom && itemPos == getAdapter().getItemCount()-1) {
					itemPos--;
				}
				// With a pinned first row, both positions are reduced by one and clamped at 0.
				// Example: a drag from 3 to 1 reports 2 and 0.
				if (fixedTop) {
					draggedPosition = Math.max(draggedPosition-1, 0);
					itemPos--;
					itemPos = Math.max(itemPos, 0);
				}
				// dropListener must be set before any drag ends.
				dropListener.onItemMoved(draggedPosition, itemPos);
				draggedPosition = -1;
				handler.removeCallbacks(autoScroller);
				autoScrollSpeed = 0;

				invalidate();
				return true;
			}
			break;
		};

		// While a snapshot exists, the short-circuit skips super.dispatchTouchEvent, so the event
		// is consumed without reaching the children or scrolling.
		if (dragBitmap != null ||super.dispatchTouchEvent(event))
			result = true;

		return result;
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		if (dragBitmap != null){
			float y = Math.max(dragTop, 0);
			int firstVisibleItemPos = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
			int numberOfVisibleItems = (((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition() - firstVisibleItemPos);
			// Keeps the snapshot from drawing below the top of the last visible child.
			if (numberOfVisibleItems > 0 && numberOfVisibleItems < getChildCount())
				y = Math.min(y, getChildAt(numberOfVisibleItems).getTop());
			canvas.drawBitmap(dragBitmap, 0, (int) y, paint);
		}
	}

	@Override
	public boolean drawChild(Canvas canvas, View child, long drawingTime) {
		boolean result = false;

		if (draggedPosition == -1) {
			result = super.drawChild(canvas, child, drawingTime);
		} else {
			int firstVisibleItemPos = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
			int childItemPos = indexOfChild(child)
					+ firstVisibleItemPos;
			// The dragged row is not drawn at all, because result stays false; the snapshot stands
			// in for it.
			if (childItemPos != draggedPosition && shiftOffsets.length>childItemPos) {
				int childCenterPosition = child.getTop() + child.getHeight()/2;
				int desiredOffset = 0;
				if (canDrag(childItemPos)) {
					// Rows above move down once their centre drops below the snapshot's top. Rows
					// below move up once their centre rises above the snapshot's bottom.
					if (childItemPos < draggedPosition) {
						if (childCenterPosition > (int) dragTop) {
							desiredOffset = dragItemHeight;
						}
					} else if (childItemPos > draggedPosition) {
						if (childCenterPosition < (int) dragTop
								+ dragItemHeight) {
							desiredOffset = -dragItemHeight;
						}
					}
					// Example: with a step of 18 and a target of 120, the shift goes 0, 18, 36 and
					// so on, posting a redraw 50 ms later each time until the target is reached.
					int diff = desiredOffset - shiftOffsets[childItemPos];
					if (diff > 0) {
						desiredOffset = Math.min(desiredOffset,
								shiftOffsets[childItemPos] + shiftStep);
						postInvalidateDelayed(50);
					} else if (diff < 0) {
						desiredOffset = Math.max(desiredOffset,
								shiftOffsets[childItemPos] - shiftStep);
						postInvalidateDelayed(50);
					}
					shiftOffsets[childItemPos] = desiredOffset;
				} else {
					// Pinned rows never shift.
					desiredOffset = 0;
				}
				if (desiredOffset != 0)
					canvas.translate(0, desiredOffset);
				result = super.drawChild(canvas, child, drawingTime);
				if (desiredOffset != 0)
					canvas.translate(0, -desiredOffset);
			}
		}

		return result;
	}

	private Runnable autoScroller = new Runnable() {
		@Override
		public void run() {
			// Probe the middle of the list, retrying slightly lower if no item is found there
			int hitPadding = getHeight() / 2;
			// Holds the row found at mid-height fixed and moves its top by the speed, which
			// scrolls the list.
			int topItem = getItemPositionAt(0, hitPadding);
			if (topItem == -1)
				topItem = getItemPositionAt(0, hitPadding + 64);
			if (topItem != -1) {
				View topChild = getChildAt(topItem - ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition());
				if (topChild != null) {
					int top = topChild.getTop();
					scrollToItemWithOffset(topItem, (int) (top - autoScrollSpeed));
				}
				// Reposts itself every 50 ms until it is removed on a move or a drop, or until no
				// row is found.
				handler.postDelayed(this, 50);
			}
		}
	};

	@Override
	public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
		super.onInitializeAccessibilityEvent(event);
		// Auto-scroll is stopped whenever an accessibility event is initialised.
		handler.removeCallbacks(autoScroller);
	}

	public void setDropListener(DropListener dropListener) {
		this.dropListener = dropListener;
	}
}
