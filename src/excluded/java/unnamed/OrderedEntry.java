/*
 * Orders buffered entries for sorting. Entries without flag 4 come before entries with it. Within
 * the same group, entries are ordered by timeUs ascending and then by sequence ascending.
 */
package unnamed;

public final class OrderedEntry extends TimedBuffer implements Comparable {
   /**
    * Breaks ties between entries with equal timeUs; lower values sort first.
    */
   public long sequence;

   @Override
   public final int compareTo(Object other) {
      OrderedEntry entry = (OrderedEntry)other;
      boolean flagged = this.hasFlag(4);
      boolean otherFlagged = entry.hasFlag(4);
      if (flagged != otherFlagged) {
         if (!this.hasFlag(4)) {
            return -1;
         }
      } else {
         // Example: equal times of 100, with sequences 3 and 5, give a difference of -2, so the
         // result is -1.
         long diff = this.timeUs;
         long otherTime = entry.timeUs;
         diff -= otherTime;
         if (diff == 0L) {
            long ownSequence = this.sequence;
            long otherSequence = entry.sequence;
            diff = ownSequence - otherSequence;
            if (diff == 0L) {
               return 0;
            }
         }

         if (diff <= 0L) {
            return -1;
         }
      }

      return 1;
   }

   /**
    * Passes capacity straight to TimedBuffer.
    */
   public OrderedEntry(int capacity) {
      super(capacity);
   }
}
