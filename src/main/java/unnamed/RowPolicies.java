/*
 * Offers five names for one call: each static method passes its arrangement, alignment, composer
 * and changed bits to RowMeasures.policy, so every name returns the same policy for the same
 * arguments. None adds behaviour of its own, so a change to how rows are measured belongs in
 * RowMeasures, not here.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Compose foundation's row measure policy (RowKt.rowMeasurePolicy, through RowMeasures) under the
 * names the app's hand-compiled rows use.
 */
public final class RowPolicies {
    /**
     * Holds only static forwards; the private constructor keeps it from being instantiated.
     */
    private RowPolicies() {
    }

    /**
     * The changed bits are passed on unaltered; rewriting them here would tell the composer the
     * wrong arguments changed.
     */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        return RowMeasures.policy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        return RowMeasures.policy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        return RowMeasures.policy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy create(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        return RowMeasures.policy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy row(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        return RowMeasures.policy(arrangement, alignment, composer, changed);
    }
}
