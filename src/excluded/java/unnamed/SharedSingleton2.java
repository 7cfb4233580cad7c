/*
 * Holds the single shared ColorResources subclass instance.
 */
package unnamed;

public final class SharedSingleton2 extends ColorResources {
    public static final SharedSingleton2 INSTANCE = new SharedSingleton2();
}
