package unnamed

/** The topic page's pager settled on a page: its id and its index among the page's components. */
class PageScrolledEvent(@JvmField val position: Position) : Transaction2 {
    class Position(
        @JvmField val id: Int,
        @JvmField val index: Int,
    )
}
