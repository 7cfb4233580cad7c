package unnamed;

public final class FrameTiming {
   public long currentTime;
   public long duration;
   public long endTime;
   public int repeatCount;
   public long startTime;
   /** The blended frame time (weightedMix of the samples) and the margin added to it (TaggedDispatcher.isReady). */
   public long average;
   public long offset;

   /**
    * A 3:1 blend that favours current. A current of 0 keeps previous. Previous 400 and current 800
    * give 100 + 600 = 700, with each part truncated by integer division.
    */
   public static long weightedMix(long previous, long current) {
      if (current == 0L) {
         return previous;
      } else {
         long previousPart = previous / 4L;
         return current / 4L * 3L + previousPart;
      }
   }
}
