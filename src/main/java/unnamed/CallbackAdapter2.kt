package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Hands the outcome of a callback-style request back to the coroutine waiting for it: [complete]
 * resumes [continuation] with the value, once; later calls are ignored. (src/excluded's
 * CallbackAdapter2.java, outside the cluster, is the signal future's JSON callback of another
 * version under this name.)
 */
class CallbackAdapter2(
    @JvmField val continuation: Continuation<*>,
    @JvmField val kind: Int,
    @JvmField var completed: Boolean,
) {
    fun complete(value: Any?) {
        synchronized(this) {
            if (completed) return
            completed = true
        }
        @Suppress("UNCHECKED_CAST")
        (continuation as Continuation<Any?>).resume(value)
    }
}
