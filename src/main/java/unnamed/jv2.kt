package unnamed

/**
 * The failure of a `when` over an enum that matched no branch (j), and a failed state check with its message (h, n10.p),
 * under the short names the hand-compiled code calls.
 */
object jv2 {
    @JvmStatic
    fun j(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun h(message: Any?): Nothing = n10.p(message)
}
