package unnamed

/**
 * A primitive of a parsed property list: [type] 0 is an integer, 1 a real, 2 a boolean, and it is
 * read as the type it is.
 */
class PrimitiveProperty(val type: Int, private val value: Any) {
    fun getAsBoolean(): Boolean = value as Boolean

    val doubleValue: Double
        get() = (value as Number).toDouble()

    val longValue: Long
        get() = (value as Number).toLong()
}
