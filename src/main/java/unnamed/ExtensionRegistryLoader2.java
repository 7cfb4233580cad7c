package unnamed;

public abstract class ExtensionRegistryLoader2 {
    // Null when the protobuf extension registry is not on the classpath
    public static final Class<?> extensionRegistryClass;

    static {
        Class<?> clazz;
        try {
            // Looked up by name so this class loads without a hard link. ClassNotFoundException
            // only leaves the field null.
            clazz = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        }
        catch (ClassNotFoundException ex) {
            clazz = null;
        }
        extensionRegistryClass = clazz;
    }
}
