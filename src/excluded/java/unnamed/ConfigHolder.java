package unnamed;

import uk.co.quarator.nswapps.remoteconfig.sport.TabUrlsConfig;

public final class ConfigHolder implements AnimatedValue {
   public final TabUrlsConfig config;

   /**
    * Holds the tab URLs from the remote config for use as an AnimatedValue.
    */
   public ConfigHolder(TabUrlsConfig config) {
      this.config = config;
   }
}
