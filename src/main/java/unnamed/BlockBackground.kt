package unnamed

/** The background a page block is drawn on: the theme's, or none. */
enum class BlockBackground {
    Theme,
    None
}
