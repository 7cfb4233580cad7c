/*
 * Declares a node that passes its target to DelegatingBase and adds no behaviour of its own.
 */
package unnamed;

public final class ProxyNode extends DelegatingBase {
    public ProxyNode(DelegateTarget target) {
        super(target);
    }
}
