package unnamed

/**
 * One of the property-list binder's value converters (HandlerRegistry keeps six of them: its
 * fallback list, asked after any registered override): [supports] tells whether it makes values of a
 * field's type, [resolve] turns the plain value read from the property list (a number, a boolean or
 * a string, as the binder's toJava() gives) into that type, or null when it cannot.
 *
 * The kinds' conversions are not shown in the tree: they are written as the plainest set that the
 * binder's uses fit, one per basic field type (0 int, 1 long, 2 float, 3 double, 4 boolean,
 * 5 string). (The out-of-cluster interface ValueResolver.java, an animation spec resolver, is
 * another class under this name.)
 */
class ValueResolver(@JvmField val kind: Byte) : ValueTypeAdapter {

    override fun supports(type: Class<*>): Boolean = when (kind.toInt()) {
        0 -> type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType
        1 -> type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType
        2 -> type == Float::class.javaPrimitiveType || type == Float::class.javaObjectType
        3 -> type == Double::class.javaPrimitiveType || type == Double::class.javaObjectType
        4 -> type == Boolean::class.javaPrimitiveType || type == Boolean::class.javaObjectType
        else -> type == String::class.java
    }

    fun resolve(data: Any?): Any? = when (kind.toInt()) {
        0 -> (data as? Number)?.toInt() ?: (data as? String)?.trim()?.toIntOrNull()
        1 -> (data as? Number)?.toLong() ?: (data as? String)?.trim()?.toLongOrNull()
        2 -> (data as? Number)?.toFloat() ?: (data as? String)?.trim()?.toFloatOrNull()
        3 -> (data as? Number)?.toDouble() ?: (data as? String)?.trim()?.toDoubleOrNull()
        4 -> data as? Boolean ?: (data as? String)?.trim()?.toBooleanStrictOrNull()
        else -> data?.toString()
    }
}
