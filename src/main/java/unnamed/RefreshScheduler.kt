package unnamed

/**
 * Runs a TimedRefresher's refresh with its settings; the callback (SwitchLambda kind 23) is handed
 * whether the value is stale, which the refresher keeps with the time it was told.
 */
interface RefreshScheduler {
    fun schedule(callback: (Any?) -> Any?, settings: RefreshSettings)
}
