package unnamed

/**
 * A once-only flag a FocusHandler callback keeps (variant 5): the first call sets [started] and
 * starts its work; later calls find it set and do nothing.
 */
class CallbackState {
    @JvmField
    var started: Boolean = false
}

/** What FocusHandler variant 5's callback is called with; it only casts it, so it has no members. */
interface AnimationState
