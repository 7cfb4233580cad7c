package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromoException
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromoOrException

/**
 * Decodes one entry of a promo list, tagged by type like every content item. An entry that fails
 * to decode, or that is not a StoryPromo, becomes a StoryPromoException holding the failure, so
 * one bad promo does not fail the whole collection. JSON only, like ContentItemOrExceptionSerializer.
 */
object StoryPromoOrExceptionSerializer : KSerializer<StoryPromoOrException> {
    override val descriptor: SerialDescriptor = ContentItem.serializer().descriptor

    override fun deserialize(decoder: Decoder): StoryPromoOrException {
        val input = decoder as? JsonDecoder
            ?: throw SerializationException("StoryPromoOrExceptionSerializer can be used only with JSON")
        val element = input.decodeJsonElement()
        return try {
            when (val item = input.json.decodeFromJsonElement(ContentItem.serializer(), element)) {
                is StoryPromo -> item
                else -> StoryPromoException(SerializationException("Expected a StoryPromo, found $item"))
            }
        } catch (e: IllegalArgumentException) {
            StoryPromoException(e)
        }
    }

    override fun serialize(encoder: Encoder, value: StoryPromoOrException) {
        when (value) {
            is StoryPromo -> encoder.encodeSerializableValue(ContentItem.serializer(), value)
            is StoryPromoException -> throw SerializationException("A StoryPromoException cannot be encoded", value.t)
        }
    }
}
