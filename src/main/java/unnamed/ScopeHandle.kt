package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine scope over a given context (what kotlinx's CoroutineScope(context) makes): the like
 * button's animation and click scopes, and the scope each cast device entry's player bridge runs in.
 */
class ScopeHandle(override val coroutineContext: CoroutineContext) : CoroutineScope {
    override fun toString(): String = "ScopeHandle(coroutineContext=$coroutineContext)"
}
