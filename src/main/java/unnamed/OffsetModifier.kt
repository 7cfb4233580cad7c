package unnamed

/** [inner] shifted by [offset] pixels. */
data class OffsetModifier(@JvmField val offset: Float, @JvmField val inner: LayoutModifier) : LayoutModifier
