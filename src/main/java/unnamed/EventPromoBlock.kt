package unnamed

/**
 * An event promo; ctas and links stay null when the item has none.
 */
data class EventPromoBlock(
    val title: String,
    val subtitle: String?,
    val schedule: String,
    val location: String?,
    val ctas: List<LinkButton2>?,
    val additionalInfo: String?,
    val links: List<Link2>?,
) : ContentBlock
