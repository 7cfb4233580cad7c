package unnamed

/** A decoder event's code. */
class DecoderEventCode(@JvmField val code: Int)
