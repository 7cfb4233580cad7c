package unnamed

/** The trackers list of a PayloadBundle. */
object PayloadLists {
    /** The tracker items of a card link as the bundle's own list (empty for none). */
    @JvmStatic
    fun from(items: List<*>?): List<Any?> = items.orEmpty().toList()
}
