package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * The measure policy of a layout with no children (what Compose's empty Box uses): it takes the
 * smallest size its constraints allow and places nothing. One shared instance, [INSTANCE].
 */
class DefaultMeasurePolicy private constructor() : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        layout(constraints.minWidth, constraints.minHeight) {}

    companion object {
        @JvmField
        val INSTANCE: DefaultMeasurePolicy = DefaultMeasurePolicy()
    }
}
