package unnamed

/**
 * Opens the link.
 */
data class LinkHeroAction(
    val link: Link2,
) : HeroAction
