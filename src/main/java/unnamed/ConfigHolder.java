package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import uk.co.quarator.nswapps.remoteconfig.sport.TabUrlsConfig;

public final class ConfigHolder implements Interaction {
   public final TabUrlsConfig config;

   /**
    * The local feature toggles (a ToggleStore) when the holder is the web page's settings
    * (WebViewController reads its "Ignore SSL Issues In Debug" toggle); what sets it is not shown.
    */
   public Object flags;

   /**
    * Holds the tab URLs from the remote config for use as an Interaction.
    */
   public ConfigHolder(TabUrlsConfig config) {
      this.config = config;
   }
}
