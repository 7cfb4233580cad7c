package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * The pool of inline players that ComposeLambda4 kind 17 draws from (the first-commit
 * AnimationHolder2 under that name is another shape: scope, key, timestamp, listeners): the scope
 * the players run in [a], the factory [c] that builds a player controller for a scope, and the
 * pooled entries [e] (DeviceEntry), each bound to the key of the composable using it. When that
 * composable leaves the composition, its effect (LambdaDispatcher2 kind 15, EffectCleanup kind 8)
 * hands the key back through [release]: the entry is marked released now, so that a later key reuses
 * the entry released longest ago. Nothing in the tree builds a pool; how long a released player is
 * kept is not shown.
 */
class PlayerPool(
    @JvmField val a: PoolScope,
    @JvmField val c: (ScopeHandle) -> PlayerController2,
) : CleanupOwner {
    @JvmField
    val e: ArrayList<DeviceEntry> = ArrayList()

    override fun release(value: Any?) {
        val entry = NotificationToggleUtils.d(e, value) ?: return
        entry.d = System.currentTimeMillis()
    }

    /** The pool's scope; [O] is its context (the compiled name kind 17 reads it by). */
    class PoolScope(private val scope: CoroutineScope) : CoroutineScope by scope {
        fun O(): PoolContext = PoolContext(scope.coroutineContext)
    }

    /** A scope's context; [p] adds an element to it (CoroutineContext.plus, under kind 17's name). */
    class PoolContext(private val context: CoroutineContext) : CoroutineContext by context {
        fun p(element: CoroutineContext): CoroutineContext = context + element
    }
}
