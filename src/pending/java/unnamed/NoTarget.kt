package unnamed

/** A curation screen opened with no link. */
object NoTarget : NavigationTarget
