package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Compose's column measure policy under the holder name ComposeLambda4 calls (a), as
 * ColumnMeasures.policy. The out-of-build ScopedValueCache.java is a copy of Compose's
 * ColumnKt.columnMeasurePolicy cache and stays out.
 */
public final class ScopedValueCache {
    private ScopedValueCache() {
    }

    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer,
            int changed) {
        return ColumnMeasures.policy(arrangement, alignment, composer, changed);
    }
}
