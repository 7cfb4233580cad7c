/*
 * Exposes a shared INSTANCE of this field-less SingletonMarker implementation.
 */
package unnamed;

public final class SharedSingleton implements SingletonMarker {
    public static final SharedSingleton INSTANCE = new SharedSingleton();
}
