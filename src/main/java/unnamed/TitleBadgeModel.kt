package unnamed

/** The badge drawn over a promo's title (ComposeHelpers2.TitleWithSubtitle): its style and text. */
data class TitleBadgeModel(@JvmField val style: BadgeStyle, @JvmField val text: String)
