/*
 * Holds the given Database together with an EventText that each instance creates from byte 7.
 */
package unnamed;

public final class ConfigWrapper {
   public final EventText encoder;
   public final Database config;

   public ConfigWrapper(Database config) {
      this.config = config;
      this.encoder = new EventText((byte)7);
   }
}
