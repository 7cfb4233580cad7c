package unnamed

import androidx.compose.ui.layout.ContentScale

/**
 * The content scale ScreenContentLambda's promo image passes to the remote image composable (EventText.display)
 * under this name: Compose Image's default, Fit (ContentScales.DEFAULT).
 */
object TextColors {
    @JvmField
    val DEFAULT: ContentScale = ContentScales.DEFAULT
}
