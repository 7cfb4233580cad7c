/*
 * Holds one shared DefaultedLocal, created once at class load from a DefaultFactory.
 */
package unnamed;

public abstract class ModuleHolder {
    public static final DefaultedLocal defaultLocal;

    static {
        DefaultFactory factory = new DefaultFactory((byte) 9);
        defaultLocal = new DefaultedLocal(factory, (byte) 0);
    }
}
