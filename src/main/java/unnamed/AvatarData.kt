package unnamed

/**
 * The avatar of a list promo (ComposeUtils5.listPromo shows it, small, beside the title when set):
 * its image and the fallback shown when the image cannot be had, both handed to the image
 * composable as they are (their types are the image composable's, not shown).
 */
data class AvatarData(@JvmField val image: Any?, @JvmField val fallback: Any?)
