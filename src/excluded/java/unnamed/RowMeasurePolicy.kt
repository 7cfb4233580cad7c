/*
 * Measures and places children in a horizontal row, where each child has either a fixed width or a
 * positive weight that claims a share of the leftover width. The four intrinsic methods (a, c, d,
 * e) estimate the row's width or height from the children's own intrinsic sizes. Real measurement
 * goes through b to ComposeHelper.measureWeightedChildren, which gets this object as its
 * ArrangementPolicy and calls back into it for axis sizes, child constraints, arrangement and
 * placement. A child's weight is read through ComposeUiHelpers.getFloatState, and a child whose
 * weight reads as zero counts as fixed. The horizontalArrangement supplies the spacing added once
 * per gap between neighbours, and it also computes child positions in arrange.
 */
package unnamed

import androidx.compose.ui.layout.MeasurePolicy as uv6
import androidx.compose.ui.layout.Placeable as ak8
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

data class RowMeasurePolicy(
    val horizontalArrangement: ScrollConsumer,
    val verticalAlignment: nu0
) : uv6, ArrangementPolicy {
    /**
     * Minimum intrinsic width for height i. Fixed children add their width. Weighted children are
     * scaled so that the one needing the most width per unit of weight fits, and negative weights
     * are ignored. For example, take a gap of 8, a fixed child of 40, a child of weight 1 at 30
     * and a child of weight 2 at 100: per-weight widths are 30 and 50, so 50 × 3 = 150, and the
     * result is 16 + 40 + 150 = 206.
     */
    override fun c(intrinsicMeasureScope: mj5, list: List<LayoutMeasurer>, i: Int): Int {
        val roundToPx = with(intrinsicMeasureScope) {
            horizontalArrangement.getOverscrollScale().t0()
        }
        if (list.isEmpty()) {
            return 0
        }
        var totalWeight = 0.0f
        var totalFixed = 0
        var maxWeighted = 0
        list.forEach { measurer ->
            val weight = ComposeUiHelpers.getFloatState(measurable = measurer).floatValueOrZero()
            val width = measurer.minIntrinsicWidth(height = i)
            when {
                weight == 0f -> totalFixed += width
                weight > 0f -> {
                    totalWeight += weight
                    maxWeighted = max(maxWeighted, (width / weight).roundToInt())
                }
            }
        }
        val space = ((list.size - 1) * roundToPx)
        return space + totalFixed + (maxWeighted * totalWeight).roundToInt()
    }

    /**
     * Unpacks the constraint bounds from j, converts the spacing in the measure scope, and gives
     * the helper an empty placeable slot for each child, starting at index 0.
     */
    override fun b(measurescope: Constraints4, list: List<LayoutMeasurer>, j: Long): vv6 {
        return ComposeHelper.measureWeightedChildren(
            policyHelper = this,
            minWidth = Constraints3.minWidth(j),
            maxWidth = Constraints3.maxWidth(j),
            minHeight = Constraints3.minHeight(j),
            maxHeight = Constraints3.maxHeight(j),
            space = with(measurescope) {
                horizontalArrangement.getOverscrollScale().roundToPx()
            },
            measurescope = measurescope,
            measurables = list,
            placeables = arrayOfNulls<ak8>(list.size),
            index = 0,
            mainAxisSize = list.size,
            total = null,
            crossAxisSize = 0
        )
    }

    /**
     * Minimum intrinsic height for width i. Spacing is reserved first, capped at i. Fixed children
     * then take their max intrinsic width in list order, each capped by what is left, so earlier
     * children win. Any remainder is split by weight. For example, with i = 200, a gap of 10, a
     * fixed child of 120 and weights 1 and 2: used width is 20 + 120 = 140, the remaining 60 ÷ 3
     * gives 20 per weight, and the weighted children are measured at widths 20 and 40. An
     * unbounded i keeps every width unbounded.
     */
    override fun d(intrinsicMeasureScope: mj5, list: List<LayoutMeasurer>, i: Int): Int {
        val roundToPx = with(intrinsicMeasureScope) {
            horizontalArrangement.getOverscrollScale().t0()
        }
        if (list.isEmpty()) {
            return 0
        }
        var usedWidth = min((list.size - 1) * roundToPx, i)
        var totalWeight = 0.0f
        var maxHeight = 0
        list.forEach { measurer ->
            val weight = ComposeUiHelpers.getFloatState(measurable = measurer).floatValueOrZero()
            if (weight == 0.0f) {
                val minWidth = if (i == Int.MAX_VALUE) {
                    Int.MAX_VALUE
                } else {
                    i - usedWidth
                }
                val minWidth2 = measurer.maxIntrinsicWidth(height = Int.MAX_VALUE).coerceAtMost(maximumValue = minWidth)
                usedWidth += minWidth2
                maxHeight = max(maxHeight, measurer.minIntrinsicHeight(width = minWidth2))
            } else if (weight > 0f) {
                totalWeight += weight
            }
        }
        val spacePerWeight = when {
            totalWeight == 0.0f -> 0
            i == Int.MAX_VALUE -> Int.MAX_VALUE
            else -> (max(i - usedWidth, 0) / totalWeight).roundToInt()
        }
        list.forEach { measurer ->
            val weight = ComposeUiHelpers.getFloatState(measurable = measurer).floatValueOrZero()
            if (weight > 0f) {
                val spaceEnd = if (spacePerWeight == Int.MAX_VALUE) {
                    Int.MAX_VALUE
                } else {
                    (weight * spacePerWeight).roundToInt()
                }
                maxHeight = max(maxHeight, measurer.minIntrinsicHeight(width = spaceEnd))
            }
        }
        return maxHeight
    }

    /**
     * Uses the same width allocation as d, but takes each child's maximum intrinsic height instead
     * of its minimum.
     */
    override fun e(intrinsicMeasureScope: mj5, list: List<LayoutMeasurer>, i: Int): Int {
        val roundToPx = with(intrinsicMeasureScope) {
            horizontalArrangement.getOverscrollScale().t0()
        }
        if (list.isEmpty()) {
            return 0
        }
        var usedWidth = min((list.size - 1) * roundToPx, i)
        var totalWeight = 0.0f
        var maxLength = 0
        list.forEach { measurer ->
            val weight = ComposeUiHelpers.getFloatState(measurable = measurer).floatValueOrZero()
            if (weight == 0.0f) {
                val minWidth = if (i == Int.MAX_VALUE) {
                    Int.MAX_VALUE
                } else {
                    i - usedWidth
                }
                val minWidth2 = measurer.maxIntrinsicWidth(height = Int.MAX_VALUE).coerceAtMost(maximumValue = minWidth)
                usedWidth += minWidth2
                maxLength = max(maxLength, measurer.maxIntrinsicHeight(width = minWidth2))
            } else if (weight > 0f) {
                totalWeight += weight
            }
        }
        val spacePerWeight = when {
            totalWeight == 0.0f -> 0
            i == Int.MAX_VALUE -> Int.MAX_VALUE
            else -> (max(i - usedWidth, 0) / totalWeight).roundToInt()
        }
        list.forEach { measurer ->
            val weight = ComposeUiHelpers.getFloatState(measurable = measurer).floatValueOrZero()
            if (weight > 0f) {
                val spaceEnd = if (spacePerWeight == Int.MAX_VALUE) {
                    Int.MAX_VALUE
                } else {
                    (weight * spacePerWeight).roundToInt()
                }
                maxLength = max(a = maxLength, b = measurer.maxIntrinsicHeight(width = spaceEnd))
            }
        }
        return maxLength
    }

    /**
     * Works the same way as c, but uses each child's maximum intrinsic width at height i.
     */
    override fun a(intrinsicMeasureScope: mj5, list: List<LayoutMeasurer>, i: Int): Int {
        val roundToPx = with(intrinsicMeasureScope) {
            horizontalArrangement.getOverscrollScale().t0()
        }
        if (list.isEmpty()) {
            return 0
        }
        var totalFixed = 0
        var maxWeighted = 0
        var totalWeight = 0.0f
        list.forEach { measurer ->
            val weight = ComposeUiHelpers.getFloatState(measurable = measurer).floatValueOrZero()
            val width = measurer.maxIntrinsicWidth(height = i)
            when {
                weight == 0.0f -> totalFixed += width
                weight > 0f -> {
                    totalWeight += weight
                    maxWeighted = max(maxWeighted, (width / weight).roundToInt())
                }
            }
        }
        val space = ((list.size - 1) * roundToPx)
        return space + totalFixed + (maxWeighted * totalWeight).roundToInt()
    }

    override fun mainAxisSize(placeable: ak8): Int {
        return placeable.e
    }

    override fun crossAxisSize(placeable: ak8): Int {
        return placeable.d
    }

    /**
     * Height always starts at 0, so a child may be shorter than the row's cross-axis limit. The
     * flag only chooses which factory builds the packed constraints.
     */
    override fun childConstraints(i: Int, i2: Int, crossAxisMax: Int, isMainAxis: Boolean): Long {
        return if (!isMainAxis) {
            ConstraintsFactory.create(minWidth = i, maxWidth = i2, minHeight = 0, maxHeight = crossAxisMax)
        } else {
            PreviewTheme.create(minWidth = i, maxWidth = i2, minHeight = 0, maxHeight = crossAxisMax)
        }
    }

    /**
     * Hands the main-axis sizes and layout direction to the arrangement, which writes each child's
     * position into outPositions.
     */
    override fun arrange(i: Int, sizes: IntArray, outPositions: IntArray, scope: Constraints4) {
        horizontalArrangement.consumeScroll(density = scope, totalSize = i, sizes = sizes, layoutDirection = scope.layoutDirection, measureResult = outPositions)
    }

    /**
     * The layout takes its width from externalCurrentWeight and its height from
     * measuredMainAxisSize, and LambdaAction places the children using outPositions.
     */
    override fun placeChildren(placeables: Array<ak8?>, measurescope: Constraints4, outPositions: IntArray, externalCurrentWeight: Int, measuredMainAxisSize: Int,
            startIndex: IntArray, y: Int, endIndex: Int, currentWeight: Int): vv6 {
        return measurescope.layout(width = externalCurrentWeight, height = measuredMainAxisSize, placementBlock = LambdaAction(placeables, this, measuredMainAxisSize, outPositions))
    }

    override fun hashCode(): Int {
        return verticalAlignment.a.hashCode() + horizontalArrangement.hashCode() * 31
    }
}
