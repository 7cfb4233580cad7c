/*
 * Key made of two strings, equal only when both parts match; passes 21 to u6g.
 */
package unnamed

class StringPairKey(val first: String, val second: String): u6g(21) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringPairKey) return false
        if (first != other.first) return false
        if (second != other.second) return false

        return true
    }

    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        return result
    }

    /**
     * Plain concatenation: ("ab", "c") and ("a", "bc") give the same text even though they are
     * unequal keys.
     */
    override fun k(): String {
        return first + second
    }
}
