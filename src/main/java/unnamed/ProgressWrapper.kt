package unnamed

/**
 * A progress callback as SwitchedAction kind 13 reads it out of its states when invoked: the
 * [completion] to finish, the [onProgress] callback and the [count] of steps.
 */
data class ProgressWrapper(
    @JvmField val completion: Completion,
    @JvmField val onProgress: Function1<Any?, Any?>,
    @JvmField val count: Int,
)

/** What finishes a progress (held in a state; handed in, its members are not shown). */
interface Completion
