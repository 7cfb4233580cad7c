package unnamed

/**
 * A colour role of the app's palette that a composable takes by default (ComposeUtils' card and
 * panel read ThemeColors.resolve(ColorToken.container / .content), ComposeLayoutHelper's divider
 * colorFor(DividerTokens.colorToken)): the palette's container, content and divider colours.
 */
enum class ColorToken {
    container,
    content,
    divider,
}
