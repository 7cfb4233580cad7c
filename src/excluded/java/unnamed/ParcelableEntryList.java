/*
 * Carries an unmodifiable list of ScheduledEvent objects through a Parcel. writeToParcel writes
 * the event count, then each event's fields in a fixed order, including a nested component count
 * followed by index and offset pairs. The Parcel constructor reads the count and builds each event
 * with ScheduledEvent's Parcel constructor, which must read the fields in exactly this order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ParcelableEntryList extends CommandBase {
    public static final Parcelable.Creator<ParcelableEntryList> CREATOR = new ParcelCreatorFactory((byte) 2);
    public final List items;

    public ParcelableEntryList(ArrayList arrayList) {
        // unmodifiableList wraps the given list without copying it, so later changes made through
        // the caller's reference still show.
        this.items = Collections.unmodifiableList(arrayList);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        List list = this.items;
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            ScheduledEvent event = (ScheduledEvent) list.get(index);
            parcel.writeLong(event.eventId);
            // Booleans are written as a single byte, 1 or 0.
            parcel.writeByte(event.cancelIndicator ? (byte) 1 : (byte) 0);
            parcel.writeByte(event.outOfNetwork ? (byte) 1 : (byte) 0);
            parcel.writeByte(event.programFlag ? (byte) 1 : (byte) 0);
            List list2 = event.components;
            int size2 = list2.size();
            // The count comes before the components so the reader knows how many follow. For
            // example, two components write the int 2, then an int and a long, then another int
            // and a long.
            parcel.writeInt(size2);
            for (int componentIndex = 0; componentIndex < size2; componentIndex++) {
                EventComponent component = (EventComponent) list2.get(componentIndex);
                parcel.writeInt(component.index);
                parcel.writeLong(component.offset);
            }
            parcel.writeLong(event.utcTime);
            parcel.writeByte(event.autoReturn ? (byte) 1 : (byte) 0);
            parcel.writeLong(event.durationUs);
            parcel.writeInt(event.programId);
            parcel.writeInt(event.availNum);
            parcel.writeInt(event.availsExpected);
        }
    }

    public ParcelableEntryList(Parcel parcel) {
        int readInt = parcel.readInt();
        // The count read is used as the initial capacity, so a negative value throws
        // IllegalArgumentException.
        ArrayList arrayList = new ArrayList(readInt);
        for (int i = 0; i < readInt; i++) {
            arrayList.add(new ScheduledEvent(parcel));
        }
        this.items = Collections.unmodifiableList(arrayList);
    }
}
