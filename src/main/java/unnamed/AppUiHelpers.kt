package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * MiscUtils5's header row in compiled call form (modifier, items, trailing content, spacing, mode,
 * composer, changed, defaults; bit 0 leaves the modifier out): the items (composable blocks), [spacing]
 * dp apart, then the trailing content, side by side for PagerRowMode.Horizontal and stacked for
 * Vertical. What the original did beyond laying them out is not shown.
 */
object AppUiHelpers {
    @JvmStatic
    fun pagerRow(
        modifier: Modifier?, items: List<*>, trailing: Any?, spacing: Float, mode: PagerRowMode,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val used = if ((defaults and 1) != 0 || modifier == null) Modifier else modifier
        val policy = if (mode == PagerRowMode.Vertical) {
            ColumnPolicies.measurePolicy(Arrangement.spacedBy(Dp(spacing)), Alignment.Start, composer, 0)
        } else {
            RowMeasures.policy(Arrangement.spacedBy(Dp(spacing)), Alignment.CenterVertically, composer, 0)
        }
        CardColumn.node(policy, used, composer) {
            for (item in items) {
                CardColumn.block(item, composer)
            }
            CardColumn.block(trailing, composer)
        }
    }
}
