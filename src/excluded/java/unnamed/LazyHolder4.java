/*
 * Holds an oxb value made by m86.b from an fb of kind 18 around the resolver.
 */
package unnamed;

public final class LazyHolder4 {
    public final oxb value;

    public LazyHolder4(DeviceTypeResolver deviceTypeResolver) {
        this.value = m86.b(new fb(deviceTypeResolver, (byte) 18));
    }
}
