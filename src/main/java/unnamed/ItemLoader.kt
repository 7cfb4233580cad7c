package unnamed

/**
 * Loads a page's items (SwitchedAction kind 5: the item set state's loader is asked for the page's
 * id and the source's items). Handed in; its body is not shown.
 */
fun interface ItemLoader {
    fun load(pageId: String, items: Any?): Any?
}

/**
 * The item set a page loads through its [loader] (SwitchedAction kind 5). The ItemSetState.kt outside
 * the cluster (entries and owner) is another class under the same name.
 */
class ItemSetState(@JvmField val loader: ItemLoader)

/** The page a load is made for: the [page] whose id the loader is given. */
class PageContext(@JvmField val page: PageRef)

/** A page by its [id]. */
data class PageRef(@JvmField val id: String)
