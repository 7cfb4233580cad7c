package unnamed

import android.view.ViewTreeObserver
import java.lang.reflect.Method

/**
 * Drives scrolling and flings along one [orientation], passing each delta through the nested
 * scroll chain of [viewport] before and after [scrollState] consumes it.
 */
class FlingController(
    var scrollState: ScrollTarget,
    var flingBehavior: OverscrollHandler?,
    var flingSource: FlingSource,
    var orientation: ScrollAxis,
    var reverseDirection: Boolean,
    var viewport: NestedScrollConnector,
    val hostView: ScrollableHostNode,
    val scrollConfig: ScrollSettings,
) {

    /** True while [performFling] is running. */
    var isFlinging: Boolean = false

    var scrollSource: Byte = 1

    var flingState: ScrollStepScope = DefaultScrollScopes.noOp

    val nestedCallback = FlingNestedScope(this)
    val scrollWatcher: ControllerLambda = ControllerLambda(this, 9.toByte())

    /**
     * Runs the fling for [velocity] inside [scrollState] and returns the velocity that is left
     * over when it ends.
     */
    suspend fun performFling(velocity: Long): PackedVelocity {
        // The flag is raised before the scroll scope starts, so canConsumeFling-style checks made
        // during the fling already see it.
        isFlinging = true
        // The holder starts at the full velocity, so if the coroutine never writes to it, the
        // whole velocity is returned as left over.
        val remaining = LongHolder().also { it.value = velocity }
        try {
            runInScope(
                ScrollPriority.Default,
                SlideAnimationCoroutine(this, remaining, velocity, null),
            )
        } finally {
            // Runs on cancellation or exception too, so isFlinging never stays true after
            // performFling exits.
            isFlinging = false
        }
        return PackedVelocity(remaining.value)
    }

    // --- Helpers ---

    /** Returns true if the state or the [flingBehavior] is already in motion. */
    fun canConsumeFling(): Boolean {
        val sc = scrollState
        return when {
            // Motion in scrollState wins before flingBehavior is consulted; a null flingBehavior
            // counts as not in progress.
            sc.isScrollInProgress() || sc.isFlingInProgress() -> true
            else -> flingBehavior?.isInProgress() == true
        }
    }

    /**
     * Settles [velocity] along [orientation], letting [flingBehavior] take the fling when it
     * can. Skipped when [animate] is set and the [flingSource] does not settle.
     */
    suspend fun settle(velocity: Long, animate: Boolean) {
        // Only an animated settle is skipped for NoSettleFlingSource; a non-animated settle still
        // goes ahead.
        if (animate && flingSource is NoSettleFlingSource) return
        val speed = PackedVelocity.copyMasked(
            velocity,
            0f,
            0f,
            if (orientation == ScrollAxis.Horizontal) 1 else 2,
        )
        val performFlingStep = FlingStepLambda(this, null)
        val behavior = flingBehavior
        // flingBehavior takes the fling only when something is already moving; otherwise the step
        // runs directly with the same speed.
        if (behavior != null && canConsumeFling()) {
            behavior.applyToFling(speed, performFlingStep)
            return
        }
        performFlingStep(speed)
    }

    /**
     * Core dispatch: offers [velocity] to the nested scroll parent first, lets [upstream] consume
     * the main-axis part of the rest, then offers what is left to the parent again.
     *
     * @return the total amount consumed by the parent and [upstream].
     */
    fun dispatchScroll(
        upstream: ScrollStepScope,
        velocity: Long,
        source: Int,
    ): Long {
        // A missing node or parent means no pre-consumption: nscVector becomes 0L and the full
        // velocity reaches upstream.
        val parent = viewport.node?.parentNode()

        // The nested scroll parent gets the first look.
        val nscVector: Long = if (parent == null) 0L else parent.preScroll(source, velocity)

        val remaining = OffsetMath.minus(velocity, nscVector)

        // Only the main axis is handed to upstream, in reverse-corrected space.
        val scrollVelocity = reverseVectorIfNeeded(
            toOffsetVector(
                upstream.scrollBy(
                    getMainAxisComponent(
                        reverseVectorIfNeeded(
                            if (orientation == ScrollAxis.Horizontal) {
                                // The last argument picks the axis by orientation: 1 for
                                // horizontal, 2 for vertical, the same selector settle uses.
                                OffsetMath.copyMasked(remaining, 0f, 1)
                            } else {
                                OffsetMath.copyMasked(remaining, 0f, 2)
                            },
                        ),
                    ),
                ),
            ),
        )

        // Let View-based scroll listeners know that the content moved.
        if (hostView.isAttached) {
            val viewTreeObserver: ViewTreeObserver =
                (NodeViews.requireView(hostView) as HostView).viewTreeObserver
            try {
                // The reflective lookup is cached in HostView, so getDeclaredMethod runs only
                // until one lookup succeeds.
                var method: Method? = HostView.dispatchOnScrollChangedMethod
                if (method == null) {
                    method = viewTreeObserver.javaClass.getDeclaredMethod("dispatchOnScrollChanged")
                    method.isAccessible = true
                    HostView.dispatchOnScrollChangedMethod = method
                }
                method.invoke(viewTreeObserver)
            } catch (e: Exception) {
                // Best effort: the hidden method may be unavailable.
            }
        }

        // The nested scroll parent sees what wasn't consumed.
        val postConsumed = OffsetMath.minus(remaining, scrollVelocity)
        // The parent is looked up again here; if it is gone, postScroll is skipped and nothing
        // extra is consumed.
        val unconsumed = viewport.node?.parentNode()?.postScroll(scrollVelocity, postConsumed, source) ?: 0L

        // Total consumed is pre + own + post. For example, 2 pre-consumed, 5 scrolled and 1
        // post-consumed on the main axis gives 8.
        return OffsetMath.plus(OffsetMath.plus(nscVector, scrollVelocity), unconsumed)
    }

    // --- Orientation helpers ---

    /**
     * Negates [float] when reverse direction is enabled, otherwise returns it unchanged.
     */
    fun negateIfReversed(float: Float): Float =
        if (reverseDirection) -float else float

    /**
     * Negates all components of [vector] when reverse direction is enabled, otherwise returns it
     * unchanged.
     */
    fun reverseVectorIfNeeded(vector: Long): Long =
        if (reverseDirection) OffsetMath.times(-1f, vector) else vector

    /** Runs [block] through [scrollState] with the given [context] priority. */
    suspend fun runInScope(
        context: ScrollPriority,
        block: Function2<*, *, *>,
    ) {
        scrollState.scroll(context, ScrollBlockLambda(this, block, null, 13.toByte()))
    }

    /**
     * Extracts the main-axis component of [vector] based on the current [orientation].
     */
    fun getMainAxisComponent(vector: Long): Float {
        val component: Long =
            if (orientation == ScrollAxis.Horizontal) {
                // Horizontal reads the high 32 bits. For example, 0x3F800000_00000000 gives 1.0f.
                vector shr Int.SIZE_BITS // xPart — high 32 bits
            } else {
                vector and 0xFFFFFFFFL // yPart — low 32 bits
            }
        return Float.fromBits(component.toInt())
    }

    /**
     * Converts a single [component] value to a [Long] vector based on the current [orientation].
     * Inverse of [getMainAxisComponent]. Zero maps straight to 0L.
     */
    fun toOffsetVector(component: Float): Long {
        // -0f also equals 0f, so a negative zero maps to 0L and loses its sign bit.
        if (component == 0f) return 0L
        return if (orientation == ScrollAxis.Horizontal) {
            // 0f bits = 0x0000_0000 naturally encodes the orthogonal zero axis
            component.toRawBits().toLong() shl Int.SIZE_BITS
        } else {
            // The mask keeps the high 32 bits zero. For example, 1.0f gives 0x3F800000L.
            component.toRawBits().toLong() and 0xFFFFFFFFL
        }
    }

    /**
     * From [vector], selects the single dominant axis that aligns with [orientation], or zero on
     * the orthogonal axis.
     */
    fun pickDominantComponent(vector: Long): Float {
        val xVal =
            Float.fromBits((vector and 0xFFFFFFFFL).toInt()) // yPart: low 32 bits
        val yVal =
            Float.fromBits((vector shr Int.SIZE_BITS).toInt()) // xPart: high 32 bits

        val absX = kotlin.math.abs(xVal)
        val absY = kotlin.math.abs(yVal)

        // Both inputs are non-negative, so theta lies in [0, π/2]. For example, low 3 and high 4
        // give about 0.64, which is below π/4, so the high part wins.
        val theta = kotlin.math.atan2(absX, absY)

        // At or above 45 degrees the low (vertical) part dominates.
        val isVertical = theta >= 0.7853981633974483
        return if (isVertical) {
            if (orientation == ScrollAxis.Vertical) xVal else 0f
        } else {
            if (orientation == ScrollAxis.Horizontal) yVal else 0f
        }
    }
}
