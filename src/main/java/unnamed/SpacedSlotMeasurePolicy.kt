package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * The measure policy of ComposeHelpers2.SlotPairLayout: its two slots side by side, [spacing]
 * pixels apart (the caller's 10 dp at the current density). The original policy is not shown:
 * each slot is measured with the width left after the slots before it and the spacing, and the
 * layout is as wide as the placed slots and as tall as the tallest.
 */
class SpacedSlotMeasurePolicy(@JvmField val spacing: Int) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        var used = 0
        val placeables = measurables.mapIndexed { index, measurable ->
            if (index > 0) used += spacing
            val maxWidth = if (constraints.hasBoundedWidth) (constraints.maxWidth - used).coerceAtLeast(0) else Constraints.Infinity
            val placeable = measurable.measure(loose.copy(maxWidth = maxWidth))
            used += placeable.width
            placeable
        }
        val width = used.coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = (placeables.maxOfOrNull { it.height } ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)
        return layout(width, height) {
            var x = 0
            placeables.forEach {
                it.placeRelative(x, 0)
                x += it.width + spacing
            }
        }
    }
}
