/*
 * Each override enters the wrapped policy's scope with with or run, rebuilds the child list from
 * the current scope through getChildrenOfVirtualChildren, and passes the constraints, height or
 * width through unchanged. Being a data class, two instances are equal when they wrap equal
 * policies.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.layout.getChildrenOfVirtualChildren
import androidx.compose.ui.unit.Constraints

/**
 * Adapts a [MultiContentMeasurePolicy] to a [MeasurePolicy]. The given measurables are ignored;
 * the wrapped policy receives the children resolved from the measure scope instead.
 */
data class MultiContentMeasurePolicyImpl(val measurePolicy: MultiContentMeasurePolicy) : MeasurePolicy {
    /**
     * Inside with(measurePolicy) a bare this would be the policy, so this@measure names the
     * MeasureScope the children are resolved from.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult = with(measurePolicy) { measure(getChildrenOfVirtualChildren(this@measure), constraints) }

    /**
     * The four intrinsic overrides follow the same pattern, with the label naming each function's
     * own IntrinsicMeasureScope; the measurables argument is never read.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int) =
        measurePolicy.run { minIntrinsicWidth(getChildrenOfVirtualChildren(this@minIntrinsicWidth), height) }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int) =
        measurePolicy.run { minIntrinsicHeight(getChildrenOfVirtualChildren(this@minIntrinsicHeight), width) }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int) =
        measurePolicy.run { maxIntrinsicWidth(getChildrenOfVirtualChildren(this@maxIntrinsicWidth), height) }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int) =
        measurePolicy.run { maxIntrinsicHeight(getChildrenOfVirtualChildren(this@maxIntrinsicHeight), width) }
}
