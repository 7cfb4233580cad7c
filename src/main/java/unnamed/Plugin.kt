package unnamed

/** An optional part that may join the app at start-up. */
interface Plugin
