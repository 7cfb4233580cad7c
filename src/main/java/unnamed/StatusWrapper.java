/*
 * Holds one StatusValue; toString defers to it, so a null status throws NullPointerException.
 */
package unnamed;

public final class StatusWrapper {
    public final StatusValue status;

    public StatusWrapper(StatusValue status) {
        this.status = status;
    }

    @Override
    public final String toString() {
        return this.status.toString();
    }
}
