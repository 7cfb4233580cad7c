/*
 * Represents an action that registers an SMS number with options. It keeps both as properties and
 * also passes them to the base class as a JSON map under the keys MSISDN and OPTIONS. The JSON
 * constructor reads those same keys through companion helpers, which throw when a key is absent.
 * Equality compares the number and the options.
 */
package unnamed

import kotlin.reflect.KClass

public class RegisterSms private constructor(
    public val msisdn: String,
    public val options: RegisterOptions
) : ActionBase2(
    type = ActionType.REGISTER_SMS,
    value = ChannelArgs.wrap(jsonMapOf("MSISDN" to msisdn, "OPTIONS" to options))
) {
    /**
     * Rebuilds the action from JSON. Only the sender_id entry of the OPTIONS map is carried into
     * the new RegisterOptions, and any other option entries are not kept.
     */
    public constructor(json: JsonMap) : this(
        msisdn = parseMsisdn(json.map),
        options = RegisterOptions(parseOptions(json.map).optMap().opt("sender_id").requireString())
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegisterSms) return false

        if (msisdn != other.msisdn) return false
        return options == other.options
    }

    /**
     * Standard 31-multiplier mix: result = 31 * msisdn.hashCode() + options.senderId.hashCode().
     */
    override fun hashCode(): Int {
        var result = msisdn.hashCode()
        result = 31 * result + options.senderId.hashCode()
        return result
    }

    override fun toString(): String {
        return "RegisterSms(msisdn=$msisdn, options=$options)"
    }

    public companion object {

        private fun parseMsisdn(map: Map<String, ChannelArgs>): String {
            // A missing key throws before any conversion is attempted.
            val field = map["MSISDN"] ?: throwJsonError("Missing required field: 'MSISDN'")
            // The requested type is String, so the when matches the String branch and the value
            // comes from optString.
            val type: KClass<*> = String::class
            // Typed field lookup: converts the value according to the requested type
            return when (type) {
                String::class -> field.optString()
                CharSequence::class -> field.optString()
                Boolean::class -> field.getBoolean(false) as String
                Long::class -> field.getLong(0L) as String
                ULong::class -> field.getLong(0L).toULong() as String
                Double::class -> field.getDouble() as String
                Float::class -> field.getFloat() as String
                Integer::class -> field.getInt(0) as String
                UInt::class -> field.getInt(0).toUInt() as String
                JsonList::class -> field.optList() as String
                JsonMap::class -> field.optMap() as String
                ChannelArgs::class -> field as String
                else -> throwJsonError("Invalid type 'String' for field 'MSISDN'")
            }
        }

        /**
         * Looks up OPTIONS the same way and throws a JsonException when the key is missing.
         */
        private fun parseOptions(map: Map<String, ChannelArgs>): ChannelArgs {
            val field = map["OPTIONS"] ?: throwJsonError("Missing required field: 'OPTIONS'")
            // The requested type is ChannelArgs, so the raw field is returned without conversion.
            val type: KClass<*> = ChannelArgs::class
            // Typed field lookup: converts the value according to the requested type
            return when (type) {
                String::class -> field.optString() as ChannelArgs
                CharSequence::class -> field.optString() as ChannelArgs
                Boolean::class -> field.getBoolean(false) as ChannelArgs
                Long::class -> field.getLong(0L) as ChannelArgs
                ULong::class -> field.getLong(0L).toULong() as ChannelArgs
                Double::class -> field.getDouble() as ChannelArgs
                Float::class -> field.getFloat() as ChannelArgs
                Integer::class -> field.getInt(0) as ChannelArgs
                UInt::class -> field.getInt(0).toUInt() as ChannelArgs
                JsonList::class -> field.optList() as ChannelArgs
                JsonMap::class -> field.optMap() as ChannelArgs
                ChannelArgs::class -> field
                else -> throw JsonException(
                    "Invalid type '${ChannelArgs::class.java.simpleName}' for field 'OPTIONS'",
                    0
                )
            }
        }
    }
}
