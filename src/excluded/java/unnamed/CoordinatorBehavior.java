/*
 * Base class for a CoordinatorLayout child behavior, offering hooks a subclass can override:
 * layout, measuring, touch, nested scrolling, view dependencies, insets and saved state. Every
 * boolean hook returns false and every void hook does nothing, with two exceptions. onNestedScroll
 * adds the unconsumed distances into the consumed array, and onSaveInstanceState returns the empty
 * saved state instead of null.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
   public boolean getInsetDodgeRect(View child, Rect rect) {
      return false;
   }

   public void setLastWindowInsets(CoordinatorLayoutParams params) {
   }

   public void onDetachedFromLayoutParams(CoordinatorLayout parent, View child) {
   }

   public void resetBehaviorState() {
   }

   /**
    * Returning false leaves the child's layout to the parent.
    */
   public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
      return false;
   }

   public boolean isDirty(View child) {
      return false;
   }

   /**
    * Leaves consumed untouched, so nothing is taken before the target scrolls.
    */
   public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
   }

   public void onRestoreInstanceState(View child, Parcelable state) {
   }

   public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
   }

   public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec) {
      return false;
   }

   public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
      return false;
   }

   // By default the unconsumed distances are reported as consumed.
   public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, int type, int dxUnconsumed, int dyUnconsumed, int[] consumed) {
      // consumed needs at least two slots, x at 0 and y at 1. For example, consumed {0, 0} with
      // unconsumed 5 and -3 becomes {5, -3}.
      consumed[0] += dxUnconsumed;
      consumed[1] += dyUnconsumed;
   }

   public Parcelable onSaveInstanceState(View child) {
      // A subclass with nothing to save still returns a non-null Parcelable.
      return View.BaseSavedState.EMPTY_STATE;
   }

   public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
      return false;
   }

   public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int nestedScrollAxes, int type) {
      // Returning false declines the nested scroll for this child.
      return false;
   }

   public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
      return false;
   }

   public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
      return false;
   }

   public boolean onRequestChildRectangleOnScreen(CoordinatorLayout coordinatorLayout, View child, Rect rectangle, boolean immediate) {
      return false;
   }
}
