/*
 * Holds two shared LazyFunction instances: one built from SwitchSupplier kind 28, the other from
 * ConfigDefaults2.instance.
 */
package unnamed;

public abstract class SharedSuppliers {
  /**
   * Kind 28 makes SwitchSupplier return a ColorHolder built from a fixed ARGB value.
   */
  public static final LazyFunction primarySupplier = new LazyFunction(new SwitchSupplier((byte) 28), (byte) 0);
  public static final LazyFunction secondarySupplier = new LazyFunction(ConfigDefaults2.instance, (byte) 0);
}
