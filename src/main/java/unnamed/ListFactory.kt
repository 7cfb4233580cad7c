package unnamed

/** Builds lists for Java callers (SportAppAdapter.toRanges: a link's one named target). */
object ListFactory {
    /** A read-only list holding just [item]. */
    @JvmStatic
    fun single(item: Any?): List<Any?> = listOf(item)
}
