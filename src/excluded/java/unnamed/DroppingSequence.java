/*
 * A lazy sequence that skips the first count elements of its source. Iteration is handed to
 * DroppingIterator, and segmentAt adds a further skip to the stored count.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class DroppingSequence implements Sequence, SegmentSequence {
   public final Sequence source;
   public final int count;

   public DroppingSequence(Sequence source, int count) {
      this.source = source;
      this.count = count;
      // A negative count is rejected while the sequence is being built, so count is never below
      // zero.
      if (count < 0) {
         MultiRoleHandler.throwIllegalArgument(count, "count must be non-negative, but was ");
         throw null;
      }
   }

   @Override
   public final Sequence segmentAt(int n) {
      // Example: count 3 and n 2 give a sequence over the same source that drops 5; a sum that
      // overflows past Integer.MAX_VALUE turns negative and takes the nested form.
      int total = this.count + n;
      // On overflow, wrap this sequence instead of summing the counts
      return total < 0 ? new DroppingSequence(this, n) : new DroppingSequence(this.source, total);
   }

   @Override
   public final Iterator iterator() {
      return new DroppingIterator(this);
   }
}
