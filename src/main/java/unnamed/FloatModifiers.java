package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/**
 * The weight of a child in a column (Compose's ColumnScope.weight, filling its share), under the
 * name some columns call. Java, because ColumnScopeInstance is published to inlined code only.
 */
public final class FloatModifiers {
    private FloatModifiers() {
    }

    public static Modifier create(float weight) {
        return ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true);
    }
}
