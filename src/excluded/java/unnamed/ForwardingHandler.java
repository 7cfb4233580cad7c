/*
 * Final subclass of DelegatingBase that only hands its DelegateTarget to the parent.
 */
package unnamed;

public final class ForwardingHandler extends DelegatingBase {
    public ForwardingHandler(DelegateTarget delegateTarget) {
        super(delegateTarget);
    }
}
