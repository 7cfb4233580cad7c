package unnamed

/**
 * Collects the resolved key-value pairs of TaggedHolder2.resolveProperties into one map (kind 27,
 * the only kind built): each pair's key maps to its value, a later pair for a key replacing an
 * earlier one.
 */
class EntryCollector(@Suppress("unused") private val kind: Byte) :
    io.reactivex.functions.BiConsumer<LinkedHashMap<Any?, Any?>, Any?> {
    override fun accept(map: LinkedHashMap<Any?, Any?>, entry: Any?) {
        val pair = entry as Pair<*, *>
        map[pair.first] = pair.second
    }
}
