package unnamed

/**
 * The throws the shrinker outlined from Kotlin's require/check/when: each helper throws the
 * exception its name gives and never returns (callers follow them with an unreachable return).
 */
object Failures {
    /** A requirement on an argument or input failed (require). */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    /** A state the code cannot go on from (check without a message). */
    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException()

    /** A state the code cannot go on from (check / error). */
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    /** An argument check failed (require). */
    @JvmStatic
    fun failArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /** A when over a closed set of values met none of them. */
    @JvmStatic
    fun noMatch(): Nothing = throw NoWhenBranchMatchedException()
}
