/*
 * Subclasses implement the three abstract hooks, and the overridden framework callbacks work out a
 * direction and forward to them. Only vertical nested scrolls are accepted. onNestedPreScroll
 * updates scrollDirection and calls the seven-argument onNestedScroll before the scrolling view
 * consumes anything. The framework onNestedScroll accumulates unconsumed dy per direction, and
 * onNestedFling derives the direction from the velocity. All three counters belong to the behavior
 * instance.
 */
package uk.co.quarator.android.sport.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

/**
 * A behaviour that follows vertical nested scrolls and hands them on with their direction: 1 while
 * the content scrolls down (the finger moves up), -1 while it scrolls up, 0 before any scroll.
 * Over-scroll (what the scrolling view could not consume) is reported with its own direction and
 * running total, which restarts whenever the direction turns.
 */
abstract class VerticalScrollingBehavior<V : View> : CoordinatorLayout.Behavior<V> {
    /**
     * The signed sum of unconsumed dy since the over-scroll direction last changed.
     */
    private var totalDyUnconsumed = 0
    private var overScrollDirection = 0
    private var scrollDirection = 0

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    abstract fun onNestedVerticalOverScroll(
        coordinatorLayout: CoordinatorLayout?,
        child: V,
        direction: Int,
        currentOverScroll: Int,
        totalOverScroll: Int
    )

    abstract fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout?,
        child: V,
        target: View?,
        dxConsumed: Int,
        dyConsumed: Int,
        consumed: IntArray?,
        scrollDirection: Int
    )

    abstract fun onNestedDirectionFling(
        coordinatorLayout: CoordinatorLayout?,
        child: V,
        target: View?,
        velocityX: Float,
        velocityY: Float,
        scrollDirection: Int
    ): Boolean

    /**
     * Kotlin binds the infix and before !=, so this tests the vertical bit. Refusing a scroll
     * means this behavior gets no further callbacks for it.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean = axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
        // When the content absorbed the whole scroll, the direction and total stay as they were.
        if (dyUnconsumed == 0) return
        val direction = if (dyUnconsumed > 0) 1 else -1
        // For example, unconsumed steps of 5 and 7 give totals of 5 and then 12, and a following
        // -3 resets the total to -3.
        if (direction != overScrollDirection) {
            overScrollDirection = direction
            totalDyUnconsumed = 0
        }
        totalDyUnconsumed += dyUnconsumed
        onNestedVerticalOverScroll(coordinatorLayout, child, overScrollDirection, dyUnconsumed, totalDyUnconsumed)
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        // A dy of 0 keeps the last non-zero direction, or 0 if there has been none.
        if (dy > 0) scrollDirection = 1 else if (dy < 0) scrollDirection = -1
        // The hook gets the raw dx and dy in its dxConsumed and dyConsumed parameters, together
        // with the framework's consumed array.
        onNestedScroll(coordinatorLayout, child, target, dx, dy, consumed, scrollDirection)
    }

    override fun onNestedFling(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        // A zero velocityY counts as -1.
        scrollDirection = if (velocityY > 0) 1 else -1
        return onNestedDirectionFling(coordinatorLayout, child, target, velocityX, velocityY, scrollDirection)
    }
}
