package unnamed

/** A tab of a feed, named by its id and type. */
interface TabItem {
    val id: String
    val type: String
}
