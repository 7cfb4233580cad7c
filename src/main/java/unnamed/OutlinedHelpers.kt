package unnamed

/** Expressions the build outlined into one place: string joins (each `a + b + c`) and a step of a generated hashCode. */
object OutlinedHelpers {
    @JvmStatic
    fun concat(first: Any?, second: Any?, third: Any?): String = "$first$second$third"

    /** The prefix, the number, then the suffix. */
    @JvmStatic
    fun wrapNumber(number: Int, prefix: String, suffix: String): String = prefix + number + suffix

    /** One step of a generated hashCode: the value's hash added to the running result, times the multiplier. */
    @JvmStatic
    fun hashStep(value: Any?, result: Int, multiplier: Int): Int = (result + (value?.hashCode() ?: 0)) * multiplier
}
