package unnamed

/**
 * Tracks which item indices were reached (ValueCollector variant 5 clears its holder once every item
 * of the list was reached): [update] records an index, [count] tells how many distinct ones.
 */
class IndexTracker {
    private val seen = HashSet<Int>()

    fun update(index: Int) {
        seen.add(index)
    }

    fun count(): Int = seen.size
}

/** The items of a list whose indices an IndexTracker counts. */
interface ListItemSource {
    val items: List<*>
}

/** Turns a list into the value a collector emits downstream (ValueCollector variant 6). */
fun interface ListProcessor {
    fun process(list: List<*>): Any?
}
