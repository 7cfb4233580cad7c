/*
 * Hands a row's horizontal arrangement and vertical alignment, with the composer and its changed
 * bits, straight to Compose foundation's builder and returns that policy unaltered; RowPolicies
 * and Rows forward here.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose foundation's row measure policy (RowKt.rowMeasurePolicy) in the compiled call form. */
public final class RowMeasures {
    private RowMeasures() {
    }

    /**
     * The changed bits pass through untouched, so foundation sees the same skip flags the caller
     * computed.
     */
    public static MeasurePolicy policy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer,
            int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
