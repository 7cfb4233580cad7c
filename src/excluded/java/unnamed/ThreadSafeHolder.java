/*
 * Wraps an OutputBuffer built from the given config and flag, and exposes the buffer's output
 * together with a lock object for callers to synchronize on.
 */
package unnamed;

import java.util.ArrayList;

public final class ThreadSafeHolder implements LockedOutputSource {
    public final OutputBuffer delegate;
    public final ArrayList listeners;
    public int count;
    public boolean closed;
    /**
     * Created per instance, so each holder has its own monitor; getOutput itself does not take it.
     */
    public final Object lock;

    public ThreadSafeHolder(OutputConfig config, boolean enabled) {
        this.delegate = new OutputBuffer(config, enabled);
        this.listeners = new ArrayList();
        this.lock = new Object();
    }

    @Override
    public final Output getOutput() {
        // Reads the buffer's field on each call, so callers get its current value.
        return this.delegate.output;
    }

    @Override
    public final Object getLock() {
        return this.lock;
    }

}
