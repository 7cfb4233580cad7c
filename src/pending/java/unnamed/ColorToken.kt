package unnamed

/**
 * A colour role of the app's palette that a card or panel takes by default (ComposeUtils' card and
 * panel read ThemeColors.resolve(ColorToken.container / .content)): the palette's container and
 * content colours.
 */
enum class ColorToken {
    container,
    content,
}
