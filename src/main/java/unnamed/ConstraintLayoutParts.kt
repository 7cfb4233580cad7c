@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

/*
 * The lambdas of constraintlayout-compose's inline ConstraintLayout, which the compiled
 * JsonUtils.renderExpandableText holds expanded: the library makes them inside its inline function,
 * where no caller can name them, so they are restated here over its public members. Kind 2 is the
 * only one the tree creates.
 */

/**
 * The layout's measure policy: reads the content tracker (so new content remeasures), measures the
 * children through the measurer with the inline constraint set at the standard optimisation level
 * (Optimizer.OPTIMIZATION_STANDARD, the 257 the caller keys on), reads the remeasure request, and
 * places the children where the solver put them.
 */
internal class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<*>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureRequester: MutableState<*>,
    private val kind: Int,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = LinkedHashMap<Measurable, Placeable>()
        contentTracker.value
        val size: IntSize = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, placeables, 257)
        remeasureRequester.value
        return layout(size.width, size.height) {
            with(measurer) { performLayout(measurables, placeables) }
        }
    }
}

/** Called when the content's helpers change: flips the remeasure request and marks the constraint set dirty. */
internal class ConstraintInvalidationLambda(
    private val remeasureRequester: MutableState<Any?>,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        remeasureRequester.value = !(remeasureRequester.value as Boolean)
        constraintSet.knownDirty = true
    }
}

/** The layout's semantics: the measurer as its design-info provider (for layout inspection tools). */
internal class MeasurerSemanticsLambda(
    private val measurer: Measurer2,
    private val kind: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
