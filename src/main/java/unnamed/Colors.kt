package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale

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

    /**
     * Not a colour: its one use (ComposeUtilsKt's election header image) passes it in the content-scale slot of
     * the remote image composable (EventText.render), where ScreenContentLambda passes TextColors.DEFAULT: the
     * merged holder's field is Image's default content scale, Fit (ContentScales.DEFAULT).
     */
    @JvmField
    val DEFAULT: ContentScale = ContentScales.DEFAULT
}
