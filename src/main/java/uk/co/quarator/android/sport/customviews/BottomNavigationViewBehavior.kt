/*
 * Slides the attached view down by its own height and back as nested scrolls and flings report a
 * direction, and fades an inner child view out and in with it. Scroll and fling callbacks both
 * pass through onScrollDirection, which flips bottomLayoutHidden and calls translateChild, and
 * slideBottomLayout does the same for outside callers. Snackbar siblings become dependencies:
 * layoutDependsOn pads them, and the dependent-view callbacks pause scroll handling while a
 * snackbar changes and resume it once the snackbar is removed. onLayoutChild looks up the inner
 * child on the first layout that finds its container.
 */
package uk.co.quarator.android.sport.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat
import com.google.android.material.snackbar.Snackbar

class BottomNavigationViewBehavior<V : View> : VerticalScrollingBehavior<V> {

    private var snackbarPresent = false
    /**
     * True once the child has been sent down by its height; each transition checks it, so a
     * repeated direction starts no new animation.
     */
    private var bottomLayoutHidden = false
    private var viewPropertyAnimator: ViewPropertyAnimatorCompat? = null
    private var parentView: ViewGroup? = null
    private var bottomChildView: View? = null
    private var snackbarOffsetApplied = false
    private val snackbarPaddingListener = SnackbarPaddingListener()
    /**
     * Stays -1 until the first snackbar is measured, and later snackbars reuse that height.
     */
    private var snackbarHeight = -1

    /**
     * Cleared while a snackbar dependency changes, so scrolling cannot move the view until the
     * snackbar is removed.
     */
    private var behaviorEnabled = true
    private var attrsArray = intArrayOf(android.R.attr.id)
    private var childResId = 0

    constructor() : super()

