/*
 * Adds nothing to ValueWrapper and passes its value straight to the superclass constructor.
 */
package unnamed;

public final class WrappedValue3 extends ValueWrapper {
    public WrappedValue3(Object obj) {
        super(obj);
    }
}
