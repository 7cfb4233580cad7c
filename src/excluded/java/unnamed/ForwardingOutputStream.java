/*
 * Adds no behaviour; it only passes the delegate target to DelegatingBase.
 */
package unnamed;

public final class ForwardingOutputStream extends DelegatingBase {
    public ForwardingOutputStream(DelegateTarget delegateTarget) {
        super(delegateTarget);
    }
}
