package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Compose foundation's size modifiers (SizeKt) under the name the app's composables call, with dp
 * values taken as plain Floats: Dp is an inline class whose functions Java cannot name. Each member
 * forwards to the real modifier.
 */
object Sizes {
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** [fillMaxWidth] under the names other callers use. */
    @JvmStatic
    fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** A null modifier (SharedUtils.signInForm's row when the caller left it out) starts from the empty Modifier. */
    @JvmStatic
    fun fillFraction(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxWidth(fraction)

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun sizeWidthHeight(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun maxWidth(modifier: Modifier, max: Float): Modifier = modifier.widthIn(max = max.dp)

    /** Bit 1 of defaults leaves min unspecified, bit 2 leaves max unspecified (heightIn$default). */
    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.heightIn(if ((defaults and 1) != 0) Dp.Unspecified else min.dp, if ((defaults and 2) != 0) Dp.Unspecified else max.dp)

    @JvmStatic
    fun wrapHeight(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    /** The defaults mask keeps the default alignment and bounds (wrapContentWidth$default). */
    @JvmStatic
    fun wrapWidth(modifier: Modifier, defaults: Int): Modifier = modifier.wrapContentWidth()
}
