package unnamed

/** Supplies a map of values (extra properties of a tracked event). */
interface MapSupplier {
    fun get(): Map<*, *>
}
