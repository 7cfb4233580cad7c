package unnamed

/** The codec that writes a document and the one that reads it back. */
class CodecPair(val encoder: JsonCodec, val decoder: JsonCodec, val variant: Byte) {
    fun serialize(value: Any?): String = encoder.encode(value)

    fun deserialize(text: String): Any? = decoder.decode(text)
}
