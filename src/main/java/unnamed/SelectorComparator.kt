package unnamed

/**
 * The Welredor SDK's alias numbering sorts its priority groups (ModelSelector kind 2) with these:
 * [KeySelector] takes a group's priority (the pair's first value), [SelectorComparator] orders two
 * values by the keys its selector gives (a missing key first, as compareValues does), and
 * [ComparatorWrapper] is the Comparator the sort is handed, comparing through its delegate. The
 * kind bytes are the shrinker's merge tags; no other role is shown.
 */
object KeySelector : (Any?) -> Comparable<*>? {
    override fun invoke(value: Any?): Comparable<*>? = (value as Pair<*, *>).first as Comparable<*>?
}

class SelectorComparator(
    @JvmField val selector: (Any?) -> Comparable<*>?,
    @JvmField val kind: Byte,
) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = compareValues(selector(a), selector(b))
}

class ComparatorWrapper(@JvmField val delegate: Comparator<Any?>, @JvmField val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = delegate.compare(a, b)
}

/** A Welredor SDK profile event (ModelSelector kind 6 only casts to it); its members are not shown. */
interface ProfileEvent
