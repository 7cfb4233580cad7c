package unnamed

/**
 * Writes an object as a JSON string.
 */
interface ObjectSerializer {
    fun toJson(o: Any?): String
}
