package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * A layout modifier's measure step that also takes a state's current value (ComposableLambda3 kinds
 * 14 and 15: Modifier.layout lambdas passing their holder's value). Handed in; nothing in the tree
 * builds one.
 */
fun interface StateLayoutMeasure {
    fun t(scope: MeasureScope, measurable: Measurable, constraints: Constraints, value: Any?): MeasureResult
}
