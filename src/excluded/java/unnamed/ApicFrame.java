/*
 * Holds one picture from media metadata: MIME type, description, a picture type code and the raw
 * image bytes. It is filed under the frame id "APIC" and can be written to and rebuilt from an
 * Android Parcel. The Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them (mimeType, description, pictureType, pictureData), so the two must change together.
 * render passes only the type code and the bytes to the sink.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ApicFrame extends Id3Frame {
    public static final Parcelable.Creator<ApicFrame> CREATOR = new MetadataEntryCreator((byte) 18);
    public final String description;
    public final String mimeType;
    public final byte[] pictureData;
    public final int pictureType;

    public ApicFrame(Parcel parcel) {
        super("APIC");
        String readString = parcel.readString();
        int i = Util.SDK_INT;
        this.mimeType = readString;
        this.description = parcel.readString();
        this.pictureType = parcel.readInt();
        this.pictureData = parcel.createByteArray();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ApicFrame.class == obj.getClass()) {
            ApicFrame apicFrame = (ApicFrame) obj;
            // Picture bytes are compared by content, not by array identity, so two frames decoded
            // separately from the same data are equal.
            return this.pictureType == apicFrame.pictureType && Util.areEqual(this.mimeType, apicFrame.mimeType) && Util.areEqual(this.description, apicFrame.description) && Arrays.equals(this.pictureData, apicFrame.pictureData);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.mimeType;
        // A null string adds 0 to the hash instead of failing.
        int hashCode = str != null ? str.hashCode() : 0;
        String str2 = this.description;
        // Starts from 527 plus pictureType and multiplies by 31 before adding each next field. For
        // example, type 3 with both strings null gives ((530*31)*31)*31 = 15,789,230 plus the
        // array hash.
        return Arrays.hashCode(this.pictureData) + ((((((this.pictureType + 527) * 31) + hashCode) * 31) + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final void render(MetadataSinkExact compatSink) {
        compatSink.setPicture(this.pictureType, this.pictureData);
    }

    @Override
    public final String toString() {
        // Omits the picture type and the bytes, so large images never end up in log text.
        return this.id + ": mimeType=" + this.mimeType + ", description=" + this.description;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.mimeType);
        parcel.writeString(this.description);
        parcel.writeInt(this.pictureType);
        parcel.writeByteArray(this.pictureData);
    }

    /**
     * Keeps the caller's array itself rather than a copy, so later writes to that array show up in
     * this frame and in its hash.
     */
    public ApicFrame(String mimeType, String description, int pictureType, byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }
}
