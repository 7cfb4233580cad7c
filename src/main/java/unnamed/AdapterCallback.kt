package unnamed

import com.google.android.gms.tasks.Task

/** Runs a request with its options, and gives the context of the last run. */
interface AdapterCallback {
    fun execute(request: RequestSpec, options: RequestOptions): Task<*>

    fun getSnapshot(): ExecutionContext?
}
