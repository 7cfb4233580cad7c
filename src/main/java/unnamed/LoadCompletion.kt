package unnamed

/** Completes a pending load with its result (AppServiceHelper completes it with null when the URL failed). Handed in. */
interface LoadCompletion {
    fun complete(result: Any?)
}
