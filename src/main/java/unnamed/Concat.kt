/*
 * Joins any number of strings into one, in order, with no separator.
 */
package unnamed

object Concat {
    @JvmStatic fun join(vararg parts: String): String = parts.joinToString("")
}
