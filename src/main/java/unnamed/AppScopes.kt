package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app-wide coroutine scope for work that outlives a screen (FocusHandler variant 13 starts the
 * logged ad request's task in it). Which dispatcher it uses is not shown: Dispatchers.Default,
 * with a SupervisorJob so that one failing task does not cancel the others.
 */
object AppScopes {
    @JvmField
    val background: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
