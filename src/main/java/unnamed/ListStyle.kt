package unnamed

/** The style of a list collection (SharedUtils.listCollection): the spacing between its items, in dp. */
interface ListStyle {
    fun itemSpacing(): Float
}
