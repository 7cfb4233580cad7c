/*
 * Exposes kotlinx.coroutines scope creation and cancellation as static functions that Java callers
 * can use.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** Coroutine scope helpers (kotlinx.coroutines' CoroutineScope() and cancel()). */
object Scopes {
    /**
     * kotlinx adds a Job when the context has none, so a scope made here can be cancelled.
     */
    @JvmStatic
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) {
        // Throws if the scope's context holds no Job.
        scope.cancel(cause)
    }
}
