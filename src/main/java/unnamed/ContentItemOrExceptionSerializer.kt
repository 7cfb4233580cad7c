package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItemException
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItemOrException

/**
 * Decodes one entry of a content item list as a ContentItem. An entry that fails to decode, one
 * of an unknown type among them, becomes a ContentItemException holding the failure, so one bad
 * entry does not fail the whole list. JSON only: each entry is read whole before it is decoded.
 */
object ContentItemOrExceptionSerializer : KSerializer<ContentItemOrException> {
    override val descriptor: SerialDescriptor = ContentItem.serializer().descriptor

    override fun deserialize(decoder: Decoder): ContentItemOrException {
        val input = decoder as? JsonDecoder
            ?: throw SerializationException("ContentItemOrExceptionSerializer can be used only with JSON")
        val element = input.decodeJsonElement()
        return try {
            input.json.decodeFromJsonElement(ContentItem.serializer(), element)
        } catch (e: IllegalArgumentException) {
            // SerializationException is an IllegalArgumentException, as are the model's own checks.
            ContentItemException(e)
        }
    }

    override fun serialize(encoder: Encoder, value: ContentItemOrException) {
        when (value) {
            is ContentItem -> encoder.encodeSerializableValue(ContentItem.serializer(), value)
            is ContentItemException -> throw SerializationException("A ContentItemException cannot be encoded", value.t)
        }
    }
}
