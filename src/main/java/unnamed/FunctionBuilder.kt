package unnamed

/**
 * What the query functions read values with (TaggedHolder3 kind 7 keeps it in primary and calls
 * it Operations): a value at a property path of an event's properties, and that value as a
 * number, a decimal or a text.
 */
class FunctionBuilder(
    private val sink: CallbackSink,
    private val first: Function1<Any?, Any?>,
    private val second: Function1<Any?, Any?>,
) {
    /** The value at path: each key reads a map entry, or a list item where the key is a number. */
    fun resolve(value: Any?, path: List<*>): Any? {
        var current = value
        for (key in path) {
            current = when (current) {
                is Map<*, *> -> current[key]
                is List<*> -> (key as? Number)?.toInt()?.let { current.getOrNull(it) }
                else -> null
            } ?: return null
        }
        return current
    }

    fun get(value: Any?, keys: List<*>): Any? = resolve(value, keys)

    fun numberValueOf(value: Any?): Number? = value as? Number

    fun doubleValueOf(value: Any?): Number? = (value as? Number)?.toDouble()

    /** The value as text, for comparing with a text literal (ListExpr). */
    fun listValueOf(value: Any?): String? = value as? String
}
