/*
 * Publishes an IntRange window around a position. The position is rounded down to a multiple of
 * step. The window then runs from that start minus margin, clamped at 0, to start plus step plus
 * margin. The bounds are kept in a ParcelableSparseArray, and update recomputes them only when the
 * position changes.
 */
package unnamed;

import kotlin.ranges.IntRange;

public final class WindowedRange implements StateFlow {
   public final byte step;
   public final short margin;
   public final ParcelableSparseArray range;
   public int position;

   public WindowedRange(int position, int step, int margin) {
      // Stored narrowed, so step must fit in a byte and margin in a short to keep its value. A
      // step of 0 makes the division below throw.
      this.step = (byte)step;
      this.margin = (short)margin;
      // For example, position 23 with step 10 and margin 5 gives start 20 and bounds 15 and 35.
      // Position 3 gives start 0, so the lower bound clamps to 0 and the upper is 15.
      int start = position / step * step;
      IntRange bounds = RangeUtils.range(Math.max(start - margin, 0), start + step + margin);
      JobKey policy = JobKey.DEFAULT;
      this.range = new ParcelableSparseArray(bounds, policy);
      this.position = position;
   }

   public final void update(int position) {
      // An unchanged position skips the recomputation, and the range is not set again.
      if (position != this.position) {
         this.position = position;
         byte step = this.step;
         int start = position / step * step;
         short margin = this.margin;
         IntRange bounds = RangeUtils.range(Math.max(start - margin, 0), start + step + margin);
         this.range.setValue(bounds);
      }
   }

   @Override
   public final Object getValue() {
      return (IntRange)this.range.getValue();
   }
}
