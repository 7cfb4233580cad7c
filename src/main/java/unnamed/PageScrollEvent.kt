package unnamed

/** The homepage's pager moved: the page now selected and its position among the page's components. */
class PageScrollEvent(@JvmField val selection: Selection) : Transaction2 {
    /** A selected page and its position. */
    class Selection(
        @JvmField val page: Int,
        @JvmField val position: Int,
    )
}
