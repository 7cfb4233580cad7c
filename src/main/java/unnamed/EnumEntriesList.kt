package unnamed

/** The entries of an enum as a read-only list in declaration order (SportAppAdapter walks it). */
class EnumEntriesList(private val items: List<*>) : AbstractList<Any?>() {
    override val size: Int get() = items.size

    override fun get(index: Int): Any? = items[index]
}
