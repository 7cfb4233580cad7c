package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** Defaults of a promo's image: the aspect ratio used when a promo has no image (AspectRatioDefaults' 16:9). */
object PromoImageDefaults {
    @JvmField
    val aspectRatio: Float = AspectRatioDefaults.defaultRatio

    /** The promo image's shape theme (MiscUtils' small vertical promo reads its top corners). */
    @JvmField
    val local: ProvidableCompositionLocal<MediaTrackerHolder> = staticCompositionLocalOf { MediaTrackerHolder() }
}
