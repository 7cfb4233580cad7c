package unnamed

/** Throws of Java code that a Kotlin `when` would throw itself. */
object ExceptionUtils {
    /** A `when` over an enum's ordinal met a value it has no branch for. */
    @JvmStatic
    fun throwNoWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
