package unnamed

/**
 * The size of a section header.
 */
enum class SectionHeaderSize {
    SMALL,
    REGULAR,
}
