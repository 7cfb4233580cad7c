/*
 * Models a channel action that links a channel by its id and type. The primary constructor builds
 * the base ChannelAction payload as a JSON map holding CHANNEL_ID and CHANNEL_TYPE, with the type
 * stored as its enum constant name and wrapped by UInt3.wrap. The secondary constructor reads
 * those same two keys back from EventAttributes, so an action built one way can be rebuilt the
 * other. A missing field or an unknown type name raises ConfigurationException. Equality, hashing
 * and the text form use only channelId and channelType.
 */
package unnamed

import kotlin.reflect.KClass

public class AssociateChannel private constructor(public val channelId: String, public val channelType: SmsType) :
    ChannelAction(
        CommandType.ASSOCIATE_CHANNEL,
        UInt3.wrap(ComposeUtils4.jsonMapOf(*arrayOf<Pair<String, String>>("CHANNEL_ID" to channelId,
            "CHANNEL_TYPE" to channelType.name)))
    ) {

    /**
     * The id is read before the type, so a map that lacks both fields reports the missing
     * CHANNEL_ID first.
     */
    public constructor(json: EventAttributes) : this(requireStringField(json, "CHANNEL_ID"), parseChannelType(json))

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else {
            if (other !is AssociateChannel) false else {
                if (channelId != other.channelId) false else channelType == other.channelType
            }
        }
    }

    override fun hashCode(): Int {
        // Combines the two fields: for example, id hash 10 and type hash 3 give 31 * 10 + 3 = 313.
        return 31 * channelId.hashCode() + channelType.hashCode()
    }

    override fun toString(): String {
        return "AssociateChannel(channelId=" + channelId + ", channelType=" + channelType + ")"
    }

    private companion object {

        private fun parseChannelType(json: EventAttributes): SmsType {
            try {
                // valueOf is case-sensitive, so the stored text must match a constant name
                // exactly, in the same form the primary constructor writes with channelType.name.
                return SmsType.valueOf(requireStringField(json, "CHANNEL_TYPE"))
            } catch (e: IllegalArgumentException) {
                // The whole attribute map goes into the message, which helps when the bad value
                // came from another field's layout.
                throw ConfigurationException("Invalid channel type $json", e)
            }
        }

        // Reads a required field and converts it by the requested type, which is always String here
        private fun requireStringField(json: EventAttributes, key: String): String {
            // A key that is present is used even when the value is empty; only an absent key
            // throws.
            val field = json.map[key] ?: throw ConfigurationException("Missing required field: '$key'")
            val type: KClass<*> = String::class
            return when (type) {
                String::class -> field.asString()
                CharSequence::class -> field.asString()
                Boolean::class -> field.asBoolean(false) as String
                Long::class -> field.asLong(0L) as String
                UnsignedLong::class -> UnsignedLong(field.asLong(0L)) as String
                Double::class -> field.asDouble() as String
                Float::class -> field.asFloat() as String
                Int::class -> field.asInt(0) as String
                UnsignedInt::class -> UnsignedInt(field.asInt(0)) as String
                AttributeList::class -> field.asList() as String
                EventAttributes::class -> field.asMap() as String
                UInt3::class -> field as String
                else -> throw ConfigurationException("Invalid type 'String' for field '$key'")
            }
        }
    }
}
