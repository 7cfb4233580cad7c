/*
 * Adds nothing of its own; the target goes straight to DelegatingBase.
 */
package unnamed;

public final class ProxyAdapter extends DelegatingBase {
    public ProxyAdapter(DelegateTarget t) {
        super(t);
    }
}
