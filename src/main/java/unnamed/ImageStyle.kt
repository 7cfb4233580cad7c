package unnamed

/**
 * The accessibility role a composable image announces (UiHelpers.TypedImage passes 5, Compose's
 * Role.Image), as MiscUtils4.withClickable sets it through SemanticsLambdas kind 0.
 */
class ImageStyle(@JvmField val role: Int)
