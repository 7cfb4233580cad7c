package unnamed

/**
 * A billboard: its story promos, kicker, call-to-action button and tracked events.
 */
data class BillboardBlock(
    val items: List<StoryPromoBlock>,
    val kicker: String?,
    val cta: LinkButton2?,
    val trackedEvents: List<AppTrackedEvent>?,
) : ContentBlock
