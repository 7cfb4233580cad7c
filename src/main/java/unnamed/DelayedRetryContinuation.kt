package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

/**
 * Refreshes the owner's config repository with a timeout of three seconds.
 */
internal fun DelayedRetryContinuation(
    owner: AuthToolkitDependencies,
): suspend CoroutineScope.() -> Unit = {
    withTimeout(3000.milliseconds) {
        // If refresh outlasts three seconds, withTimeout cancels it and throws
        // TimeoutCancellationException.
        owner.configRepo.refresh()
    }
}
