package unnamed

import kotlin.coroutines.CoroutineContext

/** A component whose work runs in a coroutine context of its own choosing. */
interface ScopedComponent {
    fun scopeContext(): CoroutineContext
}
