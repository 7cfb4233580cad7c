/*
 * On dispose, detaches the owner and then releases the owner's host.
 */
package unnamed;

public final class ReleasableAction implements Releasable {
    public final byte mode;
    public final DisposableOwner owner;

    public ReleasableAction(DisposableOwner owner, byte b) {
        this.mode = b;
        this.owner = owner;
    }

    @Override // unnamed.Releasable
    public final void dispose() {
        DisposableOwner owner = this.owner;
        switch (this.mode) {
            case 0:
                // The owner is detached before its host is released. Both mode branches use this
                // same order.
                owner.detach();
                owner.host.release();
                return;
            default:
                owner.detach();
                owner.host.release();
                return;
        }
    }
}
