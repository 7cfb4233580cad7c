/*
 * Parcelable saved state that writes one boolean as int 1 or 0 after its superclass's data.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedFlagState extends e1 {
    public static final Parcelable.Creator<SavedFlagState> CREATOR = new ParcelCreator((byte) 4);
    public boolean flag;

    @Override
    public final void writeToParcel(Parcel out, int i) {
        super.writeToParcel(out, i);
        out.writeInt(this.flag ? 1 : 0);
    }

    public SavedFlagState(Parcel in, ClassLoader loader) {
        super(in, loader);

        if (loader == null) {
            SavedFlagState.class.getClassLoader();
        }
        // Read after the superclass's fields, in write order; any value other than 1 reads as
        // false.
        this.flag = in.readInt() == 1;
    }

    public SavedFlagState(Parcelable superState) {
        super(superState);
    }
}
