/*
 * Forwards each call to Compose foundation's Modifier.padding, turning the Float arguments into Dp
 * with .dp so that callers outside Kotlin can pass raw numbers. Several names share one shape and
 * do the same thing. All-sides, symmetric and per-side calls each go to the matching padding
 * overload, and the PaddingValues calls pass the object straight through. The last two members
 * read one side of a PaddingValues back as a plain Float.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Compose foundation's padding modifiers (PaddingKt) under the names the app's composables call,
 * paddings as dp Floats. A trailing defaults mask marks sides the call left at their default, which
 * is 0 dp, the value the callers pass there.
 */
object PaddingModifiers {
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun padding(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /**
     * Gives the same result as the three-argument overload, because defaults is never read. A side
     * the call left at its default still arrives as the 0 the caller passed.
     */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /**
     * Start and end follow the layout direction. For example, start 8 and end 0 pads the left edge
     * in LTR and the right edge in RTL.
     */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /**
     * Here too defaults is never read, so all four sides are applied exactly as passed.
     */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /**
     * Horizontal pads both start and end, and vertical pads both top and bottom. For example, 4
     * and 2 gives 4 dp left and right and 2 dp top and bottom.
     */
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun paddingValues(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

    /** The start side of [values] in [direction], in dp. */
    @JvmStatic
    fun startPadding(values: PaddingValues, direction: LayoutDirection): Float =
        values.calculateStartPadding(direction).value

    /**
     * Mirror of startPadding: in LTR the end side is the right edge, in RTL the left edge, and
     * .value unwraps the Dp to its Float.
     */
    @JvmStatic
    fun endPadding(values: PaddingValues, direction: LayoutDirection): Float =
        values.calculateEndPadding(direction).value
}
