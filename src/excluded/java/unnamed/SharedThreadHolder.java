/*
 * Process-wide singleton built in the static initializer. A HolderThreadSource wrapping the
 * singleton is installed as threadFactory, and EMPTY_THREAD is a descriptor with -1 for both ids
 * that uses the same source. close() closes the shared WorkerPool, which affects every user of
 * that pool.
 */
package unnamed;

public final class SharedThreadHolder implements AutoCloseable {
    public static final SharedThreadHolder INSTANCE;
    /**
     * Non-final, so other code can replace the factory after class initialization.
     */
    public static ThreadSource threadFactory;
    public static final ThreadDescriptor EMPTY_THREAD;
    public final Object lock;
    public volatile boolean closed;

    static {
        INSTANCE = new SharedThreadHolder();
        // INSTANCE is assigned first so the source wraps a non-null holder.
        HolderThreadSource source = new HolderThreadSource(INSTANCE);
        threadFactory = source;
        EMPTY_THREAD = new ThreadDescriptor(-1L, -1L, "Empty Thread", source);
        InstanceCounters.count.incrementAndGet();
    }

    public SharedThreadHolder() {
        super();
        // Touches the shared pool so that it is initialised.
        WorkerPool pool = WorkerPool.INSTANCE;
        this.lock = new Object();
    }

    @Override
    public final void close() {
        WorkerPool.INSTANCE.close();
    }
}
