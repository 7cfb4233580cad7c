package unnamed

/**
 * Walks the entries of an enum's entry list in order (SharedUtils' enum-set builders, Logger5's
 * channel-type lookup, set aside in Logger5.library.kt). The kind byte is the merged class's role; every caller passes 0, the plain
 * in-order walk.
 */
class EntryIterator(private val entries: List<*>, @JvmField val kind: Byte) : Iterator<Any?> {
    private var index = 0

    constructor(entries: List<*>, kind: Int) : this(entries, kind.toByte())

    override fun hasNext(): Boolean = index < entries.size

    override fun next(): Any? {
        if (index >= entries.size) throw NoSuchElementException()
        return entries[index++]
    }
}
