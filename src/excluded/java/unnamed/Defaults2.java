/*
 * Holds one shared LazyFunction, built at class load around a SwitchSupplier3 made with byte tag
 * 15.
 */
package unnamed;

public abstract class Defaults2 {
    public static final LazyFunction DEFAULT_EXECUTOR;

    static {
        SwitchSupplier3 switchSupplier3 = new SwitchSupplier3((byte) 15);
        DEFAULT_EXECUTOR = new LazyFunction(switchSupplier3, (byte) 1);
    }
}
