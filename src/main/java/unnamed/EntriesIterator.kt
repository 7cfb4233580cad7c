package unnamed

/**
 * Walks a list from its first element to its last. The byte is the role the shrinker's merged
 * iterator kept; the tree only creates kind 0, a plain forward walk.
 */
class EntriesIterator(private val list: List<*>, @JvmField val kind: Byte) : Iterator<Any?> {
    private var index = 0

    override fun hasNext(): Boolean = index < list.size

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        return list[index++]
    }
}
