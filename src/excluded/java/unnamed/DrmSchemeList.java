/*
 * A parcelable, ordered list of DrmInitData entries with an optional scheme type. The constructor
 * sorts the entries using this object's own compare, and both equals and hashCode depend on that
 * order. The hash is computed on first use and then cached.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;

public final class DrmSchemeList implements Comparator, Parcelable {
    public static final Parcelable.Creator<DrmSchemeList> CREATOR = new DrmSchemeDataCreator((byte) 17);
    public final DrmInitData[] schemes;
    /**
     * Zero means the hash is not yet computed, so a hash that really equals zero is recomputed on
     * every call.
     */
    public int cachedHashCode;
    public final int schemeCount;
    public final String schemeType;

    public DrmSchemeList(String s, boolean shouldCopy, DrmInitData... drmSchemeDatas) {
        super();
        this.schemeType = s;
        if (shouldCopy) {
            // Without this copy, the caller's array is sorted in place and then shared by this
            // object.
            drmSchemeDatas = drmSchemeDatas.clone();
        }

        this.schemes = drmSchemeDatas;
        this.schemeCount = this.schemes.length;
        Arrays.sort(this.schemes, this);
    }

    /**
     * Entries are kept in the order they were read from the parcel and are not sorted.
     * writeToParcel writes the array in its stored order.
     */
    public DrmSchemeList(Parcel parcel) {
        super();
        this.schemeType = parcel.readString();
        DrmInitData[] a1 = parcel.createTypedArray(DrmInitData.CREATOR);
        int i = Util.SDK_INT;
        this.schemes = a1;
        this.schemeCount = this.schemes.length;
    }

    public final DrmSchemeList copyWithSchemeType(String s) {
        // Returns this when the type is unchanged. Otherwise it returns a new list that shares the
        // same array, which is sorted again in place.
        return Util.areEqual(this.schemeType, s) ? this : new DrmSchemeList(s, false, this.schemes);
    }

    /**
     * Entries whose uuid equals COMMON_UUID sort after all others, and the rest are ordered by
     * UUID.compareTo. For [common, A], compare(common, A) returns 1, so A comes first.
     */
    public final int compare(Object o, Object o1) {
        DrmInitData drmInitData1 = (DrmInitData) o;
        DrmInitData drmInitData2 = (DrmInitData) o1;
        UUID uUID = CommonConstants.COMMON_UUID;
        if (uUID.equals(drmInitData1.uuid)) {
            return (uUID.equals(drmInitData2.uuid) ? 0 : 1);
        } else if (uUID.equals(drmInitData2.uuid)) {
            return -1;
        } else {
            return drmInitData1.uuid.compareTo(drmInitData2.uuid);
        }
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null) {
            return false;
        } else if (this.getClass() != object.getClass()) {
            return false;
        } else {
            DrmSchemeList c = (DrmSchemeList) object;
            return Util.areEqual(this.schemeType, c.schemeType)
                   && Arrays.equals(this.schemes, c.schemes);
        }
    }

    public final int hashCode() {
        int i = this.cachedHashCode;

        if (i == 0) {
            String s = this.schemeType;
            i = ((s == null ? 0 : s.hashCode()) * 31) + Arrays.hashCode(this.schemes);
            this.cachedHashCode = i;
        }

        return i;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.schemeType);
        parcel.writeTypedArray(this.schemes, 0);
    }
}
