package unnamed

/** A topic item's content laid out sideways: the promo image, the topic chip, the badge and how it expands. */
data class Content5(
    val image: PromoImage?,
    val topic: Topic4?,
    val badge: TitleBadge?,
    val expandMode: ExpandMode
)
