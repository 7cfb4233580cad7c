package unnamed

/**
 * A page drawn on its themed background (ColorUtils2.ContentWithBackground): its [source] (which names
 * the background kind), the modes of its sections, its colours and [layout], handed to
 * ComposeRunner.runThemed. Nothing in the tree builds one in this shape; the values' types are the
 * theme's (not shown). PlaybackPage (outside the set) implements a marker of this name: it gets the
 * name its own callers use when it joins.
 */
interface PageModel {
    val source: Source
    val primaryMode: Any?
    val colors: Any?
    val fallbackMode: Any?
    val secondaryMode: Any?
    val tertiaryMode: Any?
    val layout: Any?

    /** Where a page comes from: it names the background the page is drawn on. */
    interface Source {
        fun backgroundKind(): Any?
    }
}
