package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Fixed colours of the app's composables, as Compose Color's packed Long value (the form the theme's
 * palette and the hand-compiled calls use).
 */
object Colors {
    /** Fill of the hand-built icon vectors (search, back). */
    @JvmField
    val iconFill: Long = Color.Black.value.toLong()

    /** Behind a round icon image while it is drawn. */
    @JvmField
    val imageBackground: Long = Color.LightGray.value.toLong()

    @JvmField
    val CLEAR: Long = Color.Transparent.value.toLong()

    @JvmField
    val BLACK: Long = Color.Black.value.toLong()

    /** No colour given: the text takes its style's colour. */
    @JvmField
    val DEFAULT: Long = Color.Unspecified.value.toLong()
}
