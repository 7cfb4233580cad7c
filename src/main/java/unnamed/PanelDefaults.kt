package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * The panel's defaults (JsonUtils.2 renderPanel): its elevation (not shown: none) and its colours,
 * the container colour and four theme colours in the order the panel passes them (surface,
 * surface, primary, surface): the container's, the content's, the selected indicator's and the
 * focused container's.
 */
object PanelDefaults {
    @JvmField
    val ELEVATION: Float = 0.0f

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun colors(container: Long, content: Color, contentSurface: Color, selected: Color, focused: Color, composer: Composer, changed: Int): PanelColors =
        PanelColors(container, content.value.toLong())
}
