package unnamed

/** A database query run by the caller's executor: java.util.concurrent.Callable. */
typealias DbCallable = java.util.concurrent.Callable<Any?>
