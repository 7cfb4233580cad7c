package unnamed

/** A `when` with no matching branch (what Kotlin's exhaustive when throws), under the names callers use. */
object Unreachable {
    @JvmStatic
    fun throwNoBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun fail(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun raise(): NoWhenBranchMatchedException = NoWhenBranchMatchedException()
}
