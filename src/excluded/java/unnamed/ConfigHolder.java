package unnamed;

public final class ConfigHolder implements AnimatedValue {
   public final ConfigSpec config;

   /**
    * Holds a single ConfigSpec for use as an AnimatedValue.
    */
   public ConfigHolder(ConfigSpec config) {
      this.config = config;
   }
}
