package unnamed

/**
 * A sectioned list: header rows, item rows and footer rows. add() appends an item row;
 * refresh() recounts the rows after the lists changed.
 */
class SectionAdapter {
    @JvmField
    val items: ArrayList<Any?> = ArrayList()

    @JvmField
    val headers: ArrayList<Any?> = ArrayList()

    @JvmField
    val footers: ArrayList<Any?> = ArrayList()

    @JvmField
    var count: Int = 0

    fun add(row: Any?) {
        items.add(row)
    }

    fun refresh() {
        count = headers.size + items.size + footers.size
    }
}
