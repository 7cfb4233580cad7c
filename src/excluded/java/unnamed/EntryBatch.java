/*
 * Holds a batch of BatchEntry objects tied to one presentation time in microseconds and carries it
 * through a Parcel. writeToParcel writes the count, each entry, then the time, and the Parcel
 * constructor reads them back in that same order, so the two must change together. append and
 * merge build new batches that keep this batch's time and place added entries after the existing
 * ones.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public final class EntryBatch implements Parcelable {
    public final long presentationTimeUs;
    public final BatchEntry[] entries;
    public static final Parcelable.Creator<EntryBatch> CREATOR = new MultiParcelableCreator((byte) 17);

    public final int hashCode() {
        // Combines the array's content hash with the time folded to 32 bits by XOR of its high and
        // low halves, in step with equals, which compares contents and time.
        return Arrays.hashCode(entries) * 31 + ((int) (presentationTimeUs ^ presentationTimeUs >>> 32));
    }

    public EntryBatch(Parcel parcel) {
        super();
        // The count read first sizes the array; each slot is then filled by readParcelable in
        // order.
        this.entries = new BatchEntry[parcel.readInt()];
        int i = 0;
        while (true) {
            BatchEntry[] entries = this.entries;
            if (i >= entries.length) break;
            entries[i] = (BatchEntry) parcel.readParcelable(BatchEntry.class.getClassLoader());
            ++i;
        }
        this.presentationTimeUs = parcel.readLong();
    }

    public final EntryBatch append(BatchEntry... entries) {
        // No entries returns this very instance rather than a copy.
        if (entries.length == 0) {
            return this;
        }
        int length = this.entries.length;
        int sdkInt = kjf.a;
        // Example: 2 existing entries plus 3 new ones give a length-5 copy with the new entries at
        // indices 2 to 4.
        BatchEntry[] mutableEntries = Arrays.copyOf(this.entries, length + entries.length);
        System.arraycopy(entries, 0, mutableEntries, length, entries.length);
        return new EntryBatch(this.presentationTimeUs, mutableEntries);
    }

    public final EntryBatch merge(EntryBatch other) {
        // A null other returns this batch unchanged; otherwise other's time is dropped and only
        // its entries are appended.
        final EntryBatch merged = other == null ? this : append(other.entries);
        return merged;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            final Class<?> class2 = object.getClass();
            if (EntryBatch.class == class2) {
                final EntryBatch that = (EntryBatch) object;
                if (Arrays.equals(this.entries, that.entries) && this.presentationTimeUs == that.presentationTimeUs) {
                    return true;
                }
                return false;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public final String toString() {
        final String str = "entries=";
        String entriesString = Arrays.toString(this.entries);
        long presentationTime = this.presentationTimeUs;
        final String timeString;
        // The sentinel time set by the List constructor is left out, giving only the
        // "entries=[...]" part.
        if (presentationTime == -9223372036854775807L) {
            timeString = "";
        } else {
            timeString = StringHelpers.concatLongAndString(presentationTime, ", presentationTimeUs=");
        }
        return StringHelpers.concatThreeStrings(str, entriesString, timeString);
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        BatchEntry[] entries = this.entries;
        parcel.writeInt(entries.length);
        int length = entries.length;
        int i = 0;
        while (i < length) {
            BatchEntry entry = entries[i];
            parcel.writeParcelable(entry, 0);
            i++;
        }
        parcel.writeLong(this.presentationTimeUs);
    }

    public EntryBatch(List list) {
        // Batches built from a list carry the sentinel time -9223372036854775807L.
        this(-9223372036854775807L, (BatchEntry[]) list.toArray(new BatchEntry[0]));
    }

    public EntryBatch(long presentationTimeUs, BatchEntry... entries) {
        super();
        this.presentationTimeUs = presentationTimeUs;
        // The array is stored as given, so a caller that changes it later changes this batch too.
        this.entries = entries;
    }
}
