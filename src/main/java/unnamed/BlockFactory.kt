package unnamed

/**
 * Builds the blocks of a promo page (SharedUtils.buildParameterTypes): a promo as a headline,
 * subheading, paragraph or footnote block, an empty group in a theme, and the divider between
 * blocks. Internal because the promo type it takes (FullPromoData) is.
 */
internal object BlockFactory {
    /** The role a promo's block plays on the page. */
    enum class Role {
        HEADLINE,
        SUBHEADING,
        PARAGRAPH,
        FOOTNOTE,
    }

    /** One promo drawn in one role. */
    data class PromoTextBlock(val role: Role, val promo: FullPromoData) : ContentBlock

    /** The line between two blocks. */
    object Divider : ContentBlock

    @JvmField
    val DIVIDER: ContentBlock = Divider

    @JvmStatic
    fun headline(promo: FullPromoData): ContentBlock = PromoTextBlock(Role.HEADLINE, promo)

    @JvmStatic
    fun subheading(promo: FullPromoData): ContentBlock = PromoTextBlock(Role.SUBHEADING, promo)

    @JvmStatic
    fun paragraph(promo: FullPromoData): ContentBlock = PromoTextBlock(Role.PARAGRAPH, promo)

    @JvmStatic
    fun footnote(promo: FullPromoData): ContentBlock = PromoTextBlock(Role.FOOTNOTE, promo)

    @JvmStatic
    fun group(theme: PromoTheme): BlockGroup = BlockGroup(theme, emptyList())
}
