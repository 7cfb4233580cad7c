package unnamed

/** The user has no My Sport items. */
object NoItems : GroupedState
