/*
 * Holds an int as snapshot state. Reads go through the readable record in the chain that starts at
 * state. A write runs only when the value changes: it updates a writable record under the shared
 * lock and then notifies the snapshot. Merging keeps the current record only when it equals the
 * applied one. Parceling writes the current int, and CREATOR (selector 29) rebuilds the object.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableIntState extends AtomicFlags implements Parcelable, StateObject, PlaybackStateHolder, MutableState {
   public static final Creator<ParcelableMutableIntState> CREATOR = new IndexedParcelableCreator((byte)29);
   public IntStateRecord state;

   public ParcelableMutableIntState(int value) {
      Snapshot snapshot = Snapshots.currentSnapshot();
      // The first record is tagged with the id of the current snapshot.
      IntStateRecord record = new IntStateRecord(snapshot.getId(), value);
      if (!(snapshot instanceof RootSnapshot)) {
         // Outside a root snapshot, a second record with id 1 and the same value is chained
         // behind, so there is also a record for snapshots other than the current one.
         record.next = new IntStateRecord(1L, value);
      }

      this.state = record;
   }

   @Override
   public final MutationPolicy getMutationPolicy() {
      return JobKey.STRUCTURAL_EQUALITY;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   public final int getIntValue() {
      // Snapshots.readable picks the record that the current snapshot is allowed to see.
      return ((IntStateRecord)Snapshots.readable(this.state, this)).value;
   }

   @Override
   public final StateRecord getFirstStateRecord() {
      return this.state;
   }

   public final void setIntValue(int value) {
      IntStateRecord current = (IntStateRecord)Snapshots.current(this.state);
      // Writing the value the object already has does nothing, so no write notification is sent.
      if (current.value != value) {
         IntStateRecord first = this.state;
         Snapshot snapshot;
         Object lock = Snapshots.lock;
         // The writable record is fetched and changed inside the lock, so both happen as one step;
         // the notification follows outside the lock.
         synchronized (lock) {
            snapshot = Snapshots.currentSnapshot();
            IntStateRecord writable = (IntStateRecord)Snapshots.overwritable(first, this, snapshot, current);
            writable.value = value;
         }

         Snapshots.notifyWrite(snapshot, this);
      }
   }

   @Override
   public final Object getValue() {
      return this.getIntValue();
   }

   @Override
   public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
      int currentValue = ((IntStateRecord)current).value;
      // Returning null declines the merge. For example, current 5 and applied 5 keep current,
      // while 5 and 6 give null.
      return currentValue == ((IntStateRecord)applied).value ? current : null;
   }

   @Override
   public final void setValue(Object value) {
      // Any Number is accepted and narrowed with intValue, so a Long is truncated; a non-Number
      // throws ClassCastException.
      this.setIntValue(((Number)value).intValue());
   }

   @Override
   public final String toString() {
      return TextJoiner.join("MutableIntState(value=", ((IntStateRecord)Snapshots.current(this.state)).value, this.hashCode(), ")@");
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Writes the readable value as a single int, which is all the parcel carries.
      parcel.writeInt(this.getIntValue());
   }

   @Override
   public final void setFirstStateRecord(StateRecord record) {
      this.state = (IntStateRecord)record;
   }
}
