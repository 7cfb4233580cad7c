package unnamed

import io.reactivex.Observable
import kotlin.jvm.functions.Function0

/**
 * What SuspendLambdaWrapper's mode 1 (the logging step a flow's catch runs) and DispatchFunction
 * case 26 read from the tracker they capture. The mode-1 wrapper is built by
 * HttpErrorHandler.applyLogging with itself as the tracker, and HttpErrorHandler.handleError
 * (logOn4xx, messageProvider, throwable) is the report [onFailure] stands for; HttpErrorHandler is
 * outside the cluster yet and joins by implementing this. The network state source read in case 26
 * is not shown beyond its status stream (the in-tree ConnectivityHolderImpl.statusObservable).
 */
interface ConnectivityTracker {
    val networkState: NetworkState

    /** Reports [error]; HTTP 4xx errors are logged only when [logOn4xx]. */
    fun onFailure(logOn4xx: Boolean, messageProvider: Function0<*>, error: Throwable?)

    interface NetworkState {
        val statusObservable: Observable<*>
    }
}
