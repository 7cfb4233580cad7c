/*
 * Parses only the exact strings "true" and "false"; any other input, including other casing,
 * yields null.
 */
package unnamed

object BooleanStrictParser : (String) -> Boolean? {
    override fun invoke(value: String): Boolean? = when (value) {
        "true" -> true
        "false" -> false
        else -> null
    }
}
