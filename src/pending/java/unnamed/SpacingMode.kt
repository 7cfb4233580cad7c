package unnamed

/** Whether a block's outer or inner spacing is none or the theme's spacing. */
enum class SpacingMode {
    None,
    Theme
}
