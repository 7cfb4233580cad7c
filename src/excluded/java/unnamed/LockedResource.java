/*
 * A pooled wrapper around a Countable that can be locked against recycling. clear frees the
 * delegate and returns this object to POOL only when it is not locked. Otherwise clear only
 * records the request, and unlock carries it out. Both of these methods are synchronized and call
 * ensureNotReleased on the ReleaseGuard first.
 */
package unnamed;

public final class LockedResource implements Countable, PooledItem {
    public static final PictureInfoBuilder POOL = PoolFactory.create(20, new SwitchingFactory((byte) 26));
    public final ReleaseGuard lock = new ReleaseGuard();
    public Countable delegate;
    public boolean locked;
    public boolean recycleRequested;

    @Override
    public final int count() {
        return this.delegate.count();
    }

    public final synchronized void unlock() {
        this.lock.ensureNotReleased();
        if (!this.locked) {
            throw new IllegalStateException("Already unlocked");
        } else {
            this.locked = false;
            if (this.recycleRequested) {
                this.clear();
            }

        }
    }

    @Override
    public final synchronized void clear() {
        this.lock.ensureNotReleased();
        this.recycleRequested = true;
        // A clear while locked is deferred: recycleRequested stays true, and the next unlock calls
        // clear again.
        if (!this.locked) {
            this.delegate.clear();
            this.delegate = null;
            POOL.release(this);
        }
    }

    @Override
    public final Class getElementType() {
        return this.delegate.getElementType();
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    @Override
    public final ReleaseGuard getLock() {
        return this.lock;
    }
}
