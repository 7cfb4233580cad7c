@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Compose's spaced arrangement (Arrangement.SpacedAligned, what Arrangement.spacedBy builds): [space]
 * dp between children, mirrored in right-to-left layouts when [rtlMirror], the whole group placed by
 * [alignment] (size, layout direction) -> offset.
 */
@Suppress("UNCHECKED_CAST")
fun SpacedAligned(space: Float, rtlMirror: Boolean, alignment: Function2<*, *, *>?): Arrangement.HorizontalOrVertical =
    Arrangement.SpacedAligned(space.dp, rtlMirror, alignment as ((Int, LayoutDirection) -> Int)?)
