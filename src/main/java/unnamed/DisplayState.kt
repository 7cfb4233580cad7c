package unnamed

/** How a results panel is shown. */
enum class DisplayState {
    EXPANDED,
}
