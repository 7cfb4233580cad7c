/*
 * Holder for an owner, a config, a staleness flag and a last-update time. The constructor with the
 * scheduler and settings runs refreshIfStale straight away. That method asks the owner to schedule
 * a refresh task once the settings' interval has passed since lastUpdateMillis, then returns
 * isStale. The other constructor only stores the values it is given.
 */
package unnamed;

import android.os.ResultReceiver;

public class TimedRefresher {
   public final Object config;
   public boolean isStale;
   public long lastUpdateMillis;
   public final Object owner;

   public TimedRefresher(RefreshScheduler owner, RefreshSettings config) {
      // A null config fails here before anything is stored.
      config.getClass();
      this.owner = owner;
      this.config = config;
      this.refreshIfStale();
   }

   public boolean refreshIfStale() {
      RefreshSettings settings = (RefreshSettings)this.config;
      // For example, intervalSeconds 30 gives 30000 ms. Because lastUpdateMillis is still 0 when
      // the constructor runs this, the first check schedules a refresh.
      int intervalMillis = settings.intervalSeconds * 1000;
      long now = System.currentTimeMillis();
      if (now > this.lastUpdateMillis + (long)intervalMillis) {
         ((RefreshScheduler)this.owner).schedule(new SwitchLambda(this, (byte)23), settings);
      }

      // Returns the flag as it currently stands; scheduling does not change it here.
      return this.isStale;
   }

   /**
    * This shape does not run the refresh check at construction.
    */
   public TimedRefresher(String owner, boolean isStale, long lastUpdateMillis, ResultReceiver config) {
      this.owner = owner;
      this.isStale = isStale;
      this.lastUpdateMillis = lastUpdateMillis;
      this.config = config;
   }
}
