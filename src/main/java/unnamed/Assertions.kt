package unnamed

/**
 * The throw at the end of an exhaustive `when` that meets a value it does not list, as the
 * compiled code calls it: Kotlin's NoWhenBranchMatchedException.
 */
object Assertions {
    @JvmStatic
    fun unreachable(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun throwUnsupported(): Nothing = throw NoWhenBranchMatchedException()
}
