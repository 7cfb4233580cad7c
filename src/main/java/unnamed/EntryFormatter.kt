package unnamed

/**
 * Formats one config entry as a "key: value" line.
 */
class EntryFormatter(val kind: Byte) {
    fun format(key: String, value: String): String = "$key: $value"
}
