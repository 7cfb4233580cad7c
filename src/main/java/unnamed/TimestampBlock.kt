package unnamed

import kotlinx.datetime.Instant

/**
 * The publish times of a story and its comments entry.
 */
data class TimestampBlock(
    val firstPublished: Instant?,
    val lastPublished: Instant?,
    val comments: Comments?,
) : ContentBlock
