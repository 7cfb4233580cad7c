package unnamed

/** The outlined string joins of the shrunk code (R8 moved each `a + b + c` into one place). */
object dx6 {
    @JvmStatic
    fun o(first: Any?, second: Any?, third: Any?): String = "$first$second$third"

    @JvmStatic
    fun v(first: Any?, second: Any?, third: Any?): String = "$first$second$third"

    /** The prefix, the number, then the suffix. */
    @JvmStatic
    fun k(number: Int, prefix: String, suffix: String): String = prefix + number + suffix
}
