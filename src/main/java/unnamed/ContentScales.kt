package unnamed

import androidx.compose.ui.layout.ContentScale

/** Compose's content scales under the names the image composables read (DEFAULT is Image's default, Fit). */
object ContentScales {
    @JvmField
    val crop: ContentScale = ContentScale.Crop

    @JvmField
    val FIT_WIDTH: ContentScale = ContentScale.FillWidth

    @JvmField
    val FIT_HEIGHT: ContentScale = ContentScale.FillHeight

    @JvmField
    val DEFAULT: ContentScale = ContentScale.Fit
}
