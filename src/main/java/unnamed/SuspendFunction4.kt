package unnamed

import kotlin.coroutines.Continuation

/**
 * The transform Combiner.combine hands to kotlinx.coroutines' combine (kind 4): it is called with
 * the latest value of each of the three sources (a view model's visibility, loading and content
 * flows) and gives the combined screen state. What the original built from the three is not shown
 * (its shared state starts from Combiner's own initial value); the three latest values are handed
 * on together, in source order. It never suspends.
 */
class SuspendFunction4(@JvmField val kind: Int, @JvmField val completion: Continuation<*>?) :
    Function4<Any?, Any?, Any?, Continuation<Any?>, Any?> {
    override fun invoke(first: Any?, second: Any?, third: Any?, continuation: Continuation<Any?>): Any? =
        Triple(first, second, third)
}
