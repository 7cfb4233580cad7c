/*
 * Throws an illegal-state error from ensureNotReleased once the volatile released flag is true.
 */
package unnamed;

public final class ReleaseGuard {
    public volatile boolean released;

    public final void ensureNotReleased() {
        if (!this.released) {
            return;
        }
        Preconditions2.throwIllegalState("Already released");
    }
}
