package unnamed

/** Where the short-form video player was opened from, reported with its events. */
interface LaunchContext
