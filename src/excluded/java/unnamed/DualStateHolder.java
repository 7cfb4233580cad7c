/*
 * Keeps a target state and a current state as two Compose snapshot states, both seeded with the
 * same initial value and compared structurally. Setting the target writes only the first state, so
 * current and target can differ until the second state is updated.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
public final class DualStateHolder
extends ContentBase {
    public final MutableState first;
    public final MutableState second;

    public DualStateHolder(Object object) {
        super((byte)16);
        this.first = SnapshotStateKt.mutableStateOf(object, SnapshotStateKt.structuralEqualityPolicy());
        this.second = SnapshotStateKt.mutableStateOf(object, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final Object getCurrentState() {
        return this.second.getValue();
    }

    @Override
    public final void setTargetState(Object object) {
        this.first.setValue(object);
    }

    @Override
    public final Object getTargetState() {
        return this.first.getValue();
    }
}
