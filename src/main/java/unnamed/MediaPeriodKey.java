/*
 * Identifies a media period by its uid plus ad group index, ad index, event time and window index;
 * the shorter constructors fill any value they omit with -1. equals and hashCode call methods on
 * periodUid, so it must be non-null. The copy constructor copies the fields one by one and shares
 * the same uid object.
 */
package unnamed;

public class MediaPeriodKey {
    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final long eventTimeUs;
    public final int windowIndex;

    /**
     * Both ad indices and windowIndex become -1, so isAd returns false.
     */
    public MediaPeriodKey(long eventTimeUs, Object periodUid) {
        this(periodUid, -1, -1, eventTimeUs, -1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaPeriodKey)) {
            return false;
        }
        MediaPeriodKey mediaPeriodKey = (MediaPeriodKey) obj;
        return this.periodUid.equals(mediaPeriodKey.periodUid) && this.adGroupIndex == mediaPeriodKey.adGroupIndex && this.adIndexInAdGroup == mediaPeriodKey.adIndexInAdGroup && this.eventTimeUs == mediaPeriodKey.eventTimeUs && this.windowIndex == mediaPeriodKey.windowIndex;
    }

    @Override
    public final int hashCode() {
        // Only the low 32 bits of eventTimeUs enter the hash, so times that differ by 2^32 hash
        // alike while still comparing unequal.
        return ((((((((this.periodUid.hashCode() + 527) * 31) + this.adGroupIndex) * 31) + this.adIndexInAdGroup) * 31) + ((int) this.eventTimeUs)) * 31) + this.windowIndex;
    }

    public final boolean isAd() {
        // Only adGroupIndex decides this; adIndexInAdGroup is not checked.
        return this.adGroupIndex != -1;
    }

    public MediaPeriodKey(MediaPeriodKey mediaPeriodKey) {
        this.periodUid = mediaPeriodKey.periodUid;
        this.adGroupIndex = mediaPeriodKey.adGroupIndex;
        this.adIndexInAdGroup = mediaPeriodKey.adIndexInAdGroup;
        this.eventTimeUs = mediaPeriodKey.eventTimeUs;
        this.windowIndex = mediaPeriodKey.windowIndex;
    }

    public MediaPeriodKey(Object periodUid) {
        // eventTimeUs is also set to -1, so all four number fields hold -1.
        this(-1L, periodUid);
    }

    public MediaPeriodKey(int windowIndex, long eventTimeUs, Object periodUid) {
        // The ad indices stay -1 while the window index and event time are kept.
        this(periodUid, -1, -1, eventTimeUs, windowIndex);
    }

    public MediaPeriodKey(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long eventTimeUs, int windowIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.eventTimeUs = eventTimeUs;
        this.windowIndex = windowIndex;
    }
}
