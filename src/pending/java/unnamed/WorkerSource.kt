package unnamed

import io.reactivex.Single

/**
 * A source whose work is given as a Single (CaseInvokeFunction kind 28 hands back [cachedSingle], or
 * a deferred single of the source's work mapped to its result while none is cached).
 */
class WorkerSource {
    @JvmField
    var cachedSingle: Single<*>? = null
}
