package unnamed

/**
 * Reloads the homepage, showing the loading state until the result arrives.
 */
data object RefreshSignal : HomepageEffect
