package unnamed;

public final class Stopwatch {
   
   public final ResultCache clock;
   public float totalSeconds;
   public long startTimeMillis;
   public int activeCount;

   public Stopwatch(ResultCache clock) {
      clock.getClass();
      this.clock = clock;
   }

   /**
    * While activeCount is positive, adds the seconds since startTimeMillis to the total. For
    * example, 1500 ms adds 1.5.
    */
   public final void updateElapsed() {
      if(this.activeCount > 0) {
         float total = this.totalSeconds;
         ((SportAppAdapter)this.clock).getClass();
         this.totalSeconds = (float)(System.currentTimeMillis() - this.startTimeMillis) / 1000.0F + total;
      }

   }

   /** The buffering periods counted since the last reset (the heartbeats' buffering count). */
   public final int getCount() {
      return this.activeCount;
   }

   /** The seconds counted since the last reset (the heartbeats' buffering duration). */
   public final float getDuration() {
      return this.totalSeconds;
   }

   /**
    * Clears the count and the total but leaves startTimeMillis as it is.
    */
   public final void reset() {
      this.activeCount = 0;
      this.totalSeconds = 0.0F;
   }
}
