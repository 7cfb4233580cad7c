package unnamed

/** Runs a request with its options, and gives the context of the last run. */
interface AdapterCallback {
    fun execute(request: RequestSpec, options: RequestOptions): PendingTask

    fun getSnapshot(): ExecutionContext?
}
