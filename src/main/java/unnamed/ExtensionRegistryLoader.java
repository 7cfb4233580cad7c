package unnamed;

public abstract class ExtensionRegistryLoader {

    /**
     * Null when the class is not on the classpath, so callers must check before using it.
     */
    public static final Class<?> extensionRegistryClass;

    static {
        Class<?> clazz = null;

        try {
            clazz = Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException ignored) {
            // Class not found is already handled by keeping the `extensionRegistryClass` null
        }
        extensionRegistryClass = clazz;
    }
}
