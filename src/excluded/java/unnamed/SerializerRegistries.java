/*
 * Builds five MultiRoleHelper registries once at class load, one per RegistryLoader. Class lookups
 * go through the w registry only.
 */
package unnamed;

public abstract class SerializerRegistries {
    public static final MultiRoleHelper hRegistry;
    public static final MultiRoleHelper iRegistry;
    public static final MultiRoleHelper jRegistry;
    public static final MultiRoleHelper kRegistry;
    public static final MultiRoleHelper wRegistry;

    static {
        RegistryLoader wType = RegistryLoader.wLoader;
        int i = CacheSettings.mode;
        wRegistry = new MultiRoleHelper(wType);
        hRegistry = new MultiRoleHelper(RegistryLoader.hLoader);
        iRegistry = new MultiRoleHelper(RegistryLoader.iLoader);
        jRegistry = new MultiRoleHelper(RegistryLoader.jLoader);
        kRegistry = new MultiRoleHelper(RegistryLoader.kLoader);
    }

    public static final ClassIndex lookupSerializer(Class targetClass) {
        // The result is cast to ClassIndex, so anything else produced for the class throws
        // ClassCastException here.
        Object helpers = wRegistry.getOrCreateInstance(targetClass);

        return (ClassIndex) helpers;
    }
}
