/*
 * Describes a REGISTER_EMAIL channel action that carries an address and RegisterOptions. The
 * primary constructor puts both values, under the keys "ADDRESS" and "OPTIONS", into the payload
 * passed to ChannelAction. The public constructor reads the same keys back from EventAttributes:
 * requireField converts each raw field, and parseOptions turns the OPTIONS field into a platform
 * name and an optional identifier map. Equality and hashing use only the address and the options.
 */
package unnamed

public class RegisterOpenAction private constructor(
    public val address: String,
    public val options: RegisterOptions
) : ChannelAction(
    CommandType.REGISTER_EMAIL,
    DismissalFlag.factory.wrap(
        city(
            "ADDRESS" to address,
            "OPTIONS" to options
        )
    )
) {

    /**
     * Throws FieldParseException if either key is absent.
     */
    public constructor(attributes: EventAttributes) : this(
        attributes.requireField<String>("ADDRESS"),
        parseOptions(attributes.requireField<DismissalFlag>("OPTIONS"))
    )

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is RegisterOpenAction -> false
        else -> address == other.address && options == other.options
    }

    override fun hashCode(): Int = 31 * address.hashCode() + options.hashCode()

    override fun toString(): String =
        "RegisterOpen(address=$address, options=$options)"
}

/**
 * Reads the required field [key] and converts it to the requested type.
 */
private inline fun <reified T : Any> EventAttributes.requireField(key: String): T {
    val field = map[key] ?: throw FieldParseException("Missing required field: '$key'", 0)
    // The match is on the exact class, so any type not listed throws FieldParseException naming
    // the type and the key.
    return when (T::class) {
        String::class -> field.stringValue() as T
        CharSequence::class -> field.stringValue() as T
        Boolean::class -> field.booleanValue(false) as T
        Long::class -> field.longValue(0L) as T
        // Converting to an unsigned type reinterprets the bits, so -1L becomes ULong.MAX_VALUE.
        ULong::class -> field.longValue(0L).toULong() as T
        Double::class -> field.doubleValue() as T
        Float::class -> field.floatValue() as T
        java.lang.Integer::class -> field.intValue(0) as T
        UInt::class -> field.intValue(0).toUInt() as T
        FlagList::class -> field.listValue() as T
        EventAttributes::class -> field.mapValue() as T
        // The raw field is returned unconverted, which parseOptions then reads as a map.
        DismissalFlag::class -> field as T
        else -> throw FieldParseException("Invalid type '${T::class.java.simpleName}' for field '$key'", 0)
    }
}

private fun parseOptions(optionsValue: DismissalFlag): RegisterOptions {
    val platformName = optionsValue.mapValue().lookup("platform_name").asString()

    // A missing identifiers entry gives RegisterOptions null rather than an empty map.
    val identifiersValue = optionsValue.mapValue().lookup("identifiers").mapOrNull()

    return RegisterOptions(
        platformName,
        identifiersValue?.let {
            val identifiers = HashMap<String, String>()
            for ((key, value) in it.map) {
                identifiers[key] = value.asString()
            }
            identifiers
        }
    )
}
