package unnamed

/**
 * The failure of an exhaustive `when` that met a value none of its branches covers (a sealed
 * type's subclass added later, an enum value out of range), pulled out of its callers.
 */
object WhenBranches {
    @JvmStatic
    fun noMatch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noneMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun unmatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun unreachable(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun throwUnsupported(): Nothing = throw NoWhenBranchMatchedException()
}

/** The same failure, as other callers name it. */
object WhenErrors {
    @JvmStatic
    fun noBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
