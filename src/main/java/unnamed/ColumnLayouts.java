/*
 * Passes a column's vertical arrangement, horizontal alignment, composer and changed flags on to
 * ColumnMeasures.policy under two names. The two methods differ only in name and return the same
 * measure policy for the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose foundation's column measure policy (ColumnMeasures) under the names some columns call. */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        // The changed flags go through unaltered, so they must describe these arguments in this
        // order.
        return ColumnMeasures.policy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        return ColumnMeasures.policy(arrangement, alignment, composer, changed);
    }
}