    /**
     * Reads android:id from the behavior's layout attributes; when it is absent, childResId
     * becomes -1 and onLayoutChild skips the container lookup.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val array = context.obtainStyledAttributes(attrs, attrsArray)
        childResId = array.getResourceId(0, -1)
        array.recycle()
    }

    /**
     * Overscroll is ignored; only scroll and fling directions move the view.
     */
    override fun onNestedVerticalOverScroll(
        coordinatorLayout: CoordinatorLayout?,
        child: V,
        direction: Int,
        currentOverScroll: Int,
        totalOverScroll: Int
    ) {}

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout?,
                                child: V,
                                target: View?,
                                dxConsumed: Int,
                                dyConsumed: Int,
                                consumed: IntArray?,
                                scrollDirection: Int) {
        onScrollDirection(child, scrollDirection)
    }

    override fun onNestedDirectionFling(
        coordinatorLayout: CoordinatorLayout?,
        child: V,
        target: View?,
        velocityX: Float,
        velocityY: Float,
        scrollDirection: Int
    ): Boolean {
        // Always returns true after applying the direction.
        onScrollDirection(child, scrollDirection)
        return true
    }

    /**
     * A direction of -1 reveals the child (translation 0) and 1 hides it (translation equal to its
     * height); any other value, or a direction that matches the current state, does nothing.
     */
    private fun onScrollDirection(child: V, scrollDirection: Int) {
        if (!behaviorEnabled) { return }

        if (scrollDirection == -1 && bottomLayoutHidden) {
            bottomLayoutHidden = false
            translateChild(child, 0)
        } else if (scrollDirection == 1 && !bottomLayoutHidden) {
            bottomLayoutHidden = true
            translateChild(child, child.height)
        }
    }

    /**
     * Animates only when the requested state differs from the current one, but records the
     * requested state either way, and it ignores behaviorEnabled.
     */
    fun slideBottomLayout(view: V, bottomLayoutHidden: Boolean) {
        if (!bottomLayoutHidden && this.bottomLayoutHidden) translateChild(view, 0)
        else if (bottomLayoutHidden && !this.bottomLayoutHidden) translateChild(view, view.height)
        this.bottomLayoutHidden = bottomLayoutHidden
    }

    /**
     * Runs for every sibling, but only snackbar layouts get padded, and only they become
     * dependencies.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        snackbarPaddingListener.updateSnackbarPadding(parent, dependency, child)
        return dependency is Snackbar.SnackbarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        updateSnackbarState(dependency, child, false)
        return super.onDependentViewChanged(parent, child, dependency)
    }

    override fun onDependentViewRemoved(parent: CoordinatorLayout, child: V, dependency: View) {
       updateSnackbarState(dependency, child, true)
        super.onDependentViewRemoved(parent, child, dependency)
    }

    /**
     * enabled is false when called from onDependentViewChanged and true from
     * onDependentViewRemoved. The first time a snackbar reports while the child is translated, the
     * child snaps back to 0 without animation; every later call, once snackbarOffsetApplied is
     * set, hides the child again with animation.
     */
    private fun updateSnackbarState(dependency: View, child: V, enabled: Boolean) {
        if (!snackbarPresent && dependency is Snackbar.SnackbarLayout) {
            behaviorEnabled = enabled
            if (!snackbarOffsetApplied && ViewCompat.getTranslationY(child) != 0f) {
                ViewCompat.setTranslationY(child, 0f)
                bottomLayoutHidden = false
                snackbarOffsetApplied = true
            } else if (snackbarOffsetApplied) {
                // bottom bar hidden
                bottomLayoutHidden = true
                translateChild(child, child.height)
            }
        }
    }

    /**
     * ensureAnimator cancels any running slide first, so a reversal starts from the current
     * position.
     */
    private fun translateChild(child: V, distance: Int) {
        ensureAnimator(child)
        viewPropertyAnimator?.translationY(distance.toFloat())?.start()
        translateBottomChild(distance)
    }

    /**
     * The inner child fades to alpha 0 whenever the view moves down (distance above 0) and back to
     * 1 when it returns, over 200 ms, twice the slide's duration.
     */
    private fun translateBottomChild(distance: Int) {
            bottomChildView?.let { view ->
                val targetAlpha =  if (distance > 0) 0 else 1
                ViewCompat.animate(view)
                    .alpha(targetAlpha.toFloat())
                    .setDuration(200)
                    .start()
        }
    }

    /**
     * One animator is created lazily for the child and then reused, with a 100 ms duration and the
     * shared interpolator.
     */
    private fun ensureAnimator(child: V) {
        if (viewPropertyAnimator == null) {
            viewPropertyAnimator = ViewCompat.animate(child)
            viewPropertyAnimator?.setDuration(100)
            viewPropertyAnimator?.setInterpolator(slideInterpolator)
        } else {
            viewPropertyAnimator!!.cancel()
        }
    }

    override fun onLayoutChild(
        parent: CoordinatorLayout, child: V,
        layoutDirection: Int
    ): Boolean {
        val result = super.onLayoutChild(parent, child, layoutDirection)
        // Lookup happens only while parentView is null; with the no-argument constructor
        // childResId stays 0, so findBottomContainer returns null and no bottom child is set.
        if (parentView == null && childResId != -1) {
            parentView = findBottomContainer(child)
            resolveBottomChild()
        }
        return result
    }

    /**
     * The view under childResId must exist inside child and be a ViewGroup, or the cast throws.
     */
    private fun findBottomContainer(child: View): ViewGroup? {
        return if (childResId == 0) {
            null
        } else child.findViewById<View>(childResId) as ViewGroup
    }

    /**
     * Only the container's first child is faded; an empty container leaves bottomChildView null.
     */
    private fun resolveBottomChild() {
        parentView?.let { parent ->
            bottomChildView = parent.getChildAt(0)
        }
    }

    private inner class SnackbarPaddingListener {
        /**
         * Bottom padding becomes the cached snackbar height plus the child's measured height, e.g.
         * a 48 px snackbar over a 56 px view gets 104 px; because it uses the cached height, not
         * the current padding, repeated calls do not add up.
         */
        fun updateSnackbarPadding(parent: CoordinatorLayout?, dependency: View, child: View) {
            if (!snackbarPresent && dependency is Snackbar.SnackbarLayout) {
                if (snackbarHeight == -1) snackbarHeight = dependency.height
                dependency.setPadding(
                    dependency.paddingLeft,
                    dependency.paddingTop,
                    dependency.paddingRight,
                    snackbarHeight + child.measuredHeight
                )
            }
        }
    }

    companion object {
        private val slideInterpolator: Interpolator = androidx.interpolator.view.animation.LinearOutSlowInInterpolator()
    }
}
