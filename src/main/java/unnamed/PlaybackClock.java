/*
 * Tracks a resolved target position and a stepped playback position. Every time field starts at
 * -9223372036854775807, and both methods skip a field holding that value. updateTarget resolves
 * the pending target: a set seekTarget wins, and otherwise the pending target is clamped to
 * whichever of minBound and maxBound are set. When the result changes, it resets position to the
 * new target and clears the sync, emit and seek fields. advance steps position by tickInterval and
 * caps it at maxBound.
 */
package unnamed;

public final class PlaybackClock {
   public final long startTime;
   public final long tickInterval;
   public long pendingTarget;
   public long seekTarget;
   public long minBound;
   public long maxBound;
   public float speed;
   public long pendingSeek;
   public long currentTarget;
   public long position;
   public long lastSync;
   public long lastEmitted;

   public PlaybackClock(long startTime, long tickInterval) {
      this.startTime = startTime;
      this.tickInterval = tickInterval;
      this.pendingTarget = -9223372036854775807L;
      this.seekTarget = -9223372036854775807L;
      this.minBound = -9223372036854775807L;
      this.maxBound = -9223372036854775807L;
      this.speed = 1.0F;
      this.pendingSeek = -9223372036854775807L;
      this.currentTarget = -9223372036854775807L;
      this.position = -9223372036854775807L;
      this.lastSync = -9223372036854775807L;
      this.lastEmitted = -9223372036854775807L;
   }

   public final void updateTarget() {
      long target = this.pendingTarget;
      long resolved;
      if (target != -9223372036854775807L) {
         resolved = this.seekTarget;
         // For example, pendingTarget 500 with minBound 1000 and maxBound 3000 resolves to 1000,
         // and pendingTarget 5000 resolves to 3000.
         if (resolved == -9223372036854775807L) {
            long min = this.minBound;
            if (min != -9223372036854775807L && target < min) {
               target = min;
            }

            resolved = this.maxBound;
            if (resolved == -9223372036854775807L || target <= resolved) {
               resolved = target;
            }
         }
      } else {
         resolved = -9223372036854775807L;
      }

      // An unchanged result returns early, so position and sync state survive repeated calls.
      if (this.currentTarget == resolved) {
         return;
      }
      this.currentTarget = resolved;
      this.position = resolved;
      this.lastSync = -9223372036854775807L;
      this.lastEmitted = -9223372036854775807L;
      this.pendingSeek = -9223372036854775807L;
   }

   public final void advance() {
      long current = this.position;
      // Nothing advances until a position has been set.
      if (current == -9223372036854775807L) {
         return;
      }
      // For example, position 1000 with tick 250 and maxBound 1100 first becomes 1250 and is then
      // capped to 1100.
      long next = this.position = current + this.tickInterval;
      long max = this.maxBound;
      if (max != -9223372036854775807L && next > max) {
         this.position = max;
      }

      this.pendingSeek = -9223372036854775807L;
   }
}
