package unnamed

/**
 * The action a screen's retry control hands back (SearchViewModel2.onEvent reloads on it). A
 * singleton, compared by identity. TaskDispatcher kind 21's "RetryAction" is the retry callback
 * itself, a plain Function0 (pointed there).
 */
object RetryAction
