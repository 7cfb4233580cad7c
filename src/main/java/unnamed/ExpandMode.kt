package unnamed

/** How a topic item's content expands: sideways, or fully. */
enum class ExpandMode {
    ExpandHorizontally,
    ExpandFully
}
