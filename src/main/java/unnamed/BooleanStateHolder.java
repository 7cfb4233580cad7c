package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
/**
 * Holds two Compose snapshot states using structural equality: one starts at the given flag and
 * one starts at false. getValue returns the holder itself.
 */
public final class BooleanStateHolder implements ObjectSupplier
{
    public final MutableState enabledState;
    public final MutableState disabledState;

    public BooleanStateHolder(boolean enabled) {
        // Structural equality means writing a value equal to the current one is not treated as a
        // change.
        this.enabledState = SnapshotStateKt.mutableStateOf(enabled, SnapshotStateKt.structuralEqualityPolicy());
        Boolean falseValue = Boolean.FALSE;
        this.disabledState = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final Object getValue() {
        return this;
    }
}
