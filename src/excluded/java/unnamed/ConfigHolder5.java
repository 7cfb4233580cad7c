/*
 * Builds a single shared LazyConfig once, when the class is first initialized.
 */
package unnamed;

public abstract class ConfigHolder5 {
   public static final LazyConfig DEFAULT_CONFIG;

   static {
      LazyFunction factory = new LazyFunction((byte) 28);
      DEFAULT_CONFIG = new LazyConfig(factory, (byte) 0);
   }
}
