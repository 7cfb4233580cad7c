package unnamed

/**
 * A scroll animation as SwitchedAction kind 24 makes it: from [start] towards [target] (the lowest
 * float: no bound), calling [onEnd] when done, with [spec] and the motion [scale].
 */
data class AnimatedScroll(
    @JvmField val start: Float,
    @JvmField val target: Float,
    @JvmField val onEnd: () -> Unit,
    @JvmField val reversed: Boolean,
    @JvmField val spec: ScrollSpec,
    @JvmField val scale: MotionScale,
)

/** How a scroll animates (handed in; fields not shown). */
interface ScrollSpec

/** The motion scale an animation runs at (handed in; fields not shown). */
interface MotionScale
