/*
 * Holds one statically built default serializer: a HolderProvider2 that wraps a DefaultsFactory
 * created with tag 27.
 */
package unnamed;

public abstract class ProtoDefaults {
    public static final HolderProvider2 defaultSerializer;

    static {
        DefaultsFactory factory = new DefaultsFactory((byte) 27);
        defaultSerializer = new HolderProvider2(factory);
    }
}
