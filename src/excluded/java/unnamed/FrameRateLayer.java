/*
 * Parcelable metadata entry holding a capture frame rate and a temporal layer count; it is built
 * from a Parcel or from values, and compared, hashed and printed by both fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FrameRateLayer implements MetadataEntry {
    public static final Parcelable.Creator<FrameRateLayer> CREATOR = new IndexedCreator((byte) 29);
    public final float frameRate;
    public final int temporalLayerCount;

    /**
     * Reads float then int, the same order writeToParcel writes them, so changing either side
     * alone corrupts the round trip.
     */
    public FrameRateLayer(Parcel parcel) {
        this.frameRate = parcel.readFloat();
        this.temporalLayerCount = parcel.readInt();
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && FrameRateLayer.class == obj.getClass()) {
            FrameRateLayer frameRateLayer = (FrameRateLayer) obj;
            if (this.frameRate == frameRateLayer.frameRate && this.temporalLayerCount == frameRateLayer.temporalLayerCount) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // 527 is 17 × 31, so this is the usual 17/31 field fold; for frameRate 0f (hash 0) and
        // count 2 it yields 527 × 31 + 2 = 16339.
        return (Float.valueOf(this.frameRate).hashCode() + 527) * 31 + this.temporalLayerCount;
    }

    public final String toString() {
        return "smta: captureFrameRate=" + this.frameRate + ", svcTemporalLayerCount=" + this.temporalLayerCount;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(this.frameRate);
        parcel.writeInt(this.temporalLayerCount);
    }

    /**
     * The argument order is count first, then rate, the reverse of the field order.
     */
    public FrameRateLayer(int i, float f) {
        this.frameRate = f;
        this.temporalLayerCount = i;
    }
}
