package unnamed

/** The content screen scrolled: the item now in view and its position. */
class ScrollChanged(@JvmField val scrollInfo: Info) : Transaction2 {
    /** The item in view and its position in the list. */
    class Info(
        @JvmField val item: Any?,
        @JvmField val position: Int,
    )
}
