/*
 * Keeps bit flags in one atomic integer, so they can be tested and set from several threads. No
 * shown method clears a bit.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AtomicFlags implements FlagSet {
   public final AtomicCounter flags = new AtomicCounter(0);

   public final boolean hasFlag(int mask) {
      boolean set;
      if ((this.flags.get() & mask) != 0) {
         set = true;
      } else {
         set = false;
      }

      return set;
   }

   /**
    * Compare-and-set loop that retries if another thread changed the word between the read and the
    * write. It returns without writing if any bit of mask is already set, so a multi-bit mask with
    * one bit already on leaves the others unset.
    */
   public final void setFlag(int mask) {
      AtomicInteger counter;
      while(true) {
         counter = this.flags;
         int current = counter.get();
         if ((current & mask) != 0) {
            return;
         }

         if (counter.compareAndSet(current, current | mask)) {
            return;
         }
      }
   }
}
