package unnamed;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

/**
 * Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight) factory in its compiled
 * default-argument form, under the short name the hand-compiled composables call: b(..., mask)
 * leaves each argument whose mask bit is set at its default (0 minimum, unbounded maximum).
 * Returns the packed constraints.
 */
public final class f12 {
    private f12() {
    }

    public static long b(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return ConstraintsKt.Constraints(
                (mask & 1) != 0 ? 0 : minWidth,
                (mask & 2) != 0 ? Constraints.Infinity : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight,
                (mask & 8) != 0 ? Constraints.Infinity : maxHeight);
    }
}
