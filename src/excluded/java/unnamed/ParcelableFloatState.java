/*
 * Holds one float in a chain of snapshot state records, so every read and write goes through
 * SnapshotOps. getValue and setValue box and unbox through getFloatValue and setFloatValue. A
 * write equal to the current value is skipped; any other write overwrites a record under the
 * SnapshotOps lock and then notifies the snapshot. Parcelling stores only the float.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFloatState
        extends AtomicFlags
        implements Parcelable, StateObject, PlaybackStateHolder, MutableState {

    public static final Creator<ParcelableFloatState> CREATOR;

    static {
        CREATOR = (Creator<ParcelableFloatState>) new MultiCreator((byte) 28);
    }

    /**
     * Head of the record chain; setFirstRecord replaces it.
     */
    public FloatKeyframe state;

    public ParcelableFloatState(final float floatValue) {
        final SnapshotHandle snapshot = SnapshotOps.currentSnapshot();
        final FloatKeyframe state = new FloatKeyframe(floatValue, snapshot.getId());
        // Outside a GlobalSnapshotHandle, a second record with the same value and snapshot id 1 is
        // chained after the first.
        if (!(snapshot instanceof GlobalSnapshotHandle)) {
            state.next = new FloatKeyframe(floatValue, 1L);
        }
        this.state = state;
    }

    @Override
    public final MutationPolicy getPolicy() {
        return JobKey.DEFAULT_POLICY;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final float getFloatValue() {
        // Returns the value of the record that SnapshotOps.readable picks from the chain for this
        // object.
        return ((FloatKeyframe) SnapshotOps.readable(this.state, this)).value;
    }

    @Override
    public final StateRecord getStateRecord() {
        return this.state;
    }

    public final void setFloatValue(final float floatValue) {
        final FloatKeyframe current = (FloatKeyframe) SnapshotOps.current(this.state);
        // Equal values return before the lock is taken, so no record is written and no
        // notification is sent. Float == makes NaN never equal, so NaN always writes, while -0.0f
        // equals 0.0f, so that change is skipped.
        if (current.value == floatValue) {
            return;
        }
        final FloatKeyframe state = this.state;
        final Object lock = SnapshotOps.lock;
        final SnapshotHandle snapshot;
        // The snapshot is read and the record is overwritten together under SnapshotOps.lock;
        // notifyWrite runs only after the lock is released.
        synchronized (lock) {
            snapshot = SnapshotOps.currentSnapshot();
            ((FloatKeyframe) SnapshotOps.overwritableRecord(state, this, snapshot, current)).value = floatValue;
        }
        SnapshotOps.notifyWrite(snapshot, this);
    }

    @Override
    public final Object getValue() {
        return this.getFloatValue();
    }

    @Override
    public final StateRecord mergeRecords(final StateRecord previous, final StateRecord current, final StateRecord applied) {
        StateRecord result;
        // When the current and applied records hold the same float, current is returned; any other
        // pair gives null.
        if (((FloatKeyframe) current).value == ((FloatKeyframe) applied).value) {
            result = current;
        } else {
            result = null;
        }
        return result;
    }

    @Override
    public final void setValue(final Object o) {
        // Accepts any Number, e.g. an Integer 3 becomes 3.0f; a non-Number throws
        // ClassCastException and null throws NullPointerException.
        this.setFloatValue(((Number) o).floatValue());
    }

    @Override
    public final String toString() {
        final FloatKeyframe current = (FloatKeyframe) SnapshotOps.current(this.state);
        final StringBuilder sb = new StringBuilder();
        sb.append("MutableFloatState(value=");
        sb.append(current.value);
        sb.append(")@");
        sb.append(this.hashCode());
        return sb.toString();
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Only the float visible now is written; the record chain is not parcelled.
        parcel.writeFloat(this.getFloatValue());
    }

    @Override
    public final void setFirstRecord(final StateRecord record) {
        this.state = (FloatKeyframe) record;
    }
}
