package unnamed

/**
 * Specifies a value at a given [fraction] of the animation.
 */
data class Keyframe<T>(
    val fraction: Float,
    val value: T,
    val interpolator: Interpolator
)
