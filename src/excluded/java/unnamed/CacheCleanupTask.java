/*
 * Clears a CacheStore either on the calling thread or by handing the work off. Type 0 empties the
 * store's four collections, persisted data and index and then compacts it. Any other type only
 * queues a new type-0 task.
 */
package unnamed;

public final class CacheCleanupTask implements Runnable {
    public final byte type;
    public final CacheStore context;

    public CacheCleanupTask(CacheStore apiCache, byte type) {
        this.type = type;
        this.context = apiCache;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Holding the store's monitor makes the whole clearing sequence one step for any
                // other code that synchronizes on the same store.
                synchronized (this.context) {
                    this.context.primary.clear();
                    this.context.secondary.clear();
                    this.context.pending.clear();
                    this.context.index.clear();
                    this.context.clearPersisted();
                    this.context.clearIndex();
                    // Compaction runs only after every collection, the persisted data and the
                    // index have been cleared.
                    this.context.compact();
                }
                return;
            default:
                // Runs the clearing task on the store's executor.
                CacheCleanupTask task = new CacheCleanupTask(this.context, (byte) 0);
                this.context.executor.execute(task);
                return;
        }
    }
}
