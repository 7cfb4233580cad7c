/**
 * Stand-in for the auth toolkit's blocking remote-config load at set-up (the only kind called, 1):
 * the sign-in SDK is not rebuilt and no remote config service is reached, so the load finishes at
 * once and the cached or default config stays in use.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ConfigLoadTask(
    @JvmField val dependencies: Any?,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
