package unnamed

/**
 * A coded media resolution failure. A parse error is code 5 (TaggedHolder3 builds FailureReasons(5));
 * the codes of the named reasons are not shown in the tree: the plainest distinct values.
 */
class FailureReasons(@JvmField val code: Int) {
    override fun equals(other: Any?): Boolean = other is FailureReasons && other.code == code

    override fun hashCode(): Int = code

    override fun toString(): String = "FailureReasons($code)"

    companion object {
        @JvmField val GENERIC = FailureReasons(0)
        @JvmField val NETWORK = FailureReasons(1)
        @JvmField val TIMEOUT = FailureReasons(2)
        @JvmField val AUTH = FailureReasons(3)
        @JvmField val CANCELLED = FailureReasons(4)
    }
}
