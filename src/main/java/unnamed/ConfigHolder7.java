/*
 * Holds one statically created TaggedLocal, defaultConfig, shared by all users.
 */
package unnamed;

public abstract class ConfigHolder7 {
    public static final TaggedLocal defaultConfig = new TaggedLocal(new SwitchSupplier2((byte) 6), (byte) 1);
}
