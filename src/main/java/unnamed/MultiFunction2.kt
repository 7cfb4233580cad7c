package unnamed

import io.reactivex.functions.BiPredicate

/**
 * The comparer ReactiveLoopTask gives distinctUntilChanged (kind 19): two successive start-up
 * states are the same when they are equal, so a repeated state does not restart the per-state
 * work. Only kind 19 is made in the tree.
 */
class MultiFunction2(@JvmField val kind: Byte) : BiPredicate<Any, Any> {
    override fun test(previous: Any, current: Any): Boolean = previous == current

    companion object {
        /** Throws the failed check's [prefix] followed by its [detail] (WelredorDbOpenDelegate's schema checks). */
        @JvmStatic
        fun throwIllegalState(detail: String?, prefix: String): Nothing = throw IllegalStateException(prefix + detail)
    }
}
