package unnamed

/**
 * A task that can be stopped before it finishes: ProviderFactory (kind 18) cancels a request's
 * pending task while the request has not completed, and DispatchFunction (kind 21) cancels the
 * captured task on an error without interrupting it (cancel(false), as Future.cancel's flag).
 * The class that implements it is not shown in the tree.
 */
interface CancellableTask {
    fun cancel()

    fun cancel(mayInterruptIfRunning: Boolean)
}
