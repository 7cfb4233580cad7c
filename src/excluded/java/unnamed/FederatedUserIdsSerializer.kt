package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject

/**
 * A null map is serialized as JSON null. Nested maps are string-keyed on both levels.
 */
public object FederatedUserIdsSerializer : SerializableType<HashMap<String, HashMap<String, String>>?> {
    public override val descriptor: SerialDescriptor =
        UtilityFunctions.createPrimitiveSerialDescriptor("FederatedUserIds")

    public override fun serialize(encoder: ValueWriter, value: HashMap<String, HashMap<String, String>>?) {
        // An encoder that is not a JSON writer gets nothing written, not even null.
        val jsonWriter = encoder as? JsonValueWriter ?: return
        if (value == null) {
            jsonWriter.writeJsonElement(JsonNull)
            return
        }
        val settings = jsonWriter.getSettings()
        ComposeNotificationUtils.consumeReference(SharedInstanceHolder.INSTANCE)
        val mapSerializer = ComposeNotificationUtils.combineFlows(StringSerializer.INSTANCE, ComposeNotificationUtils.combineFlows(StringSerializer.INSTANCE, StringSerializer.INSTANCE))
        val slot = JobSlot(0)
        // The tree writer stores its result in slot. If the result is still empty after encoding,
        // the code below throws.
        val protocol = JsonTreeWriter(settings, ResultSink(slot, 6), 1 )
        protocol.encodeSerializableValue(mapSerializer, value)
        val result = (slot.value ?: throw UninitializedPropertyAccessException("result")) as JsonElement
        jsonWriter.writeJsonElement(result)
    }

    public override fun deserialize(decoder: Decoder): HashMap<String, HashMap<String, String>>? {
        // A decoder that is not JSON, or an element that is not an object, yields null instead of
        // an error.
        val jsonDecoder = decoder as? JsonCodec ?: return null
        val element = jsonDecoder.getJson()
        if (element !is JsonObject) return null
        return try {
            val settings = jsonDecoder.getSettings()
            ComposeNotificationUtils.consumeReference(SharedInstanceHolder.INSTANCE)
            val string = StringSerializer.INSTANCE
            val serializer = ComposeNotificationUtils.combineFlows(string, ComposeNotificationUtils.combineFlows(string, string))
            @Suppress("UNCHECKED_CAST")
            val result = JsonTreeReader(settings, element, serializer.descriptor, null, 16).decodeSerializableValue(serializer) as Map<String, Map<String, String>>
            // Copies into HashMaps at both levels to match the declared type.
            HashMap(result.mapValues { HashMap(it.value) })
        } catch (e: Exception) {
            null
        }
    }
}
