@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Compose's size modifiers (foundation.layout.SizeKt) under the names the Java composables call.
 * Their JVM names are mangled (Dp parameters), which Java cannot spell, so these forward with plain
 * names; sizes come in as dp floats.
 */
object ModifierFactory {
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /** [defaults] is Compose's default-argument mask: bit 1 leaves [min] unset, bit 2 leaves [max] unset. */
    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.heightIn(
            if (defaults and 1 != 0) Dp.Unspecified else min.dp,
            if (defaults and 2 != 0) Dp.Unspecified else max.dp
        )

    /** fillMaxWidth(fraction): the election count grid's rows. */
    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** fillMaxSize(fraction): the search screen's background box. */
    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    /** fillMaxHeight(fraction): the third of the fill modifiers (the node row's background). */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    @JvmStatic
    fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun fixedWidth(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** wrapContentWidth with Compose's default alignment (centred, bounded); [defaults] is the default-argument mask. */
    @JvmStatic
    fun wrapContentWidth(modifier: Modifier, @Suppress("UNUSED_PARAMETER") defaults: Int): Modifier = modifier.wrapContentWidth()

    /**
     * The image sized [size] dp square: TypedImage passes its icon size here (30 dp by default),
     * so the float is a size, not a fraction.
     */
    @JvmStatic
    fun withFraction(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /**
     * Row/Column weight (RowScope/ColumnScope.weight, fill = true, its default): the element both
     * scopes add, so Java callers without the scope receiver can ask for it.
     */
    @JvmStatic
    fun weight(modifier: Modifier, weight: Float): Modifier = modifier.then(LayoutWeightElement(weight, true))

    @JvmStatic
    fun withWeight(modifier: Modifier, weight: Float): Modifier = weight(modifier, weight)

    /**
     * Clips to a rounded rectangle whose corner radius is [radius] dp (the election header's 42 dp
     * image passes 3); what the int named in the original is not shown, a corner radius is taken.
     */
    @JvmStatic
    fun clip(modifier: Modifier, radius: Int): Modifier = modifier.clip(RoundedCornerShape(radius.dp))
}
