package unnamed

/** The link of a list promo: its text and where it leads. */
data class PromoLink(@JvmField val text: String?, @JvmField val url: String?)
