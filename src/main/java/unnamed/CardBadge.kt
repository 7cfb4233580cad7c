package unnamed

/**
 * The coloured badge of a banner card (UiHelpers3.CardHeader): its label [a] and its background
 * [b] and text [c] colours as colour strings (Color.parseColor), each null for the theme's colour.
 */
class CardBadge(@JvmField val a: String, @JvmField val b: String?, @JvmField val c: String?)
