package unnamed

import io.reactivex.Single

/**
 * A source whose work is given as a Single (CaseInvokeFunction kind 28 hands back [cachedSingle], or
 * a deferred single of the source's work mapped to its result while none is cached). Nothing in the
 * tree constructs one: the subclass that is handed in gives the work and the mapping.
 */
abstract class WorkerSource {
    @JvmField
    var cachedSingle: Single<*>? = null

    /** The work, started when the deferred single is subscribed to (SourceCallable). */
    abstract fun work(): Single<Any?>

    /** Maps the work's value to the source's result (SourceMapper). */
    abstract fun toResult(value: Any?): Any?
}
