package unnamed

// The messages the content screens send for the main screen's app bar and bottom bar
// (handled by AppBarExpandListener).

/** Asks for the app bar to be expanded, and the bottom bar shown unless it is hidden. */
object ExpandAppBarEvent

/** Asks for the app bar to be collapsed and the bottom bar hidden. */
object CollapseAppBarEvent

/** Asks for the app bar to be expanded and the bottom bar shown. */
object ShowBottomBarEvent

/** Asks for the app bar to be shown or hidden. */
data class AppBarVisibilityEvent(@JvmField val visible: Boolean)
