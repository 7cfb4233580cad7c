/*
 * Serves as both OwnerSource and OwnerHolder, returning the wrapped OwnerDelegate as the owner
 * Marker.
 */
package unnamed;

public final class DelegatingOwner implements OwnerSource, OwnerHolder {
    public final OwnerDelegate delegate;

    public DelegatingOwner(OwnerDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Marker getOwner() {
        return this.delegate;
    }
}
