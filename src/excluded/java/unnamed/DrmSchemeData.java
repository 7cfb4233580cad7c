/*
 * Parcelable value for one DRM scheme: a required UUID, an optional label, a normalized MIME type
 * and a byte payload. Equality compares all four fields, with the bytes compared by content. The
 * hash is computed on first use and cached. Parcels hold the UUID as two longs, then the label,
 * MIME type and bytes. The Parcel constructor reads them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class DrmSchemeData implements Parcelable {
    public static final Parcelable.Creator<DrmSchemeData> CREATOR = new DrmSchemeDataCreator((byte) 20);
    public final byte[] data;
    /**
     * Zero means "not yet computed"; a hash that really is 0 is just recomputed on each call.
     */
    public int cachedHashCode;
    public final String label;
    public final String mimeType;
    public final UUID uuid;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Non-DrmSchemeData objects, including null, are unequal.
        if (!(obj instanceof DrmSchemeData)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        DrmSchemeData other = (DrmSchemeData) obj;
        return MediaUtil.areEqual(this.label, other.label) && MediaUtil.areEqual(this.mimeType, other.mimeType) && MediaUtil.areEqual(this.uuid, other.uuid) && Arrays.equals(this.data, other.data);
    }

    @Override
    public final int hashCode() {
        int result;
        int i = this.cachedHashCode;
        if (i == 0) {
            // A null label or a null data array adds 0 to the hash.
            int uuidHash = this.uuid.hashCode() * 31;
            String str = this.label;
            int combined = StringHelpers.combineHash((uuidHash + (str == null ? 0 : str.hashCode())) * 31, 31, this.mimeType);
            byte[] data = this.data;
            result = combined + (data != null ? Arrays.hashCode(data) : 0);
            this.cachedHashCode = result;
        } else {
            result = i;
        }
        return result;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        UUID uuid = this.uuid;
        parcel.writeLong(uuid.getMostSignificantBits());
        parcel.writeLong(uuid.getLeastSignificantBits());
        parcel.writeString(this.label);
        parcel.writeString(this.mimeType);
        parcel.writeByteArray(this.data);
    }

    public DrmSchemeData(UUID uuid, String mimeType, byte[] data) {
        // A null UUID throws NullPointerException; label is always null from this constructor.
        Objects.requireNonNull(uuid);
        this.uuid = uuid;
        this.label = null;
        this.mimeType = MimeTypeHelper.normalize(mimeType);
        this.data = data;
    }

    public DrmSchemeData(Parcel parcel) {
        // Java evaluates arguments left to right, so the first long read becomes the most
        // significant bits, matching the write order.
        this.uuid = new UUID(parcel.readLong(), parcel.readLong());
        this.label = parcel.readString();
        int i = MediaUtil.sdkInt;
        this.mimeType = parcel.readString();
        this.data = parcel.createByteArray();
    }
}
