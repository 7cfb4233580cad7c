package unnamed

import io.reactivex.Observable

/**
 * What DispatchFunction case 26 reads from the tracker it captures: the network state source, not
 * shown beyond its status stream (the in-tree ConnectivityHolderImpl.statusObservable). The logging
 * step of SuspendLambdaWrapper mode 1, which a first version of this interface also held, captures
 * HttpErrorHandler itself (its file imports HttpErrorHandler under this name; onFailure forwards to
 * handleError).
 */
interface ConnectivityTracker {
    val networkState: NetworkState

    interface NetworkState {
        val statusObservable: Observable<*>
    }
}
