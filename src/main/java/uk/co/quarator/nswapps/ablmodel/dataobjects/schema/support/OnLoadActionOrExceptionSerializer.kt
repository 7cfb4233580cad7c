package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder

/**
 * Decodes one on-load action as an OnLoadAction. One that fails to decode, one of an unknown type among them,
 * becomes an OnLoadActionException holding the failure, so one bad entry does not fail the whole
 * response. JSON only: the entry is read whole before it is decoded.
 */
object OnLoadActionOrExceptionSerializer : KSerializer<OnLoadActionOrException> {
    override val descriptor: SerialDescriptor = OnLoadAction.serializer().descriptor

    override fun deserialize(decoder: Decoder): OnLoadActionOrException {
        val input = decoder as? JsonDecoder
            ?: throw SerializationException("OnLoadActionOrExceptionSerializer can be used only with JSON")
        val element = input.decodeJsonElement()
        return try {
            input.json.decodeFromJsonElement(OnLoadAction.serializer(), element)
        } catch (e: IllegalArgumentException) {
            // SerializationException is an IllegalArgumentException, as are the model's own checks.
            OnLoadActionException(e)
        }
    }

    override fun serialize(encoder: Encoder, value: OnLoadActionOrException) {
        when (value) {
            is OnLoadAction -> encoder.encodeSerializableValue(OnLoadAction.serializer(), value)
            is OnLoadActionException -> throw SerializationException("A OnLoadActionException cannot be encoded", value.t)
        }
    }
}
