/*
 * Builds one shared LazyFunction over a SwitchSupplier3 the first time the class initialises.
 */
package unnamed;

public abstract class PolicyDefaults {
   public static final LazyFunction DEFAULT_RETRY;

   static {
      SwitchSupplier3 delegate = new SwitchSupplier3((byte)16);
      DEFAULT_RETRY = new LazyFunction(delegate, (byte)0);
   }
}
