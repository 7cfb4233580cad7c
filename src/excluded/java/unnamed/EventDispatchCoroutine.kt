/*
 * Reads the store's current SyncSuccess, runs each queued task in the holder against a
 * DataStoreInitializer that shares its job slot, and returns a new SyncSuccess built from that
 * slot's final value and hash.
 */
package unnamed

suspend fun EventDispatchCoroutine(
    store: ll2,
    holder: ResponseHolder
): SyncSuccess {
    val job = bi7.a()
    val initialized = CallbackState(0)
    val jobHolder = JobSlot(0)
    val initialData = store.h(true);
    jobHolder.d = (initialData as SyncSuccess).b;
    val initializer = DataStoreInitializer(job, initialized, jobHolder, store)
    val tasks = holder.tertiary as List<suspend (DataStoreInitializer) -> Any?>?;
    if (tasks != null) {
        for (item in tasks) {
            item(initializer);
        }
    }
    // Clearing the queue means a later call with the same holder runs no tasks.
    holder.tertiary = null;
    job.a()
    try {
        initialized.d = true;
    } finally {
        job.i(null)
    }
    val value = jobHolder.d
    val hash = value?.hashCode() ?: 0
    return SyncSuccess(value, hash, store.b().a())
}
