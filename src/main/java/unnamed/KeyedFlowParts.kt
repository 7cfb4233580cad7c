package unnamed

import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector

/*
 * The parts SuspendLambdaWrapper's keyed mode (mode 0, built over a CachingRepository by
 * DispatchingFunction0 kind 13) combines for each (cache key, session id) it is handed: a flow that
 * fetches the key's data ([FlowBlock] over [KeyedWorkLambda]), combined with the repository's
 * updates, each pair of latest values joined by [CombineLambda] and emitted by [CombineStep]
 * (kotlinx.coroutines' two-flow combine in compiled form).
 */

/**
 * The keyed fetch: gets the key's data for the session from the repository's cache or its remote
 * source (CachingRepository.getOrFetch), keeps it as the latest value, counts the fetch and emits
 * the fetched data when the fetch succeeded (a failed fetch emits nothing; the latest value stays).
 * The last constructor argument is the hand-compiled lambda's completion (null where built).
 */
class KeyedWorkLambda(
    @JvmField val repository: CachingRepository,
    @JvmField val key: String?,
    @JvmField val sessionId: UUID?,
    @JvmField val latest: ValueRef,
    @JvmField val counter: Counter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) {
    suspend fun run(collector: FlowCollector<Any?>) {
        val fetched = repository.getOrFetch(key ?: "", sessionId ?: UUID(0L, 0L))
        counter.count++
        val result = fetched.data
        if (result.isSuccess) {
            val value = result.getOrNull()
            latest.element = value
            collector.emit(value)
        }
    }
}

/**
 * A cold flow whose collection runs a block against the collector (kotlinx's flow { } builder);
 * [kind] is the merged class's role byte (8: the keyed fetch).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class FlowBlock(@JvmField val work: KeyedWorkLambda, @JvmField val kind: Byte) : AbstractFlow<Any?>() {
    override suspend fun collectSafely(collector: FlowCollector<Any?>) {
        work.run(collector)
    }
}

/**
 * The combine transform of the keyed mode: the fetched data with the latest update joined through
 * the repository's interceptors (CachingRepository.applyInterceptors(data, contact)). [kind] is the
 * merged class's role byte (0); the second argument the hand-compiled lambda's completion.
 */
class CombineLambda(
    @JvmField val kind: Byte,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val repository: CachingRepository,
) {
    fun combine(data: Any?, update: Any?): Any? = repository.applyInterceptors(data, update)
}

/**
 * The step kotlinx's combineInternal runs with the latest value of each flow: emits the combined
 * value to the collector. Called in compiled form (collector, values, continuation); [kind] is the
 * merged class's role byte (4).
 */
class CombineStep(
    @JvmField val transform: CombineLambda,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function3<FlowCollector<Any?>, Array<Any?>, Continuation<Unit>, Any?> {
    override fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>, continuation: Continuation<Unit>): Any? =
        (suspend { collector.emit(transform.combine(values[0], values[1])) }).startCoroutineUninterceptedOrReturn(continuation)
}
