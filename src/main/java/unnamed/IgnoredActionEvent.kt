package unnamed

/** A view action the content screen does not act on. */
object IgnoredActionEvent : Transaction2
