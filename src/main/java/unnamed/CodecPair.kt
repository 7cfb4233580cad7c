package unnamed

/** The codec that writes a document and the one that reads it back. */
class CodecPair(val encoder: JsonCodec, val decoder: JsonCodec, val variant: Byte) {
    fun encode(value: Any?): String = encoder.encode(value)

    fun decode(text: String): Any? = decoder.decode(text)
}
