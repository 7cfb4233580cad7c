/*
 * Holds one Disposable, fixed at construction, as both Lifecycle and DelegateOwner.
 */
package unnamed;

public final class DisposableDelegate implements Lifecycle, DelegateOwner {

    public final Disposable delegate;

    public DisposableDelegate(final Disposable delegate) {
        this.delegate = delegate;
    }

}
