package unnamed

import androidx.compose.runtime.Composer

/**
 * The scope ComposableLambda3 kind 2 remembers and hands to its configure block: the block adds
 * entries to [a] (emptied before each pass), and [a] (target, composer, changed) then draws them for
 * the target: an entry that takes the target is given it, an entry that takes only the composer is
 * composed as it is. What the entries are is not shown beyond that.
 */
class EntryListScope {
    @JvmField
    val a: MutableList<Any?> = ArrayList()

    @Suppress("UNCHECKED_CAST")
    fun a(target: t72, composer: Composer, changed: Int) {
        for (entry in a) {
            when (entry) {
                is Function3<*, *, *, *> -> (entry as Function3<Any?, Composer, Int, Any?>).invoke(target, composer, 0)
                is Function2<*, *, *> -> (entry as Function2<Composer, Int, Any?>).invoke(composer, 0)
            }
        }
    }
}
