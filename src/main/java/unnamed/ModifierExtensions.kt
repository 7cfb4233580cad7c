package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Modifier helpers of the shrunk code. spacing(modifier, spacing) spaces the modified block by the
 * spacing on every side (the carousel's pager). The original body is not shown.
 */
object ModifierExtensions {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun spacing(modifier: Modifier, spacing: CarouselSpacing, composer: Composer, changed: Int): Modifier =
        modifier.padding(spacing.value.dp)
}
