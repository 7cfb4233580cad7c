package unnamed

/** The spacing level of an item: the theme's spacing, or none. */
enum class ThcLevel {
    Theme,
    None
}
