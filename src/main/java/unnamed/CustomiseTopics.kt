package unnamed

/**
 * The customise-topics feature as HomepageViewModel is handed it (its analytics:
 * AppViewModelFactory passes ServiceLocator.customiseTopics.value, whose class the tree does not
 * show): its action tracker. HomepageViewModel names it UserSession through an import alias (the
 * in-build unnamed.UserSession is the sign-in session, another class).
 */
interface CustomiseTopics {
    val tracker: Tracker

    /** Tracks the feature's user actions, each with its properties (name to values). */
    interface Tracker {
        /** A fresh set of properties for one action. */
        fun newProperties(): MutableMap<String, List<String>>

        /** Tracks [action] on [name] with [properties]. */
        fun trackAction(action: String, name: String, properties: MutableMap<String, List<String>>)
    }
}
