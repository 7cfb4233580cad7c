package unnamed

/**
 * A helper whose role the kind picks, as the shrinker merged them; its callers build it with a
 * kind (3, 4, 5, 22). The companion holds the query engine's argument failure: the message is the
 * prefix, the offending value and the closing character (93 is ']').
 */
class Validation(@JvmField val kind: Byte) {
    companion object {
        @JvmStatic
        fun fail(suffix: Int, value: Any?, prefix: String): Nothing =
            throw IllegalArgumentException(prefix + value + suffix.toChar())
    }
}
