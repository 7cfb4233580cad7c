/*
 * Builds one shared LazyFunction over a SwitchSupplier3 of mode 4, once, when the class is first
 * loaded.
 */
package unnamed;

public abstract class NetworkModule {
    public static final LazyFunction LOCAL_VALUE;

    static {
        SwitchSupplier3 supplier = new SwitchSupplier3((byte) 4);
        LOCAL_VALUE = new LazyFunction(supplier, (byte) 1);
    }
}
