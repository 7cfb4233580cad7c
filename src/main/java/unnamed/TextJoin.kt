package unnamed

/** A message built around a value: the prefix, the value, then the suffix. */
object TextJoin {
    @JvmStatic
    fun wrap(value: Any?, prefix: String, suffix: String): String = prefix + value + suffix
}
