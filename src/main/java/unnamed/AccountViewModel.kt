package unnamed

/**
 * The account screen's model as its controller (AttributeReader kind 10) uses it: load() fills
 * [state] (AccountStates.loading, .failed, .failedWithRetry or an AccountLoaded), and the three
 * listeners the controller sets hear errors, state changes and updates.
 */
interface AccountViewModel {
    var errorListener: Any?
    var stateListener: Any?
    var updateListener: Any?
    val state: Any?

    fun load()
}
