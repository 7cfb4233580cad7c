package unnamed

/**
 * The entries of the profile picker, in order: ProfileResponseHandler builds it from the account's
 * admin entry followed by ProfileListMapper's entries (an empty list when the response has no
 * profiles). Its readers iterate it, take its list (Java getItems(), Kotlin items()) or walk its
 * entries (AccountHeader.buildItems).
 */
class ItemSource(val items: List<Any?>) : Iterable<Any?> {

    /** The same entries, under the name AccountHeader reads. */
    val entries: List<Any?>
        get() = items

    /** The same entries, as SwitchedAction's item loading reads them. */
    fun items(): List<Any?> = items

    override fun iterator(): Iterator<Any?> = items.iterator()
}
