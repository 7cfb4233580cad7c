package unnamed

/**
 * A text alignment by its number under the short name ComposeLambda4 builds it by (new y3c(3):
 * centred): the same value TextDefaults carries, applied to the style by TextAligns.
 */
class y3c(value: Int) : TextDefaults(value)
