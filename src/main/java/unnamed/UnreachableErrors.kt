package unnamed

/** A `when` over a closed set of states met a value outside it. */
object UnreachableErrors {
    @JvmStatic
    fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
