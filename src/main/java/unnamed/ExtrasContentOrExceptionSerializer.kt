package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.ExtrasContent
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.ExtrasContentException
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.ExtrasContentOrException

/**
 * Decodes one extras entry as an ExtrasContent. One that fails to decode, one of an unknown type among them,
 * becomes an ExtrasContentException holding the failure, so one bad entry does not fail the whole
 * response. JSON only: the entry is read whole before it is decoded.
 */
object ExtrasContentOrExceptionSerializer : KSerializer<ExtrasContentOrException> {
    override val descriptor: SerialDescriptor = ExtrasContent.serializer().descriptor

    override fun deserialize(decoder: Decoder): ExtrasContentOrException {
        val input = decoder as? JsonDecoder
            ?: throw SerializationException("ExtrasContentOrExceptionSerializer can be used only with JSON")
        val element = input.decodeJsonElement()
        return try {
            input.json.decodeFromJsonElement(ExtrasContent.serializer(), element)
        } catch (e: IllegalArgumentException) {
            // SerializationException is an IllegalArgumentException, as are the model's own checks.
            ExtrasContentException(e)
        }
    }

    override fun serialize(encoder: Encoder, value: ExtrasContentOrException) {
        when (value) {
            is ExtrasContent -> encoder.encodeSerializableValue(ExtrasContent.serializer(), value)
            is ExtrasContentException -> throw SerializationException("A ExtrasContentException cannot be encoded", value.t)
            else -> throw SerializationException("Not an ExtrasContent: $value")
        }
    }
}
