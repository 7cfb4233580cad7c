/*
 * Hands an asynchronous config load back to a waiting thread through a one-slot array and a latch.
 * Whichever callback fires stores a snapshot in slot 0 and counts down. A failure stores the
 * resolver's fallback config instead of the loaded one.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class AdLoadCallback implements EventListener2, ResponseCallback {
   public final ConfigResolver resolver;
   public final ConfigSnapshot[] results;
   public final CountDownLatch latch;

   public AdLoadCallback(ConfigResolver resolver, ConfigSnapshot[] results, CountDownLatch latch) {
      this.resolver = resolver;
      this.results = results;
      this.latch = latch;
   }

   @Override
   public void onEvent(LoadEvent event) {
      ConfigSnapshot config = (ConfigSnapshot) event.payload;
      this.resolver.cache.put(config);
      this.results[0] = config;
      // Counting down after the slot is written makes the result visible to any thread released
      // from await.
      this.latch.countDown();
   }

   @Override
   public void onFailure(LoadFailure failure) {
      ParsedConfig fallback = this.resolver.fallbackConfig();
      this.results[0] = fallback;
      this.latch.countDown();
   }
}
