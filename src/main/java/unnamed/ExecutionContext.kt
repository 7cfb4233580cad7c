package unnamed

import com.google.android.gms.tasks.Task

/** The context a request runs in: its task source. */
interface ExecutionContext {
    fun taskSource(): TaskSource

    /** Makes and completes the pending task of a request. */
    interface TaskSource {
        fun prepare(status: Any?): Any?

        fun complete(prepared: Any?): Task<*>
    }
}
