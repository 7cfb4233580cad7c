package unnamed

import kotlinx.datetime.Instant

/**
 * A byline with the last update time and language.
 */
data class TimestampBylineBlock(
    val byline: BylineBlock?,
    val lastUpdated: Instant,
    val languageCode: String,
) : ContentBlock
