package unnamed

/**
 * A hero promo with its recognised buttons.
 */
data class HeroPromoModel(
    val title: String,
    val synopsis: String?,
    val link: Link2,
    val image: ImageSourceData?,
    val primaryColour: String?,
    val badges: List<BadgeModel>?,
    val buttons: List<HeroButtonModel>,
)
