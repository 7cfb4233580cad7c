/*
 * Adds nothing to DelegatingBase; it only passes the delegate to the superclass constructor.
 */
package unnamed;

public final class WrapperImpl extends DelegatingBase {

    public WrapperImpl(DelegateTarget delegate) {
        super(delegate);
    }
}
