/*
 * Holds one timestamped channel operation together with an identifier, and converts it to and from
 * a JSON value. The JSON constructor reads the three fields through the companion parsers and
 * PayloadUtils. toJsonValue writes them back under the same keys, so an entry written out can be
 * read back in. equals and hashCode compare all three fields.
 */
package unnamed

import kotlin.reflect.KClass

/**
 * A class that stores the details of a given operation, see [ChannelAction].
 */
class OperationEntry (
    /**
     * The date in milliseconds at which the operation occurred.
     */
    val timestampMillis: Long,
    /**
     * The operation performed.
     */
    val operation: ChannelAction,
    /**
     * Identifier added for distinction.
     */
    val identifier: String
) :
    JsonSerializable {

    /**
     * Takes the identifier from ArgUtil.generateId() rather than from the caller. equals still
     * compares the identifier, so two entries with the same time and operation differ whenever
     * their generated identifiers differ.
     */
    constructor(dateMillis: Long, operation: ChannelAction) : this(dateMillis, operation, ArgUtil.generateId())

    /**
     * Parses a JSON object into an [OperationEntry] instance.
     *
     * @param json The JSON object to parse, containing the fields `timestamp`, `operation` and `identifier`.
     */
    constructor(json: DismissalFlag) : this(
        parseTimestamp(json),
        PayloadUtils.parseActionJson(json.optMap().opt("operation")),
        parseIdentifier(json)
    )

    /**
     * Two entries are equal only when timestamp, operation and identifier all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OperationEntry) return false

        if (timestampMillis != other.timestampMillis) return false
        if (operation != other.operation) return false
        if (identifier != other.identifier) return false

        return true
    }

    /**
     * Combines the same three fields as equals with the usual multiplier of 31, so equal entries
     * hash equally.
     */
    override fun hashCode(): Int {
        var result = timestampMillis.hashCode()
        result = 31 * result + operation.hashCode()
        result = 31 * result + identifier.hashCode()
        return result
    }

    /**
     * The keys must stay "timestamp", "operation" and "identifier", because those are the names
     * that parseTimestamp, parseIdentifier and the JSON constructor read. Renaming one of them
     * breaks reading an entry back.
     */
    override fun toJsonValue(): DismissalFlag {
        val jsonMap = ComposeUtils4.jsonMapOf(
            "timestamp" to timestampMillis,
            "operation" to operation,
            "identifier" to identifier
        )

        return DismissalFlag.Companion.wrap(jsonMap)
    }

    override fun toString(): String {
        return "OperationEntry(dateMillis=$timestampMillis, operation=$operation, identifier=$identifier)"
    }

    private companion object {
        /**
         * Reads the required "timestamp" entry of the JSON map; a missing key throws
         * IllegalArgumentException instead of falling back to a default.
         */
        private fun parseTimestamp(json: DismissalFlag): Long {
            val timestampValue = json.optMap().map["timestamp"]
                ?: throw IllegalArgumentException("Missing required field: 'timestamp'")

            // The expected type of the field selects how the value is read
            val fieldType: KClass<*> = Long::class
            // With fieldType fixed to Long::class, the Long branch is chosen and the value comes
            // from optLong with 0L passed as the default. For example, a stored 5000 gives 5000L.
            return when (fieldType) {
                String::class -> timestampValue.optString() as Long
                CharSequence::class -> timestampValue.optString() as Long
                Boolean::class -> timestampValue.optBoolean(false) as Long
                Long::class -> timestampValue.optLong(0L)
                tuc::class -> tuc(timestampValue.optLong(0L)) as Long
                Double::class -> timestampValue.optDouble() as Long
                Float::class -> timestampValue.optFloat() as Long
                Int::class -> timestampValue.optInt(0) as Long
                nuc::class -> nuc(timestampValue.optInt(0)) as Long
                JsonList::class -> timestampValue.getList() as Long
                EventAttributes::class -> timestampValue.getMap() as Long
                DismissalFlag::class -> timestampValue as Long
                else -> throw IllegalArgumentException("Invalid type 'Long' for field 'timestamp'")
            }
        }

        /**
         * Works like parseTimestamp but reads the required "identifier" entry; a missing key
         * throws IllegalArgumentException.
         */
        private fun parseIdentifier(json: DismissalFlag): String {
            val identifierValue = json.optMap().map["identifier"]
                ?: throw IllegalArgumentException("Missing required field: 'identifier'")

            // The expected type of the field selects how the value is read
            val fieldType: KClass<*> = String::class
            // Because fieldType is String::class, the first branch is taken and the result is
            // identifierValue.optString().
            return when (fieldType) {
                String::class -> identifierValue.optString()
                CharSequence::class -> identifierValue.optString()
                Boolean::class -> identifierValue.optBoolean(false) as String
                Long::class -> identifierValue.optLong(0L) as String
                tuc::class -> tuc(identifierValue.optLong(0L)) as String
                Double::class -> identifierValue.optDouble() as String
                Float::class -> identifierValue.optFloat() as String
                Int::class -> identifierValue.optInt(0) as String
                nuc::class -> nuc(identifierValue.optInt(0)) as String
                JsonList::class -> identifierValue.getList() as String
                EventAttributes::class -> identifierValue.getMap() as String
                DismissalFlag::class -> identifierValue as String
                else -> throw IllegalArgumentException("Invalid type 'String' for field 'identifier'")
            }
        }
    }
}
