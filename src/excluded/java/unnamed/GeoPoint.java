/*
 * Parcelable geographic point holding float latitude and longitude with value equality. The public
 * constructor range-checks both values, while the Parcel constructor reads them back unchecked.
 * Both fields travel through the parcel in a fixed order, latitude first, and populate adds
 * nothing to a builder.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class GeoPoint implements MetadataEntry {
    public final float latitude;
    public final float longitude;
    public static final Parcelable.Creator<GeoPoint> CREATOR;

    static {
        CREATOR = new IndexedParcelCreator((byte) 18);
    }

    public GeoPoint(final float latitude, final float longitude) {
        super();
        // Bounds are inclusive: latitude 90 passes, 90.5 fails. NaN fails too, because every
        // comparison with NaN is false.
        Assertions2.requireTrueWithMessage("Invalid latitude or longitude", latitude >= -90 && latitude <= 90f && longitude >= -180 && longitude <= 180f);
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Reads in the same order writeToParcel writes, latitude then longitude; no range check runs
     * here.
     */
    public GeoPoint(final Parcel parcel) {
        this.latitude = parcel.readFloat();
        this.longitude = parcel.readFloat();
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object obj) {
        Class otherClass;
        // The other object must be exactly GeoPoint, not a subclass, and both floats must match
        // under ==.
        return this == obj || obj != null && GeoPoint.class == (otherClass = obj.getClass()) && this.latitude == ((GeoPoint)obj).latitude && this.longitude == ((GeoPoint)obj).longitude;
    }

    @Override
    public int hashCode() {
        // Computes 31 * (527 + hash(latitude)) + hash(longitude), where 527 is 17 * 31.
        return Float.valueOf(this.longitude).hashCode() + (Float.valueOf(this.latitude).hashCode() + 527) * 31;
    }

    /**
     * Contributes nothing to the builder.
     */
    @Override
    public void populate(final MetadataBuilder builder) {
    }

    @Override
    public String toString() {
        return "xyz: latitude=" + this.latitude + ", longitude=" + this.longitude;
    }

    /**
     * The write order must match the Parcel constructor, or latitude and longitude swap on read.
     */
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeFloat(this.latitude);
        parcel.writeFloat(this.longitude);
    }
}
