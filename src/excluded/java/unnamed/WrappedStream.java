/*
 * Adds nothing to DelegatingBase beyond passing the delegate target to the superclass constructor.
 */
package unnamed;

public final class WrappedStream extends DelegatingBase {
    public WrappedStream(DelegateTarget delegate) {
        super(delegate);
    }
}
