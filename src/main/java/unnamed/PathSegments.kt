package unnamed

class PathSegments {
    var first: String? = null
    var second: String? = null

    /**
     * Checks if two [PathSegments] types are vanilla equal to each other.
     */
    override fun equals(other: Any?): Boolean =
        when (other) {
            is PathSegments -> other.first == first && other.second == second
            else -> false
        }

    override fun hashCode(): Int = 31 * (first?.hashCode() ?: 0) + (second?.hashCode() ?: 0)

    /**
     * For example, first "a" with second "b" gives "/a/b", first "a" alone gives "/a", and a
     * second with no first gives "".
     */
    override fun toString(): String {
        // "/" + first, followed by "/" + second when present; empty without a first segment
        return first?.let {  t ->
            val collection1 = "/" + t
            second?.let { collection1 + "/" + it } ?: collection1
        } ?: ""
    }
}
