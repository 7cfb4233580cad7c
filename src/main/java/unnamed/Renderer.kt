package unnamed

/** The size the decoder renders the video at; null while it is not known. */
class Renderer(@JvmField val width: Float?, @JvmField val height: Float?)
