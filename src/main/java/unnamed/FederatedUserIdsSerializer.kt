/*
 * Converts a map of string keys to inner string-to-string maps to and from JSON, working only
 * through JsonEncoder and JsonDecoder. Both directions build a nested MapSerializer and use the
 * encoder's or decoder's own Json instance, so its configuration applies.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.KSerializer as SerializableType
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder as ValueWriter
import kotlinx.serialization.json.JsonDecoder as JsonCodec
import kotlinx.serialization.json.JsonEncoder as JsonValueWriter

public object FederatedUserIdsSerializer : SerializableType<HashMap<String, HashMap<String, String>>?> {
    public override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("FederatedUserIds", PrimitiveKind.STRING)

    public override fun serialize(encoder: ValueWriter, value: HashMap<String, HashMap<String, String>>?) {
        // With any non-JSON encoder the call returns without writing anything.
        val jsonWriter = encoder as? JsonValueWriter ?: return
        if (value == null) {
            jsonWriter.encodeJsonElement(JsonNull)
            return
        }
        val settings = jsonWriter.json
        val mapSerializer = MapSerializer(String.serializer(), MapSerializer(String.serializer(), String.serializer()))
        // For example, the map {a={b=c}} is written as the object {"a":{"b":"c"}}.
        val result: JsonElement = settings.encodeToJsonElement(mapSerializer, value)
        jsonWriter.encodeJsonElement(result)
    }

    public override fun deserialize(decoder: Decoder): HashMap<String, HashMap<String, String>>? {
        val jsonDecoder = decoder as? JsonCodec ?: return null
        val element = jsonDecoder.decodeJsonElement()
        // JsonNull, arrays and primitives all decode to null instead of failing.
        if (element !is JsonObject) return null
        return try {
            val settings = jsonDecoder.json
            val string = String.serializer()
            val serializer = MapSerializer(string, MapSerializer(string, string))
            @Suppress("UNCHECKED_CAST")
            val result = settings.decodeFromJsonElement(serializer, element)
            // Outer and inner maps are copied into HashMaps to match the declared type. Any
            // decoding exception, such as an inner value that is not an object, yields null.
            HashMap(result.mapValues { HashMap(it.value) })
        } catch (e: Exception) {
            null
        }
    }
}
