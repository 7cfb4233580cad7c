/*
 * Exposes one shared RegistryImpl as DEFAULT, created once when the interface is initialised.
 */
package unnamed;

public interface Registry {
   RegistryImpl DEFAULT = new RegistryImpl();
}
