/*
 * Carries a title, code, Bundle, byte array, flag, label and subtitle across Android IPC as a
 * safe-parcel object. writeToParcel writes them as numbered fields 1 to 7 inside a header block
 * that ParcelWriter opens and later closes with the position it returned, and CREATOR is a
 * SafeParcelCreator built with a byte selector.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class PayloadParcel extends SafeParcelBase {
    public static final Parcelable.Creator<PayloadParcel> CREATOR = new SafeParcelCreator((byte) 28);

    public final String title;

    public final int code;

    public final Bundle extras;

    public final byte[] data;

    public final boolean flag;

    public final String label;

    public final String subtitle;

    public PayloadParcel(String title,
                         int code,
                         Bundle extras,
                         byte[] data,
                         boolean flag,
                         String label,
                         String subtitle) {
        // The base class is given 0, and no other state is passed up from here.
        super(0);
        this.title = title;
        this.code = code;
        this.extras = extras;
        this.data = data;
        this.flag = flag;
        this.label = label;
        this.subtitle = subtitle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the position that finishHeader must get back to close the block, so
        // every field write has to sit between these two calls.
        int headerPosition = ParcelWriter.beginHeader(parcel, 20293);
        // The field numbers and types written here must match what the creator reads, or the
        // fields will be read into the wrong places.
        ParcelWriter.writeString(parcel, 1, this.title);
        ParcelWriter.writeInt(parcel, 2, this.code);
        ParcelWriter.writeBundle(parcel, 3, this.extras);
        ParcelWriter.writeByteArray(parcel, 4, this.data);
        ParcelWriter.writeBoolean(parcel, 5, this.flag);
        ParcelWriter.writeString(parcel, 6, this.label);
        ParcelWriter.writeString(parcel, 7, this.subtitle);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
