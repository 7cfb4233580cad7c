/*
 * Single-method contract turning a ReflectTypeVariable into an IndexedCase.
 */
package unnamed;

public interface Resolver {
    IndexedCase resolve(ReflectTypeVariable reflectTypeVariable);
}
