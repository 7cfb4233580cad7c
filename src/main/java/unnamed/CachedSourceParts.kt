package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** A CachedSource's answer: the value it fetched now or held (fresh, or stale while it is fetched again). */
class FreshResult(@JvmField val value: Any?)

/** A CachedSource's answer when its fetch failed: the value it held before. */
class StaleResult(@JvmField val value: Any?)

/** A CachedSource's answer when its fetch failed and it held nothing (CachedSource reads it as FailedResult). */
class CacheFailure(@JvmField val error: Exception)

/** The value of a CachedSource's answer for [key] (the cached one while held); a failure is thrown. */
suspend fun CachedSource.value(key: String): Any? = when (val answer = load(key, false)) {
    is FreshResult -> answer.value
    is StaleResult -> answer.value
    else -> throw (answer as CacheFailure).error
}

/** CachedSource's clock (kind 3): the wall clock's milliseconds (CachedSource reads it as TimeSource). */
class WallClock(@JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = System.currentTimeMillis()
}

/**
 * The refresh CachedSource.load launches for a stale value without awaiting it (kind 11, in the
 * compiled suspend-lambda form UtilityHelpers.startCoroutineWithDefaults takes).
 */
class BackgroundTask(
    @JvmField val source: CachedSource,
    @JvmField val key: String,
    @JvmField val completion: Any?,
    @JvmField val kind: Byte,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { source.refresh(key) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
