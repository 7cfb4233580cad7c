/*
 * Holds the state of a single gesture. Its active and released flags live in Compose snapshot
 * state so that readers observe their changes, while colour, scale, offset and timestamp are plain
 * mutable fields. setActive is the only method shown that writes the flags, and it derives the
 * released flag from the change in the active one.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public final class GestureState {
    public AnchorPoint anchor;
    public final MutableState activeState;
    public final MutableState releasedState;
    public final ServiceLocator serviceLocator;
    public final long createdAt;
    public long color;
    public float scaleX;
    public float scaleY;
    public long offset;
    public long timestamp;

    public GestureState() {
        Boolean bool = Boolean.FALSE;
        // Both flags start false and compare by structural equality.
        this.activeState = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.releasedState = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.serviceLocator = new ServiceLocator((byte) 8);
        // The creation time is fixed when the object is built and is never reassigned.
        this.createdAt = Timestamps.now();
        this.color = ColorValue.UNSET;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.offset = PackedFloatPoint.ZERO;
        this.timestamp = 0L;
    }

    public final boolean isReleased() {
        return (Boolean) this.releasedState.getValue();
    }

    public final boolean isActive() {
        return (Boolean) this.activeState.getValue();
    }

    // Marks the state released when it goes from active to inactive.
    public final void setActive(boolean z) {
        MutableState mutableState = this.activeState;
        // Setting true clears released; setting false while already inactive leaves released as it
        // was.
        if (((Boolean) mutableState.getValue()).booleanValue() && !z) {
            this.releasedState.setValue(Boolean.TRUE);
        } else if (z) {
            this.releasedState.setValue(Boolean.FALSE);
        }
        // Active is written last because the check above must read the previous active value.
        mutableState.setValue(Boolean.valueOf(z));
    }
}
