/*
 * Tracks a packed viewport size and, when a drag shrinks it along the layout axis, decides whether
 * content that was in place before is now out of place and, if so, starts an animation.
 * onDragDelta records the new size and works out how much it shrank. It then uses isNearTarget,
 * which is built on computeOffsetDelta, to test the content rect against the old and new sizes
 * before it calls launchAnimation. computeScrollDelta picks bounds from the queued requests, or
 * from the provider while an animation is pending, and asks the scroll bounds helper for a
 * distance. Packed values hold the horizontal part in the high 32 bits and the vertical part in
 * the low 32 bits.
 */
package unnamed

import kotlin.math.abs

class DragScrollController(
  @JvmField var orientation: LayoutOrientation,
  @JvmField val interactionSource: FlingController,
  @JvmField var reverseDirection: Boolean,
  @JvmField var flingBehavior: ScrollBoundsHelper?,
  @JvmField val boundsProvider: BoundsProvider,
) : BaseModifier(), BoundsResponder, DragDeltaListener {

  /**
   * Set when onDragDelta launches an animation. It also lets computeScrollDelta fall back to the
   * bounds provider when no request bounds qualify.
   */
  @JvmField var hasPendingAnimation = false
  /**
   * Checked before launching: launchAnimation fails if this is already true.
   */
  @JvmField var isAnimating = false
  /**
   * Holds BoundsRequest entries, which computeScrollDelta scans from last to first.
   */
  @JvmField val requests = SessionManager2(9.toByte())
  /**
   * Packed viewport size, where -1 means no size has been recorded yet; resolvedOffset reads that
   * as zero.
   */
  @JvmField var offset = -1L

  override fun isEnabled(): Boolean = false

  /**
   * Returns the helper's overscroll distance for the chosen bounds, with the axis part of delta
   * subtracted from the leading edge, or 0 when no bounds are found.
   */
  fun computeScrollDelta(
    flingBehavior: ScrollBoundsHelper,
    delta: Long
  ): Float {
    val rawOffset = offset
    val items = requests.items as ObjectVector
    var index = items.size - 1
    val content = items.content
    var fallbackBounds: FloatRect? = null
    var targetBounds: FloatRect?

    if (index < content.size) {
      targetBounds = null
      // Each bounds that fits overwrites targetBounds, so the result is the fitting bounds with
      // the lowest index reached before an oversized one.
      while (index >= 0) {
        val bounds = (content[index] as BoundsRequest).currentBounds.invoke() as FloatRect?
        if (bounds != null) {
          val boundsSize = bounds.size()
          val containerSize = SizeConversions.toSize(resolvedOffset())
          // Only the axis size is compared: for Vertical, a 300-high item against a 200-high
          // viewport gives compare > 0.
          val compare = when (orientation) {
            LayoutOrientation.Vertical -> Float.fromBits((boundsSize and 0xFFFFFFFFL).toInt())
              .compareTo(Float.fromBits((containerSize and 0xFFFFFFFFL).toInt()))

            LayoutOrientation.Horizontal -> Float.fromBits((boundsSize shr 32).toInt())
              .compareTo(Float.fromBits((containerSize shr 32).toInt()))
          }
          // Stop at the first bounds larger than the viewport, keeping the previous ones if any.
          if (compare > 0) {
            if (targetBounds == null) {
              targetBounds = bounds
            }
            break
          }
          targetBounds = bounds
        }
        index--
      }
    } else {
      targetBounds = null
    }

    if (targetBounds == null) {
      // Provider bounds are used only while an animation is pending; otherwise, having no bounds
      // means no scroll.
      if (hasPendingAnimation) {
        fallbackBounds = boundsProvider.invoke() as FloatRect?
      }
      if (fallbackBounds == null) {
        return 0f
      }
      targetBounds = fallbackBounds
    }
    val viewportSize = SizeConversions.toSize(rawOffset)
    return when (orientation) {
      LayoutOrientation.Vertical -> {
        val top = targetBounds.top
        flingBehavior.overscrollDelta(
          top - (delta and 0xFFFFFFFFL).toInt(),
          targetBounds.bottom - top,
          Float.fromBits((viewportSize and 0xFFFFFFFFL).toInt())
        )
      }

      LayoutOrientation.Horizontal -> {
        val left = targetBounds.left
        flingBehavior.overscrollDelta(
          left - (delta shr 32).toInt(),
          targetBounds.right - left,
          Float.fromBits((viewportSize shr 32).toInt())
        )
      }
    }
  }

  /**
   * Maps the -1 sentinel to 0 so callers get a packed size they can use.
   */
  fun resolvedOffset(): Long {
    val current = offset
    return if (PackedDensity.areEqual(current, -1L)) 0L else current
  }

  /**
   * The delta is the shrink along the axis, packed into that axis's half. For example, Vertical
   * heights of 800 then 600 give a low half of 200. With reverseDirection set, the delta stays 0.
   */
  override fun onDragDelta(offsetDelta: Long) {
    val oldOffset = resolvedOffset()
    // Stored before the checks, so the second isNearTarget call, which defaults size to
    // resolvedOffset(), measures against the new size.
    offset = offsetDelta
    val compare = when (orientation) {
      LayoutOrientation.Vertical -> (offsetDelta and 0xFFFFFFFFL).toInt().compareTo((oldOffset and 0xFFFFFFFFL).toInt())
      LayoutOrientation.Horizontal -> (offsetDelta shr 32).toInt().compareTo((oldOffset shr 32).toInt())
    }
    if (compare < 0) {
      val delta = if (!reverseDirection) {
        if (orientation == LayoutOrientation.Vertical) {
          ((oldOffset and 0xFFFFFFFFL).toInt() - (offsetDelta and 0xFFFFFFFFL).toInt()).toLong() and 0xFFFFFFFFL
        } else {
          ((oldOffset shr 32).toInt() - (offsetDelta shr 32).toInt()).toLong() shl 32
        }
      } else {
        0L
      }
      // An animation starts only when none is running or pending, and the content was near its
      // target at the old size but is not near it once the delta is applied.
      val currentContentRect = boundsProvider.invoke() as FloatRect?
      if (currentContentRect != null &&
        !isAnimating &&
        !hasPendingAnimation &&
        isNearTarget(currentContentRect, oldOffset) &&
        !isNearTarget(currentContentRect, delta = delta)
      ) {
        // Set before launching so that later shrinking drags do not launch a second animation.
        hasPendingAnimation = true
        launchAnimation(
          delta
        )
      }
    }
  }

  /**
   * Resolves the helper from flingBehavior or from the node's local and fails if an animation is
   * running. It then starts DragScrollCoroutine in undispatched mode, with a ZeroAnimator over the
   * default animation spec and the given delta.
   */
  fun launchAnimation(delta: Long) {
    val spec = flingBehavior
      ?: NodeLocals.currentValueOf(this, ScrollBoundsLocals.LocalScrollBoundsHelper) as ScrollBoundsHelper
    if (isAnimating) {
      StateChecks.fail("launchAnimation called when previous animation was running")
    }
    // The spec is resolved again; only the shared default animation spec is taken from it.
    val animationSpec = (flingBehavior
      ?: NodeLocals.currentValueOf(this, ScrollBoundsLocals.LocalScrollBoundsHelper) as ScrollBoundsHelper)
      .let { ScrollBoundsHelper.defaultAnimationSpec }
    val animationState = ZeroAnimator(animationSpec)
    CoroutineScope4.launch(
      scope = getCoroutineScope(),
      start = CoroutineStartWith.UNDISPATCHED,
      block = DragScrollCoroutine(
        this,
        animationState,
        spec,
        delta,
        null
      ),
    )
  }

  /**
   * True when both halves of the packed distance are within 0.5. Because computeOffsetDelta zeroes
   * the off-axis half, only the axis decides. A distance of 0.3 counts as near; 1.0 does not.
   */
  fun isNearTarget(
    contentRect: FloatRect,
    size: Long = resolvedOffset(),
    delta: Long = 0L
  ): Boolean {
    val distance = computeOffsetDelta(contentRect, size, delta)
    return abs(Float.fromBits((distance shr 32).toInt())) <= 0.5f &&
      abs(Float.fromBits((distance and 0xFFFFFFFFL).toInt())) <= 0.5f
  }

  /**
   * Packs the helper's distance for the rect into the axis half and puts 0f in the other half.
   */
  fun computeOffsetDelta(contentRect: FloatRect, size: Long, delta: Long): Long {
    val containerSize = SizeConversions.toSize(size)
    return when (orientation) {
      LayoutOrientation.Vertical -> {
        val scrollFlingBehavior = flingBehavior
          ?: NodeLocals.currentValueOf(this, ScrollBoundsLocals.LocalScrollBoundsHelper) as ScrollBoundsHelper
        val top = contentRect.top
        val distance = scrollFlingBehavior.overscrollDelta(
          top - (delta and 0xFFFFFFFFL).toInt(),
          contentRect.bottom - top,
          Float.fromBits((containerSize and 0xFFFFFFFFL).toInt())
        )
        (0.0f.toRawBits().toLong() shl 32) or (distance.toRawBits().toLong() and 0xFFFFFFFFL)
      }

      LayoutOrientation.Horizontal -> {
        val scrollFlingBehavior = flingBehavior
          ?: NodeLocals.currentValueOf(this, ScrollBoundsLocals.LocalScrollBoundsHelper) as ScrollBoundsHelper
        val left = contentRect.left
        val distance = scrollFlingBehavior.overscrollDelta(
          left - (delta shr 32).toInt(),
          contentRect.right - left,
          Float.fromBits((containerSize shr 32).toInt())
        )
        (distance.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
      }
    }
  }
}
