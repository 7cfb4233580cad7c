package unnamed

/**
 * The error source of the app's crash reporting
 * (ComposeUtils3.throwWithThreadInfo): [c] is its per-thread record cache. What builds it is not
 * shown; the cache keeps what throwWithThreadInfo reads and writes.
 */
class CrashErrorSource(@JvmField val c: Tracker = Tracker()) : ErrorSource {

    /**
     * A two-entry cache of per-thread records: [v] the current entry, [w] the previous one;
     * throwWithThreadInfo moves [v] into [w] when it registers a new thread with [i].
     */
    class Tracker {
        @JvmField
        var v: Record? = null

        @JvmField
        var w: Record? = null

        /** Registers a thread: its JVM id, its OS thread id and its name. */
        fun i(id: Long, tid: Int, name: String): Record = Record(id, ThreadData())
    }

    /** One thread's record: [t] is its JVM thread id, [d] its data. */
    class Record(@JvmField val t: Long, @JvmField val d: ThreadData)

    /** The thread's data (its OS id and name are handed to [Tracker.i]; nothing reads them, so none is kept). */
    class ThreadData
}
