package unnamed

import kotlin.time.Instant

/**
 * A story headline with its publish times, topic, byline, language and reading time.
 */
data class HeadlineBlock(
    val text: String,
    val firstPublished: Instant?,
    val lastPublished: Instant?,
    val topic: TopicModel?,
    val byline: BylineBlock?,
    val languageCode: String?,
    val readTimeMinutes: Long?,
) : ContentBlock
