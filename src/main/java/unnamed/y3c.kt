package unnamed

/**
 * A text alignment by its number under the short name ComposeLambda4 builds it by (new y3c(3):
 * centred), as TextDefaults carries it; TextAligns applies it to the style.
 */
class y3c(@JvmField val value: Int)
