package unnamed

/**
 * A topic item's content in full: the promo image, the subtitle, the topic chip, the badge,
 * whether the subtitle shows, and how it expands.
 */
data class ExpandedContent(
    val image: PromoImage?,
    val subtitle: String?,
    val topic: Topic4?,
    val badge: TitleBadge?,
    val showSubtitle: Boolean,
    val expandMode: ExpandMode
)
