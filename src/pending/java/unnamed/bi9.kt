package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/**
 * Coroutine job making under the short name the shrunk code calls (bi9.d): a supervisor job, so one
 * failed child does not cancel the scope. (Other files call a Compose spacer as bi9.b; that member
 * is not written here.)
 */
object bi9 {
    @JvmStatic
    fun d(): CompletableJob = SupervisorJob()
}
