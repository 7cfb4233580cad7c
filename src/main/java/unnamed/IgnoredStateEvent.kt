package unnamed

/** A view state change the content screen does not act on. */
object IgnoredStateEvent : Transaction2
