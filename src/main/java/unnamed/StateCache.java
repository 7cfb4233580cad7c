/*
 * Both static methods pass their four arguments unchanged to RowMeasures.policy, so either name
 * gives the same measure policy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose's remembered row measure policy (RowMeasures) under the names some rows call. */
public final class StateCache {
    /**
     * Private, so the class is used only through its static methods.
     */
    private StateCache() {
    }

    public static MeasurePolicy remember(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        return RowMeasures.policy(arrangement, alignment, composer, changed);
    }

    /**
     * Same delegation as remember, so a change to one must be made in both.
     */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        return RowMeasures.policy(arrangement, alignment, composer, changed);
    }
}
