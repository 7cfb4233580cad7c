package unnamed

/** Combines the current value with the next one (AttributeReader: appends lists up to a cap). */
interface ValueCombiner {
    fun combine(current: Any?, next: Any?): Any?
}
