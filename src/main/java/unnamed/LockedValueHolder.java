/*
 * Holds a value whose setter assigns it while holding the public lock object.
 */
package unnamed;

public final class LockedValueHolder {

    public GuardedValue value;

    public final Object lock = new Object();

    public final void setValue(GuardedValue value) {
        synchronized (lock) {
            this.value = value;
        }
    }
}
