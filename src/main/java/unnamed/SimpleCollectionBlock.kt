package unnamed

/**
 * A simple collection of story promos.
 */
data class SimpleCollectionBlock(
    val items: List<StoryPromoBlock>,
    val useContentCards: Boolean,
    val trackedEvents: List<TrackedEvent2>?,
) : ContentBlock
