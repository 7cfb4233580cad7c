package unnamed

/** What a float animation follows (DispatchingFunction0 kind 27 starts one from it). */
interface AnimationSource

/** A float animation's state: the [source] it follows and its current [value] (starting at 0). */
class FloatAnimationState(@JvmField val source: AnimationSource, @JvmField var value: Float)
