/*
 * A MediaPeriodKey subtype whose constructors pass straight to the parent, plus a copy that swaps
 * in a new period uid while keeping the other fields.
 */
package unnamed;

public final class ReplaceableState extends MediaPeriodKey {
   public ReplaceableState(MediaPeriodKey mediaPeriodId) {
      super(mediaPeriodId);
   }

   public ReplaceableState(Object periodUid) {
      super(periodUid);
   }

   public ReplaceableState(int windowSequenceNumber, long windowStartTimeMs, Object periodUid) {
      super(windowSequenceNumber, windowStartTimeMs, periodUid);
   }

   public ReplaceableState(long windowSequenceNumber, Object periodUid) {
      super(windowSequenceNumber, periodUid);
   }

   public ReplaceableState(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int windowIndex) {
      super(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, windowIndex);
   }

   /**
    * If the uid is unchanged, this instance is wrapped; otherwise a key is built with the new uid
    * and the current ad group, ad index, eventTimeUs and windowIndex. Either way, a new
    * ReplaceableState is returned.
    */
   public final ReplaceableState copyWithValue(Object periodUid) {
      MediaPeriodKey mediaPeriodUid = this;
      // The current periodUid must be non-null, since equals is called on it.
      if (!this.periodUid.equals(periodUid)) {
         long eventTimeUs = this.eventTimeUs;
         int windowIndex = this.windowIndex;
         mediaPeriodUid = new MediaPeriodKey(periodUid, this.adGroupIndex, this.adIndexInAdGroup, eventTimeUs, windowIndex);
      }

      return new ReplaceableState(mediaPeriodUid);
   }
}
