/*
 * Hands a column's arrangement, alignment, composer and changed flags to Compose foundation and
 * returns the measure policy it builds; ColumnLayouts reaches foundation through it.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose foundation's column measure policy (ColumnKt.columnMeasurePolicy) in the compiled call form. */
public final class ColumnMeasures {
    private ColumnMeasures() {
    }

    public static MeasurePolicy policy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer,
            int changed) {
        // This is a composable call, so it must run during composition with the current composer.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
