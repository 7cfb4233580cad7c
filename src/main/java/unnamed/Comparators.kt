package unnamed

/**
 * A comparator chosen by kind (a merged class). Kind 22 orders media tracks best first: the higher
 * bitrate first (TaggedHolder3 plays the first after sorting). Other kinds (TaggedHolder3.COMPARATOR
 * is kind 4) compare their values' natural order; what kind 4 sorts is not shown in the tree.
 */
class Comparators(@JvmField val kind: Int) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        22 -> (b as Track).bitrate.compareTo((a as Track).bitrate)
        else -> compareValues(a as Comparable<Any>?, b as Comparable<Any>?)
    }
}
