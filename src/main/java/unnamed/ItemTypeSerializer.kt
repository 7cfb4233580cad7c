package unnamed

import com.squareup.moshi.Json
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * An enum by the wire names its constants carry for Moshi (@Json), under the serial name the first
 * commit's enum serializer gives it (ResponseFactory, out of the build, builds them over the enum's
 * values() in order).
 */
open class WireNameSerializer<E : Enum<E>>(serialName: String, private val type: Class<E>) : KSerializer<E> {
    override val descriptor = PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING)

    private fun wireName(value: E): String = type.getField(value.name).getAnnotation(Json::class.java)!!.name

    override fun serialize(encoder: Encoder, value: E) = encoder.encodeString(wireName(value))

    override fun deserialize(decoder: Decoder): E {
        val name = decoder.decodeString()
        return type.enumConstants.firstOrNull { wireName(it) == name } ?: throw SerializationException("$name is not a ${type.simpleName}")
    }
}

/** ItemType, the kind of page a sport link opens (ResponseFactory kind 17: "index", "article" ...). */
object ItemTypeSerializer : WireNameSerializer<ItemType>("uk.co.quarator.android.sportdatamodule.dataitems.models.SportDestinationResponse", ItemType::class.java)

/** BadgeType, a sport badge's type (ResponseFactory kind 16: "audioBadge", "liveBadge", "videoBadge"). */
object BadgeTypeSerializer : WireNameSerializer<BadgeType>("uk.co.quarator.android.sportdatamodule.dataitems.models.SportBadgeTypeResponse", BadgeType::class.java)

/** PromoCardType, a story or billboard promo's card style (ResourceSupplier index 16, set aside: "largePromoCard", "smallHorizontalPromoCard"). */
object PromoCardTypeSerializer : WireNameSerializer<PromoCardType>("uk.co.quarator.android.sportdatamodule.dataitems.models.PromoCardStyleResponse", PromoCardType::class.java)
