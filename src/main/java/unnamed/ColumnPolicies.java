/*
 * Offers Compose foundation's column measure policy under five names. Only column calls
 * columnMeasurePolicy; the other four forward to column with their arguments unchanged, so every
 * name yields the same policy for the same arrangement and alignment. Each must be called during
 * composition, with the composer and changed flags of the calling composable.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Compose foundation's column measure policy (ColumnKt.columnMeasurePolicy) under the names the
 * compiled composables call (column, columnPolicy, create, measurePolicy, columnMeasurePolicy).
 */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static MeasurePolicy column(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer,
            int changed) {
        // This is the single call into foundation, so a change here changes what all five names
        // return.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        return column(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy create(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer,
            int changed) {
        return column(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        return column(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        // This forwards through column, as the other names do, rather than calling foundation
        // directly, so the five names cannot drift apart.
        return column(arrangement, alignment, composer, changed);
    }
}
