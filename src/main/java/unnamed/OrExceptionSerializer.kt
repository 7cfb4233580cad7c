package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder

/**
 * Decodes one entry as a [V]. An entry that fails to decode, one of an unknown type among them,
 * becomes the failure [failed] makes from it (itself a Throwable holding the cause), so one bad
 * entry does not fail the whole list or response. JSON only: each entry is read whole before it
 * is decoded. A failure cannot be encoded.
 */
abstract class OrExceptionSerializer<T : Any, V : T>(
    private val valueSerializer: KSerializer<V>,
    private val valueType: Class<V>,
    private val failed: (Throwable) -> T,
) : KSerializer<T> {
    override val descriptor: SerialDescriptor = valueSerializer.descriptor

    override fun deserialize(decoder: Decoder): T {
        val input = decoder as? JsonDecoder
            ?: throw SerializationException("${javaClass.simpleName} can be used only with JSON")
        val element = input.decodeJsonElement()
        return try {
            input.json.decodeFromJsonElement(valueSerializer, element)
        } catch (e: IllegalArgumentException) {
            // SerializationException is an IllegalArgumentException, as are the model's own checks.
            failed(e)
        }
    }

    override fun serialize(encoder: Encoder, value: T) {
        if (!valueType.isInstance(value)) {
            throw SerializationException("A ${value.javaClass.simpleName} cannot be encoded", (value as? Throwable)?.cause)
        }
        encoder.encodeSerializableValue(valueSerializer, valueType.cast(value))
    }
}
