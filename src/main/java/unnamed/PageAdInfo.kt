package unnamed

/**
 * A page's ad information as SwitchTask's variant 12 sends it with the page view: the DFP ad unit
 * ([a]), the page type ([b], sent only when set) and the article ([c], its name sent only when set).
 */
interface PageAdInfo {
    val a: String?
    val b: String?
    val c: Article

    /** The article a page shows: its name. */
    interface Article {
        val a: String?
    }
}
