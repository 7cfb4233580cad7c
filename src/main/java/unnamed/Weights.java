package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Row child modifiers (Compose's RowScope.weight and RowScope.align) under the names the rows
 * call. Java, because RowScopeInstance is published to inlined code only.
 */
public final class Weights {
    private Weights() {
    }

    /** The child's share of the row's width (filling it). */
    public static Modifier weight(float weight) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true);
    }

    /** The child's vertical alignment in the row. */
    public static Modifier alignIn(Alignment.Vertical alignment) {
        return RowScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }
}
