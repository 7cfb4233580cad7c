package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

/**
 * A merged holder of small lambdas (DECISIONS 2). Made with a kind (8 in UtilityHelpers' footer row,
 * 10 in UiHelpers2's column), it is the alignment lambda of Compose's spaced arrangement
 * (Arrangement.spacedBy with an alignment): where the leftover space goes. Which alignment the
 * shrunk lambdas held is not shown; like MergedHelpers and ArrangementLambda (the same lambda under
 * other names) they keep the group at the start.
 * The Welredor roles under this name (identifyFailureMessage, geoIspMapper, watsonMapper) are not
 * written: their values are not shown.
 */
class SharedLambdas(private val kind: Byte) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int =
        Alignment.Start.align(0, size, layoutDirection)
}
