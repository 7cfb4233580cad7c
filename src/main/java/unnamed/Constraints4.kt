@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * Compose's measure members whose JVM names are mangled (value-class parameters: Constraints, Dp),
 * under plain names for the Java measure lambdas (ComposeLambda3's grid).
 */
object Constraints4 {
    /** MeasureScope.layout with no alignment lines: a result of the given size placed by [placement]. */
    @JvmStatic
    fun layout(scope: MeasureScope, width: Int, height: Int, placement: Function1<Placeable.PlacementScope, Unit>): MeasureResult =
        scope.layout(width, height, emptyMap(), placement)

    /** Measurable.measure with packed constraints (Constraints3.value). */
    @JvmStatic
    fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))

    /** Pixels to dp with the scope's density; the Dp's float value. */
    @JvmStatic
    fun toDp(scope: MeasureScope, px: Int): Float = with(scope) { px.toDp().value }
}
