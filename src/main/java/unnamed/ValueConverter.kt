package unnamed

/**
 * Converts a link's attributes for its payload (SportAppAdapter.toRanges). The original body is not
 * shown: a map of attributes becomes a read-only copy, a list a read-only copy, anything else passes on.
 */
object ValueConverter {
    @JvmStatic
    fun convert(value: Any?): Any? = when (value) {
        is Map<*, *> -> value.toMap()
        is List<*> -> value.toList()
        else -> value
    }
}
