package unnamed

/**
 * Prepares labels and parameters for the media tracker. The code shows no rule for what a label may
 * hold, so text passes through as it is and a missing label becomes empty; a map keeps its keys and
 * has each text value prepared the same way.
 */
object ValueSanitizer {
    @JvmStatic
    fun sanitize(value: String?): String = value ?: ""

    @JvmStatic
    fun sanitizeAll(values: HashMap<*, *>): HashMap<Any?, Any?> {
        val result = HashMap<Any?, Any?>()
        for ((key, value) in values) {
            result[key] = if (value is TypedValue3 && value.value is String) {
                TypedValue3(value.type, sanitize(value.value as String))
            } else {
                value
            }
        }
        return result
    }
}
