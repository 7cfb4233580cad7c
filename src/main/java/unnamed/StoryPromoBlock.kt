package unnamed

import kotlin.time.Instant

/**
 * A story promo card.
 */
data class StoryPromoBlock(
    val style: PromoCardType2,
    val languageCode: String,
    val text: String,
    val link: Link2,
    val subtext: String?,
    val uasToken: String?,
    val updated: Instant?,
    val source: TopicModel?,
    val image: ImageSourceData?,
    val badges: List<BadgeModel>?,
    val useContentCards: Boolean,
) : ContentBlock
