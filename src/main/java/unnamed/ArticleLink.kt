package unnamed

/**
 * Opens the article the link leads to and reports the click with its trackers.
 */
data class ArticleLink(
    val destination: Link2,
    val tracking: List<TelemetryEntry>,
) : HomepageEffect
