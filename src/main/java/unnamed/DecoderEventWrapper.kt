package unnamed

/** A decoder event as posted on the decoder manager's event bus. */
class DecoderEventWrapper(@JvmField val code: DecoderEventCode)
