package unnamed

/** The codec that reads a document and the one that writes it back (each a SerializerFunction variant). */
class CodecPair(val decoder: SerializerFunction, val encoder: SerializerFunction, val variant: Byte) {
    fun serialize(value: Any?): String = encoder.invoke(value) as String

    fun deserialize(text: String): Any? = decoder.invoke(text)
}
