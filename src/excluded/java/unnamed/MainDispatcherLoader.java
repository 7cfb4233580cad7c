/*
 * Chooses a dispatcher once, at class load, and stores it in mainDispatcher.
 */
package unnamed;

public abstract class MainDispatcherLoader {
    public static final CoroutineDispatcher3 mainDispatcher;

    static {
        int i = CoroutinesConfig.a;
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
            // unreadable property is treated as unset
        }
        CoroutineDispatcher3 coroutineDispatcher3;
        // Boolean.parseBoolean returns true only for "true" in any letter case, so an absent
        // property, an unreadable one or any other text keeps DefaultDispatcher2.L.
        if (property == null || !Boolean.parseBoolean(property)) {
            coroutineDispatcher3 = DefaultDispatcher2.L;
        } else {
            IoDispatcher ioDispatcher = Dispatchers.a;
            MainDispatcher loaded = DefaultDispatcher.a;
            coroutineDispatcher3 = loaded;
            MainDispatcher immediate = loaded == null ? null : loaded.w;
            // If DefaultDispatcher.a is null, the property has no effect and L is used here as
            // well.
            if (coroutineDispatcher3 == null) {
                coroutineDispatcher3 = DefaultDispatcher2.L;
            }
        }
        mainDispatcher = coroutineDispatcher3;
    }
}
