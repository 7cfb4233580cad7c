package unnamed

/**
 * The pending task of Play services (com.google.android.gms.tasks.Task) under the name the request
 * runner (MultiTypeHolder3.execute/executeWith) gives it; Java callers name Task itself.
 */
typealias PendingTask = com.google.android.gms.tasks.Task<*>
