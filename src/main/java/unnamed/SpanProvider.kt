package unnamed

/** Gives a lazy grid item its span (ActionDispatcher4 kind 27 makes the item's GridItemSpan from it). Handed in. */
interface SpanProvider {
    val span: Int
}
