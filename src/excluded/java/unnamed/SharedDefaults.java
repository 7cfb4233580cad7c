/*
 * Static holder for two objects created once when the class loads: sharedLoader from m86.b and
 * sharedPool, a new mc5.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final oxb sharedLoader = m86.b(new bm6((byte) 8));
    public static final mc5 sharedPool = new mc5();
}
