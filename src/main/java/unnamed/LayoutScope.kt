package unnamed

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RulerScope

/** MeasureScope.layout with a rulers block, callable from Java (ComposableRoute kind 1). */
object LayoutScope {
    @JvmStatic
    fun layout(
        scope: MeasureScope,
        width: Int,
        height: Int,
        rulers: (RulerScope) -> Unit,
        placement: (Placeable.PlacementScope) -> Unit,
    ): MeasureResult = scope.layout(width, height, emptyMap(), rulers, placement)

    /** MeasureScope.layout without alignment lines or rulers (ComposeLambda4 kind 9). */
    @JvmStatic
    fun layout(
        scope: MeasureScope,
        width: Int,
        height: Int,
        placement: (Placeable.PlacementScope) -> Unit,
    ): MeasureResult = scope.layout(width, height, emptyMap(), placement)
}
