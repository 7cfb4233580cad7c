package unnamed

/** Processes a scope into the zone provider the scope gives back for it. */
interface ScopeProcessor {
    fun process(scope: ProcessorScope): ZoneProvider
}
