package unnamed

/** A decoder callback holding its target (the decoder manager). */
class DecoderCallbackHolder(@JvmField val target: Any?) : DecoderCallback
