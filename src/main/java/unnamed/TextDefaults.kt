package unnamed

/** A text alignment by its number (as TextAlignValue reads it), in the form Java callers construct it. */
class TextDefaults(@JvmField val value: Int)
