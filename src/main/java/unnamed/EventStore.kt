package unnamed

import io.reactivex.Single
import io.reactivex.SingleTransformer
import java.util.concurrent.ConcurrentHashMap

/**
 * An event store under two shapes (one class holds both):
 * - the monitoring store ActionDispatcher4 kind 17 builds over the monitoring database's event DAO
 *   and the dispatcher its work runs on, handed to ClassProto; what ClassProto calls on it is not
 *   shown, so it keeps what it is built with;
 * - the Welredor store TrackerLambda kind 2 reads from TaggedHolder2.store: query(q) is the Rx step
 *   its deferred event request goes through. The store keeps the last result of each query, and a
 *   request that fails answers with the kept result when there is one (the original body is not
 *   shown).
 */
open class EventStore(@JvmField val eventDao: Any?, @JvmField val dispatcher: Any?) {

    constructor() : this(null, null)

    private val results = ConcurrentHashMap<StoreQuery, Any>()

    /** The step a request for [query] goes through: its result is kept, a failure reads the kept one. */
    fun query(query: StoreQuery): SingleTransformer<Any?, Any?> = SingleTransformer { upstream ->
        upstream
            .doOnSuccess { value -> if (value != null) results[query] = value }
            .onErrorResumeNext { error: Throwable ->
                val kept = results[query]
                if (kept != null) Single.just(kept) else Single.error(error)
            }
    }
}

/** One query of the Welredor store: the event name and the query kind (TrackerLambda kind 2 asks kind 1; what the kinds mean is not shown). */
data class StoreQuery(val eventName: String, val kind: Int)

/**
 * TrackerLambda kind 2 builds its store query as `ValueWriter2(eventName, 1)`: the in-build
 * ValueWriter2 is the connection-state holder (another shape), so this factory gives
 * the query under the name the call uses, with no caller line changed.
 */
fun ValueWriter2(eventName: String, kind: Int): StoreQuery = StoreQuery(eventName, kind)
