/*
 * Each member passes its modifier to one Compose foundation extension and returns the result: a
 * new Modifier with that element added after the existing ones, so the order of calls is the order
 * the elements apply in. Several members differ only in name and forward to the same extension.
 * The two-bound members pass each bound through bound, which turns a set mask bit into
 * Dp.Unspecified.
 */
package unnamed

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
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
 * Compose foundation's size modifiers (SizeKt, AspectRatioKt) under the names the app's composables
 * call, sizes as dp Floats (Dp is a value class Java cannot name). A trailing [defaults] is Compose's
 * default-argument mask: a set bit leaves that bound unset.
 */
object SizeModifiers {
    /**
     * A fraction of 1 fills the whole incoming maximum width; 0.5 takes half of it.
     */
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun fillFraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /**
     * Works like fillMaxWidth but on both axes: with 0.5 and a 400 by 800 px maximum, the content
     * is held to 200 by 400 px.
     */
    @JvmStatic
    fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    @JvmStatic
    fun fillSize(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    @JvmStatic
    fun fillMax(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun fixedWidth(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /**
     * Works the same as size: the one value sets both width and height.
     */
    @JvmStatic
    fun square(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun sized(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /**
     * Bounds the height, not the width: with defaults 2, min 48 and any max, the result is
     * heightIn(48.dp, Unspecified), a minimum only.
     */
    @JvmStatic
    fun sizeIn(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.heightIn(bound(min, defaults and 1), bound(max, defaults and 2))

    /** widthIn(min, max): the column's width range (600 dp content width on wide screens). */
    @JvmStatic
    fun sizeRange(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.widthIn(bound(min, defaults and 1), bound(max, defaults and 2))

    /** aspectRatio(ratio, matchHeightConstraintsFirst). */
    @JvmStatic
    fun squareSize(modifier: Modifier, ratio: Float, matchHeightFirst: Boolean): Modifier =
        modifier.aspectRatio(ratio, matchHeightFirst)

    /**
     * The defaults mask is not read, and content wraps with the default vertical centre alignment.
     */
    @JvmStatic
    fun wrapContentHeight(modifier: Modifier, defaults: Int): Modifier = modifier.wrapContentHeight()

    @JvmStatic
    fun wrapContentWidth(modifier: Modifier): Modifier = modifier.wrapContentWidth()

    /**
     * Unspecified leaves that side of heightIn or widthIn without a bound.
     */
    private fun bound(value: Float, unset: Int): Dp = if (unset != 0) Dp.Unspecified else value.dp
}
