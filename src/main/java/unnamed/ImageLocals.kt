package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The composition local of the image configuration; outside a provider it holds the default one. */
object ImageLocals {
    @JvmField
    val LOCAL_IMAGE_CONFIG: ProvidableCompositionLocal<ImageConfig> = staticCompositionLocalOf { ImageConfig() }
}
