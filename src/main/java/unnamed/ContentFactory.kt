package unnamed

/** Makes the content for a position, given the content to fall back on. */
interface ContentFactory {
    val defaultContent: Any?

    fun contentFor(index: Int, defaultContent: Any?): Any?
}
