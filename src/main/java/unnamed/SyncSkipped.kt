package unnamed

/** The sync state in which SyncWorker role 6 starts no sync. */
object SyncSkipped
