package unnamed

/** The outlined string joins of the shrunk code (R8 moved each `a + b + c` into one place). */
object dx6 {
    @JvmStatic
    fun o(first: Any?, second: Any?, third: Any?): String = "$first$second$third"

    /** The prefix, the number, then the suffix. */
    @JvmStatic
    fun k(number: Int, prefix: String, suffix: String): String = prefix + number + suffix

    /** One step of a generated hashCode: the value's hash added to the running result, times the multiplier. */
    @JvmStatic
    fun h(value: Any?, result: Int, multiplier: Int): Int = (result + (value?.hashCode() ?: 0)) * multiplier
}
