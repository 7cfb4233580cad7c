/*
 * Immutable promo model with a required title and link. Every other display field is nullable,
 * menu items default to an empty list, and both menu links default to null.
 */
package unnamed

internal data class FullPromoData(
    val title: String,
    val link: LinkData,
    val timestamp: PromoTimestamp?,
    val mediaType: MediaType?,
    val image: PromoImage?,
    val description: String?,
    val topic: Topic4?,
    val titleBadge: TitleBadge?,
    val menuItems: List<PromoMenuItem?> = emptyList(),
    val menuLink: LinkData? = null,
    val longClickMenuLink: LinkData? = null,
)
