package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import uk.co.quarator.nswapps.remoteconfig.sport.TabUrlsConfig;

public final class ConfigHolder implements Interaction {
   public final TabUrlsConfig config;

   /**
    * Holds the tab URLs from the remote config for use as an Interaction.
    */
   public ConfigHolder(TabUrlsConfig config) {
      this.config = config;
   }
}
