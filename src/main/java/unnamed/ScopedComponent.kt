package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** A component whose work runs in a coroutine context of its own choosing: a coroutine scope ([scopeContext] is its context). */
interface ScopedComponent : CoroutineScope {
    fun scopeContext(): CoroutineContext

    override val coroutineContext: CoroutineContext get() = scopeContext()
}
