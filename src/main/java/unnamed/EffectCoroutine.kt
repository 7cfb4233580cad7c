package unnamed

import kotlin.coroutines.Continuation

/**
 * The effect a screen launches on its repository (ComposeLambda3 kind 1 keys it on the host
 * configuration: kind 14 with the search EventRepository). The original body is not shown: it
 * refreshes the repository it captured, the one action EventRepository offers for its state.
 */
class EffectCoroutine(
    @JvmField val kind: Byte,
    @JvmField val completion: Continuation<*>?,
    @JvmField val target: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (target as EventRepository).refresh()
        return Unit
    }
}
