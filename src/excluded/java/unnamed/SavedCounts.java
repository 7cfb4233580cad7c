/*
 * Saved view state that carries three int counters through a Parcel, on top of the base state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedCounts extends ViewSavedState {
    public static final Parcelable.Creator<SavedCounts> CREATOR = new StateCreator((byte) 22);
    public int firstCount;
    public int secondCount;
    public int thirdCount;

    public SavedCounts(Parcel source) {
        super(source, 0);
        // Reads must follow the order that writeToParcel uses, after the base state, or the counts
        // end up in the wrong fields.
        this.firstCount = source.readInt();
        this.secondCount = source.readInt();
        this.thirdCount = source.readInt();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The base state goes first so the super call in the Parcel constructor consumes it before
        // the three ints.
        super.writeToParcel(out, flags);
        out.writeInt(this.firstCount);
        out.writeInt(this.secondCount);
        out.writeInt(this.thirdCount);
    }

    /**
     * Leaves all three counts at zero.
     */
    public SavedCounts() {
    }
}
