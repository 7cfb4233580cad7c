package unnamed

/** The continuation a compiled suspend function is handed (SharedUtils.runSuspending). */
typealias ContinuationRef = kotlin.coroutines.Continuation<Any?>
