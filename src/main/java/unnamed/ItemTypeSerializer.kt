package unnamed

import com.squareup.moshi.Json
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * ItemType, the kind of page a sport link opens, by its wire name (the name its constant carries for
 * Moshi), under the serial name the first commit's enum serializer gives it (ResponseFactory kind 17,
 * out of the build: "index", "article" ... over ItemType.values() in order).
 */
object ItemTypeSerializer : KSerializer<ItemType> {
    override val descriptor =
        PrimitiveSerialDescriptor("uk.co.quarator.android.sportdatamodule.dataitems.models.SportDestinationResponse", PrimitiveKind.STRING)

    private fun wireName(type: ItemType): String = ItemType::class.java.getField(type.name).getAnnotation(Json::class.java)!!.name

    override fun serialize(encoder: Encoder, value: ItemType) = encoder.encodeString(wireName(value))

    override fun deserialize(decoder: Decoder): ItemType {
        val name = decoder.decodeString()
        return ItemType.values().firstOrNull { wireName(it) == name } ?: throw SerializationException("$name is not a destination")
    }
}
