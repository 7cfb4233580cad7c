package unnamed

/** The failure of a `when` over an enum that matched no branch, under the short name the hand-compiled code calls. */
object jv2 {
    @JvmStatic
    fun j(): Nothing = throw NoWhenBranchMatchedException()
}
