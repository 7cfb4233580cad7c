package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

/**
 * The alignment of a spaced arrangement's leftover space (the third argument of SpacedArrangement,
 * Arrangement.spacedBy's aligned form; the only kind called, 10): at the start.
 */
class MergedHelpers(private val kind: Byte) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = Alignment.Start.align(0, size, layoutDirection)
}
