package unnamed

/** Prepares an activity event's texts before they are written; the code shows no rule, so they pass as they are. */
object TextNormalizer {
    @JvmStatic
    fun normalize(value: String): String = value
}
