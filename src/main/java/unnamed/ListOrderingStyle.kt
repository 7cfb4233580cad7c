package unnamed

/**
 * Whether a content list is numbered.
 */
enum class ListOrderingStyle {
    ORDERED,
    UNORDERED,
}
