package unnamed

/**
 * The in-app rating prompt's state: [offset] counts the page views of the session that may lead to
 * the prompt (ActionDispatcher3 adds one per counted route), [reviewShown] is set once the review
 * flow ran. [config] holds the services config source, [reviewLauncher] starts the review flow and
 * [preferences] keeps the reminder timestamps (TaggedDispatcher kind 14 writes
 * "appRatingLastReminderEpochTimestamp"). MenuController reads the same object as AppRatingPrompt.
 */
class AppRatingTracker(
    @JvmField val config: Any?,
    @JvmField val reviewLauncher: Any?,
    @JvmField val preferences: Any?
) {
    @JvmField
    var offset: Int = 0

    @JvmField
    var reviewShown: Boolean = false
}
