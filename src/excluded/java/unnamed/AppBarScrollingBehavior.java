/*
 * Positions a scrolling view beneath an app bar inside a CoordinatorLayout. The measure hook i
 * sizes the view to the available height plus the app bar's total scroll range. The layout hook t
 * places the view under the app bar's bottom edge, then lifts it by getScrollOffset. Both hooks
 * find the app bar the same way, through ScrollingViewBehavior.v over the parent's dependency list
 * for the child, and fall back when there is none. The last gap computed between the view and the
 * app bar is kept in verticalOffset.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

public abstract class AppBarScrollingBehavior extends OffsetBehavior {
    /**
     * Scratch rectangles reused by every layout pass; t overwrites childRect and then outRect
     * before reading them.
     */
    public final Rect childRect = new Rect();
    public final Rect outRect = new Rect();
    public int verticalOffset = 0;
    /**
     * Upper bound in pixels for the upward shift; zero turns the shift off entirely.
     */
    public int maxOverlap;

    public AppBarScrollingBehavior() {}

    public AppBarScrollingBehavior(int unused) {
        super(0);
    }

    /**
     * Returns how far to lift the view: ratio = offset / (totalScrollRange -
     * downNestedPreScrollRange) + 1, times maxOverlap, passed to clampInt with bounds 0 and
     * maxOverlap. Example: range 300, pre-scroll 100 and offset -100 pass the check because 200 >
     * 100, giving ratio -100 / 200 + 1 = 0.5; with maxOverlap 40 the result is 20. Views other
     * than AppBarLayout, or a zero collapsible range, keep the ratio at 0.
     */
    public final int getScrollOffset(View appBar) {
        if (maxOverlap == 0) {
            return 0;
        }

        float overlapRatio = 0;
        if (appBar instanceof AppBarLayout abl) {
            int totalScrollRange = abl.getTotalScrollRange();
            int downNestedPreScrollRange = abl.getDownNestedPreScrollRange();
            var behavior = ((CoordinatorLayoutParams) abl.getLayoutParams()).behavior;
            int offset = behavior instanceof AppBarLayout.BaseBehavior ? ((AppBarLayout.BaseBehavior) behavior).u() : 0;

            if (downNestedPreScrollRange == 0 || totalScrollRange + offset > downNestedPreScrollRange) {
                int collapsibleOffset = totalScrollRange - downNestedPreScrollRange;

                if (collapsibleOffset != 0) {
                    overlapRatio = ((float) offset / (float) collapsibleOffset) + 1;
                }
            }
        }

        return ComposeUtilsKt.clampInt((int) (overlapRatio * maxOverlap), 0, maxOverlap);
    }

    @Override
    public final boolean i(
            CoordinatorLayout parent,
            View child,
            int parentWidthMeasureSpec,
            int widthUsed,
            int parentHeightMeasureSpec) {
        // Only MATCH_PARENT and WRAP_CONTENT heights are handled; returning false leaves the
        // measuring of fixed heights to the caller.
        int childLpHeight = child.getLayoutParams().height;
        if (childLpHeight != ViewGroup.LayoutParams.MATCH_PARENT
                && childLpHeight != ViewGroup.LayoutParams.WRAP_CONTENT) {
            return false;
        }

        AppBarLayout appBarLayout = AppBarLayout.ScrollingViewBehavior.v(parent.k(child));
        if (appBarLayout == null) {
            return false;
        }
        // A zero-size spec falls back to the parent's current height; otherwise the top and bottom
        // insets are added back when the app bar fits system windows.
        int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
        if (availableHeight > 0) {
            if (appBarLayout.getFitsSystemWindows()) {
                SystemInsets insets = parent.getLastWindowInsets();
                if (insets != null) {
                    availableHeight += insets.getTopInset() + insets.getBottomInset();
                }
            }
        } else {
            availableHeight = parent.getHeight();
        }

        // Example: available 1000, scroll range 200 and app bar height 250 give 950 for a normal
        // view. A SearchBar.ScrollingViewBehavior instead gets 1200 and translationY -250, so it
        // overlaps the app bar.
        int totalScrollRange = availableHeight + appBarLayout.getTotalScrollRange();
        int heightAboveAnchor = appBarLayout.getMeasuredHeight();
        int heightMeasureSpec;
        if (this instanceof SearchBar.ScrollingViewBehavior) {
            child.setTranslationY(-heightAboveAnchor);
            heightMeasureSpec = totalScrollRange;
        } else {
            child.setTranslationY(0);
            heightMeasureSpec = totalScrollRange - heightAboveAnchor;
        }

        parent.r(child, parentWidthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(
                heightMeasureSpec, childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
        return true;
    }

    @Override
    public final void t(
            CoordinatorLayout parent,
            View child,
            int layoutDirection) {
        var dependencies = parent.k(child);
        var appBarLayout = AppBarLayout.ScrollingViewBehavior.v(dependencies);

        if (appBarLayout != null) {
            var lp = ((CoordinatorLayoutParams) child.getLayoutParams());
            int leftMargin = lp.leftMargin;
            int topMargin = appBarLayout.getBottom() + lp.topMargin;
            int rightMargin = lp.rightMargin;
            // The bottom edge reaches past the parent by the app bar's bottom, which matches the
            // extra scroll-range height given during measuring.
            int bottomMargin = appBarLayout.getBottom() + parent.getHeight() - parent.getPaddingBottom() - lp.bottomMargin;
            childRect.set(parent.getPaddingLeft() + leftMargin, topMargin, parent.getWidth() - parent.getPaddingRight() - rightMargin, bottomMargin);

            SystemInsets parentInsets = parent.getLastWindowInsets();
            if (parentInsets != null
                    && parent.getFitsSystemWindows()
                    && !child.getFitsSystemWindows()) {
                childRect.left += parentInsets.getLeftInset();
                childRect.right -= parentInsets.getRightInset();
            }

            // NO_GRAVITY is treated as TOP | START when fitting the measured size into childRect.
            int childGravity = lp.gravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.START : lp.gravity;
            Gravity.apply(childGravity, child.getMeasuredWidth(), child.getMeasuredHeight(), childRect, outRect, layoutDirection);

            int offset = getScrollOffset(appBarLayout);
            child.layout(outRect.left, outRect.top - offset, outRect.right, outRect.bottom - offset);
            // Recorded before the scroll offset is subtracted, so with TOP gravity it equals
            // lp.topMargin.
            verticalOffset = outRect.top - appBarLayout.getBottom();
        } else {
            // With no app bar the parent's default layout is used and the recorded offset resets
            // to 0.
            parent.q(child, layoutDirection);
            verticalOffset = 0;
        }
    }
}
