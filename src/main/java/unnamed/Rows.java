/*
 * Two more names for RowMeasures.policy: both static methods forward arrangement, alignment,
 * composer and changed bits unchanged, so either returns exactly what the other does.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The row measure policy (RowMeasures.policy) under the names JsonUtils and UtilityHelpers call. */
public final class Rows {
    /**
     * Static forwards only; it cannot be instantiated.
     */
    private Rows() {
    }

    public static MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        return RowMeasures.policy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        return RowMeasures.policy(arrangement, alignment, composer, changed);
    }
}
