package unnamed

/**
 * A carousel of mapped items with its layout, aspect ratio and page indicator flag.
 */
data class CarouselBlock(
    val items: List<ContentBlock>,
    val aspectRatio: Float,
    val layout: CarouselLayout,
    val hasPageIndicator: Boolean,
    val trackedEvents: List<TrackedEvent2>,
) : ContentBlock
