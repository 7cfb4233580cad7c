package unnamed

/**
 * A text alignment by its number, as ComposeLambda4 builds it (new TextAlignNumber(3): centred)
 * and TextDefaults carries it; TextAligns applies it to the style.
 */
class TextAlignNumber(@JvmField val value: Int)
