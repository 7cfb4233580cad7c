package unnamed

/**
 * The entries of a EntryListSource source, wrapped (UiHelpers3.wrapEntries): an empty source gives the shared
 * empty wrapper [b] instead of a new one.
 */
class s7d(@JvmField val entries: List<*>) {
    companion object {
        @JvmField
        val b: s7d = s7d(emptyList<Any?>())
    }
}
