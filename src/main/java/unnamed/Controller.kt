package unnamed

/** What StartedSuspendLambda drives: it processes a ScopeHolder5, or starts and returns its result. */
interface Controller {
    suspend fun process(source: ScopeHolder5)
    suspend fun start(): Any?
}
