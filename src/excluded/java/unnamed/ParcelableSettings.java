/*
 * Immutable settings record that writes itself into an Android Parcel as eight numbered fields
 * framed by an object header, with CREATOR as the Parcelable reader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSettings extends SafeParcelBase {

    public static final Parcelable.Creator<ParcelableSettings> CREATOR;
    public final String[] keys;
    public final int code;
    public final String[] values;
    public final String label;
    public final byte[] payload;
    public final boolean secondFlag;
    public final long timestamp;
    public final boolean firstFlag;

    static {
        // The creator is a SettingsCreator built with kind 19.
        SettingsCreator creator = new SettingsCreator((byte) 19);
        CREATOR = creator;
    }

    public ParcelableSettings(boolean z, String str, int i, byte[] bArr, String[] strArr, String[] strArr2, boolean z2, long j) {
        super(0);
        this.firstFlag = z;
        this.label = str;
        this.code = i;
        this.payload = bArr;
        this.keys = strArr;
        this.values = strArr2;
        this.secondFlag = z2;
        this.timestamp = j;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position must be passed to finishObjectHeader after every field is written.
        // The numbers 1 to 8 tag the fields, so the reading code must use the same numbers for the
        // same fields.
        int headerPosition = ParcelHelpers.beginObjectHeader(parcel, 20293);
        ParcelHelpers.writeBoolean(parcel, 1, this.firstFlag);
        ParcelHelpers.writeString(parcel, 2, this.label);
        ParcelHelpers.writeInt(parcel, 3, this.code);
        ParcelHelpers.writeByteArray(parcel, 4, this.payload);
        ParcelHelpers.writeStringArray(parcel, 5, this.keys);
        ParcelHelpers.writeStringArray(parcel, 6, this.values);
        ParcelHelpers.writeBoolean(parcel, 7, this.secondFlag);
        ParcelHelpers.writeLong(parcel, 8, this.timestamp);
        ParcelHelpers.finishObjectHeader(parcel, headerPosition);
    }
}
