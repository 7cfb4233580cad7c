/*
 * Stateless SingletonMarker reached only through the shared INSTANCE.
 */
package unnamed;

public final class SingletonHolder2 implements SingletonMarker {
    public static final SingletonHolder2 INSTANCE = new SingletonHolder2();
}
