package unnamed

/**
 * A shape role of the app's shape set that a composable takes from the theme (ComposeUtils5's
 * follow button reads Shapes.resolve(ShapeTokens.pill)): the pill.
 */
enum class ShapeTokens {
    pill,
}
