package unnamed

/** The content screen's page state before anything loaded. */
object InitialResult : LoadResult()
